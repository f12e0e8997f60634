/*
 * Records a message-board load's response code under status in the host's preferences, then
 * updates the saved pick user by that code and refreshes the host.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.widget.love.MessageBoardWidget;

public class MessageBoardCallback implements MessageBoardWidget.MessageBoardCallback {
    public final NickNameSubmitter host;
    public MessageBoardCallback(NickNameSubmitter host) {
        this.host = host;
    }

    @Override
    public void onLoaded(MessageBoardGetResp resp) {
        host.getPrefs().putInt("status",resp.getCode());
        // Code 2 clears the saved pick user and its nickname, 3 clears only the user, and 0 stamps
        // request_time and saves the returned data; other codes only leave status recorded.
        if (resp.getCode() == 0x2) {
            MessageBoardWidget.savePickUser(host.getPrefs(),null);
            host.getPrefs().put("pick_user_nick", null);
            host.refresh();
        } else if (resp.getCode() == 0x3) {
            MessageBoardWidget.savePickUser(host.getPrefs(), null);
            host.refresh();
        } else if (resp.getCode() == 0x0){
            host.getPrefs().putLong("request_time", System.currentTimeMillis());
            MessageBoardWidget.savePickUser(host.getPrefs(), resp.getData());
            host.refresh();
        }
    }
}
