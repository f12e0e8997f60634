/*
 * Click handler that passes white to the color helper.
 */
package unnamed;

import android.view.View;

public final class WhiteColorClickListener implements View.OnClickListener {
    public final AlphaColorHelper presenter;

    public WhiteColorClickListener(AlphaColorHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        // 16777215 is 0x00FFFFFF: red, green and blue at 255, with the top alpha byte zero.
        this.presenter.applyColor(16777215);
    }
}
