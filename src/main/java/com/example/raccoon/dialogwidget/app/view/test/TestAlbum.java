/*
 * Shows a bundled album cover with a colour fade drawn over it, as a fixed-size test view. Every
 * constructor runs loadAlbumPalette, which decodes the cover into albumBitmap and derives
 * gradientColor from the cover's upper half. onDraw then reads both fields, so they must be set
 * before the first draw. onMeasure always reports the same converted 160 by 80 size, whatever the
 * parent offers.
 */
package com.example.raccoon.dialogwidget.app.view.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

import unnamed.KeyboardUtils;
import androidx.palette.graphics.Palette;

public class TestAlbum extends View {
    public Paint paint = new Paint();
    public int gradientColor;
    public Bitmap albumBitmap;

    /**
     * Each constructor decodes and analyses the cover on the calling thread before returning, so
     * onDraw can rely on albumBitmap having been assigned.
     */
    public TestAlbum(Context context) {
        super(context);

        loadAlbumPalette();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Matrix matrix = new Matrix();
        // The shorter side sets the size of the drawn square. In a 480 by 240 pixel view, a 600 by
        // 600 cover is scaled by 0.4 on both axes and lands at 240 by 240 in the top left. A
        // non-square cover is stretched, since each axis gets its own factor.
        float scale = Math.min(getWidth(), getHeight());
        matrix.preScale(scale / albumBitmap.getWidth(), scale / albumBitmap.getHeight());
        canvas.drawBitmap(albumBitmap, matrix, paint);

        int startColor = gradientColor;
        // Clearing the alpha byte gives a transparent copy of the same hue: 0xFF3366CC becomes
        // 0x003366CC. The fade therefore runs from clear at x = 0 to opaque at x = scale, and
        // CLAMP keeps the opaque colour across the rest of the view.
        int endColor = startColor & 0x00ffffff;
        LinearGradient linearGradient = new LinearGradient(0, scale, scale, scale, endColor, startColor, Shader.TileMode.CLAMP);
        paint.setShader(null);
        paint.setShader(linearGradient);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(
                (int) KeyboardUtils.dipToPx(getContext(), 160),
                (int) KeyboardUtils.dipToPx(getContext(), 160 / 2.f)
        );
    }

    public final void loadAlbumPalette() {
        // 获取封面图片
        albumBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.appwidget_music_square_img_previvew_album);

        // 调色
        Palette.Builder paletteBuilder = new Palette.Builder(albumBitmap);
        // Only the top half feeds the analysis, for example 0,0 to 600,300 for a 600 by 600 cover.
        paletteBuilder.setRegion(0, 0, albumBitmap.getWidth(), albumBitmap.getHeight() / 2);
        Palette palette = paletteBuilder.generate();

        Palette.Swatch swatch = palette.getVibrantSwatch();
        if (swatch == null) swatch = palette.getDarkVibrantSwatch();
        if (swatch == null) swatch = palette.getLightVibrantSwatch();
        if (swatch == null) swatch = palette.getMutedSwatch();
        if (swatch == null) swatch = palette.getDarkMutedSwatch();
        if (swatch == null && palette.getSwatches().size() > 0) {
            swatch = palette.getSwatches().get(0);
        }

        // The swatch only gates the assignment; the colour itself is the dominant one, or white if
        // Palette has none. With no swatch at all, gradientColor stays 0 and the overlay is fully
        // transparent.
        if (swatch != null) {
            gradientColor = palette.getDominantColor(Color.WHITE);
        }
    }

    public TestAlbum(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAlbumPalette();
    }

    public TestAlbum(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAlbumPalette();
    }
}
