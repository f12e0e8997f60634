/*
 * Wraps a non-null Drawable, hands out copies of it and readies its bitmap for drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

public abstract class DrawableResource<T extends Drawable> implements Provider, Preparable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = (T) Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override // unnamed.Provider
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override // unnamed.Preparable
    public void prepare() {
        Bitmap bitmap;
        T t = this.drawable;
        if (t instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) t).getBitmap();
        } else if (!(t instanceof FrameDrawable)) {
            return;
        } else {
            bitmap = ((FrameDrawable) t).getFirstFrame();
        }
        bitmap.prepareToDraw();
    }
}
