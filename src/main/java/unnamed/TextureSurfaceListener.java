package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

/**
 * Draws a placeholder once when a TextureView surface becomes available. The SurfaceTexture is
 * wrapped in a Surface, a canvas is locked, the drawer paints it, and the canvas is posted before
 * the Surface is released. Size changes and frame updates are ignored.
 */
public class TextureSurfaceListener implements TextureView.SurfaceTextureListener {
    public final GifTextureView.PlaceholderDrawListener drawer;

    public TextureSurfaceListener(GifTextureView.PlaceholderDrawListener drawer) {
        this.drawer = drawer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface surface2Canvas = new Surface(surface);

        // A null dirty rectangle locks the whole surface, so the drawer can paint every pixel.
        Canvas canvas = surface2Canvas.lockCanvas(null);
        drawer.onDrawPlaceholder(canvas);
        surface2Canvas.unlockCanvasAndPost(canvas);
        // Only the temporary Surface wrapper is released here; the SurfaceTexture passed in is not
        // released.
        surface2Canvas.release();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself after this
        // callback.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}
