/*
 * Tabbed design fragment whose addTabs adds nothing, so it contributes no tabs.
 */
package unnamed;

public class EmptyFeature extends TabbedDesignFragment {

    @Override
    public void addTabs() {
    }
}
