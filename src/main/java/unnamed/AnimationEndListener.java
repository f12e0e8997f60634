/*
 * When an animation ends, this calls a method on the held presenter and then clears a flag on the
 * outer instance.
 */
package unnamed;

import android.view.animation.Animation;

public class AnimationEndListener extends com.alipay.sdk.widget.j.u370 {
    public final com.alipay.sdk.widget.j outer;
    public final com.alipay.sdk.widget.p presenter;

    public AnimationEndListener(com.alipay.sdk.widget.j outer, com.alipay.sdk.widget.p presenter) {
        outer.super(null);
        this.outer = outer;
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The presenter call runs first, so it still sees the flag's earlier value.
        presenter.ͱ();
        outer.ͷ = false;
    }
}
