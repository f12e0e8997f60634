/*
 * Click handler bound to one style value at construction; each click stores that value under
 * wechat_2x1_style through the holder.
 */
package unnamed;

import android.view.View;

public final class WechatStyleClickListener implements View.OnClickListener {
    public final WechatStyleFeatureView holder;
    public final int style;

    @Override
    public final void onClick(View view) {
        holder.saveValue("wechat_2x1_style", style);
    }

    public WechatStyleClickListener(WechatStyleFeatureView holder, int style) {
        this.holder = holder;
        this.style = style;
    }
}
