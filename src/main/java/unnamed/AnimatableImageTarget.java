/*
 * Displays load results in an ImageView, starting and stopping those that are Animatable as the
 * target is started, stopped or cleared. Each load callback passes through setResource, which lets
 * the subclass show the resource and keeps it in animatable only if it can animate.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class AnimatableImageTarget<Z> extends ImageTarget<ImageView, Z> {
    public Animatable animatable;

    public abstract void showResource(Z resource);

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    /**
     * Shows first, then starts; a null or non-animatable resource clears the field without
     * stopping the previous animation.
     */
    public final void setResource(Z resource) {
        showResource(resource);
        if (resource instanceof Animatable) {
            Animatable animatable = (Animatable) resource;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    @Override
    public void onResourceReady(Z resource, ResultCallback4<? super Z> glideAnimation) {
        setResource(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Set after showResource(null), so the error drawable is what the view keeps.
        setResource(null);
        ((ImageView) this.view).setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Stop before setResource(null) drops this target's reference to the running animation.
        this.sizeDeterminer.clear();
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }
}
