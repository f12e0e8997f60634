/*
 * Breaks a bitmap into a grid of square coloured particles placed around a centre point, then runs
 * a half-second animation from 0 to 1 whose ticks redraw a QBadgeView. The view is held only
 * weakly. Once it is gone or no longer shown the animation cancels itself, and when the animation
 * ends the view's Ϗ method is called. The grid is sampled once in the constructor and the bitmap
 * is then recycled, so the caller must not use that bitmap again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

import java.lang.ref.WeakReference;
import java.util.Random;

import q.rorbin.badgeview.QBadgeView;

public class PixelParticleAnimator extends ValueAnimator {
    public final WeakReference<QBadgeView> viewRef;
    public final Particle[][] particles;

    public PixelParticleAnimator(Bitmap bitmap, PointF center, QBadgeView view) {
        viewRef = new WeakReference<>(view);

        setFloatValues(0, 1f);
        setDuration(500);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int length = Math.min(width, height);
        // The cell side is a sixth of the shorter side, so the shorter side holds about six cells.
        // For a 60 by 30 bitmap the side is 5, giving 6 rows and 12 columns; counts are truncated,
        // so any leftover strip on the longer side is dropped.
        float pixelSize = length / 6f;

        // The offsets move the bitmap so its middle lands on center: a 60 by 30 bitmap at (100,
        // 50) puts the top-left particle at (70, 35).
        float offsetX = center.x - bitmap.getWidth() / 2f;
        float offsetY = center.y - bitmap.getHeight() / 2f;

        particles = new Particle
            [(int) (height / pixelSize)]
            [(int) (width / pixelSize)];

        for (int i = 0; i < particles.length; i++) {
            for (int j = 0; j < particles[i].length; j++) {
                Particle particle = new Particle();

                float x = j * pixelSize;
                float y = i * pixelSize;
                // Each particle takes the colour of its cell's top-left pixel; j stays below the
                // truncated width / pixelSize, so x stays inside the bitmap.
                particle.color = bitmap.getPixel((int)x, (int)y);
                particle.x = x + offsetX;
                particle.y = y + offsetY;
                particle.size = pixelSize;
                particle.extent = Math.max(width, height);

                particles[i][j] = particle;
            }
        }

        // recycle bitmap
        bitmap.recycle();

        // Each frame redraws the view; a cleared reference or a hidden view stops the animation
        // instead.
        addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                QBadgeView view = viewRef.get();
                if (view != null && view.isShown()) {
                    view.invalidate();
                } else {
                    cancel();
                }
            }
        });
        // cancel() also leads to onAnimationEnd, so this handler runs after the cancel path above
        // as well as after a normal finish.
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                QBadgeView view = viewRef.get();
                if (view != null) {
                    view.Ϗ();
                }
            }
        });
    }

    public class Particle {
        public float x;
        public float y;
        public float size;

        public int color;

        public Paint paint;

        public int extent;

        public Random random;

        public Particle() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);

            random = new Random();
        }
    }
}
