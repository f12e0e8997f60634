/*
 * Item callback that opens the stored link on the owner page for a click at any position. Long
 * clicks do nothing, and the page given to the constructor is not kept.
 */
package unnamed;

public class MessageItemListener implements ItemClickCallback {
    public final String link ;

    public MessageItemListener(MessageListPage page, String url) {

        this.link = url;
    }

    @Override
    public void onItemClick(MessageListPage owner, int position) {
        owner.openMessage(link);
    }
    @Override
    public void onItemLongClick(MessageListPage owner, int position) {
    }
}
