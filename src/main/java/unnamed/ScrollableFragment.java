/*
 * Single-method interface for pages that can scroll their content back to the top.
 */
package unnamed;

/**
 * A main tab page that can scroll back to its top (tapping the tab that is already shown).
 */
public interface ScrollableFragment {
    void scrollToTop();
}
