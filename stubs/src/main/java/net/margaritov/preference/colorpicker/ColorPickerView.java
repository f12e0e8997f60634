package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the color picker view of margaritov's ColorPickerPreference (not served here): a
 * hue (across) by brightness (down) field at full saturation; a touch picks the colour under it and
 * tells the listener.
 */
public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = Math.max(1, getWidth());
        int height = Math.max(1, getHeight());
        float x = Math.max(0, Math.min(width, event.getX()));
        float y = Math.max(0, Math.min(height, event.getY()));
        // Saturation is fixed at 1 here, so a touch never gives grey or pale colours; margaritov's
        // view picks saturation and value in a square and hue on a separate bar.
        color = Color.HSVToColor(new float[]{360f * x / width, 1f, 1f - y / height});
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int step = 8;
        for (int x = 0; x < width; x += step) {
            for (int y = 0; y < height; y += step) {
                paint.setColor(Color.HSVToColor(new float[]{360f * x / Math.max(1, width), 1f, 1f - (float) y / Math.max(1, height)}));
                canvas.drawRect(x, y, x + step, y + step, paint);
            }
        }
    }
}
