/*
 * Single-method contract for anything that can hand out its WidgetViewHelper holder.
 */
package unnamed;

public interface HolderProvider {

    WidgetViewHelper getHolder();
}
