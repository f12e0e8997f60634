/*
 * Callbacks by which a web page requests and releases media focus.
 */
package unnamed;

/**
 * Receives the media focus requests that a page in WKWebView makes through its script bridge.
 */
public interface MediaFocusListener {
    void requestFocus(String type);

    void releaseFocus();
}
