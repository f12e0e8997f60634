/*
 * Callback that receives an integer position when one is selected.
 */
package unnamed;

public interface IndexListener {
    void onPositionSelected(int i);
}
