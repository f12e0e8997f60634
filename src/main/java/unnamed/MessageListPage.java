/*
 * Implemented by message lists; openMessage gets the link of the row tapped.
 */
package unnamed;

/**
 * A list of messages whose rows open a link.
 */
public interface MessageListPage {
    void openMessage(String link);
}
