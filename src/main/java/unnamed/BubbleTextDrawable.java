/*
 * Draws a Material shape with a marker arrow on its bottom edge and a centered line of text. The
 * bubble is shifted sideways to stay inside the visible window frame, while the arrow is shifted
 * back so its tip stays over the anchor. The layout listener records the attached view's screen x
 * and visible display frame. From those, computeHorizontalOffset gives the shift that draw applies
 * to the whole canvas and that createArrowShape applies in reverse to the arrow. The edge shape is
 * rebuilt on every bounds change, and the scale, pivot and alpha fields take effect at draw time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.OffsetEdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A drawable that has a text drawn on it.
 */
public class BubbleTextDrawable extends MaterialShapeDrawable implements TextDrawableHelper.TextDrawableDelegate {
  public final Context context;

  public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

  public final TextDrawableHelper textHelper = new TextDrawableHelper(this);

  public CharSequence text;

  public int horizontalPadding;

  public int minWidth;
  public int minHeight;

  /**
   * Fires on each layout change of the view it is registered on, refreshing screenX and
   * windowFrame for the next offset computation.
   */
  public final View.OnLayoutChangeListener layoutChangeListener =
          new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                    View v,
                    int left,
                    int top,
                    int right,
                    int bottom,
                    int oldLeft,
                    int oldTop,
                    int oldRight,
                    int oldBottom) {
              int[] location = new int[2];
              v.getLocationOnScreen(location);
              screenX = location[0];
              v.getWindowVisibleDisplayFrame(windowFrame);
            }
          };

  public int screenX;
  public int edgeMargin;
  public final Rect windowFrame = new Rect();
  public int arrowSize;
  public float scaleX = 1;
  public float scaleY = 1;
  public float pivotYFraction = 0.5f;

  public float alpha = 1;

  public BubbleTextDrawable(
          Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    this.context = context;

    // Sets the density of the paint to avoid resizing when drawn on canvas.
    textHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
    textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
  }


  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.save();

    // If this drawable was placed as a part of layout, make sure the arrow is on the anchor.
    float horizontalOffset = computeHorizontalOffset();
    // Lifts the drawing by the gap between sqrt(2) times arrowSize and arrowSize; for arrowSize 10
    // that is about 4.14 px upward.
    float verticalOffSet = (float) -(Math.sqrt(2) * arrowSize - arrowSize);

    // Scaling happens before the translate, so the pivot (horizontal center, and pivotYFraction of
    // the height, center by default) is in unshifted bounds coordinates.
    canvas.scale(
            scaleX,
            scaleY,
            getBounds().left + getBounds().width() * 0.5f,
            getBounds().top + getBounds().height() * pivotYFraction);

    canvas.translate(horizontalOffset, verticalOffSet);
    super.draw(canvas);

    if (text != null) {
      Rect textBounds = getBounds();
      float textCenterY = textBounds.centerY();

      textHelper.getTextPaint().getFontMetrics(fontMetrics);
      // ascent is negative, so this centers the glyph box on the bounds; with ascent -20 and
      // descent 5 the baseline sits 7.5 px below centerY.
      final int textBaselineY = (int) (textCenterY - ((fontMetrics.descent + fontMetrics.ascent) / 2));

      // Paint state and alpha are refreshed only when a text appearance is set; otherwise the
      // paint keeps whatever color and alpha it already had.
      if (textHelper.getTextAppearance() != null) {
        textHelper.getTextPaint().drawableState = getState();
        textHelper.updateTextPaintDrawState(context);
        textHelper.getTextPaint().setAlpha((int) (alpha * 255));
      }
      canvas.drawText(
              text,
              0,
              text.length(),
              textBounds.centerX(),
              textBaselineY,
              textHelper.getTextPaint());
    }

    // Undoes the scale and translate so later drawing on this canvas is not affected.
    canvas.restore();
  }

  @Override
  public int getIntrinsicHeight() {
    return (int) Math.max(textHelper.getTextPaint().getTextSize(), minHeight);
  }

  @Override
  public int getIntrinsicWidth() {
    float textPadding = horizontalPadding * 2;
    float textWidth = text == null ? 0 : textHelper.getTextWidth(text.toString());
    // With horizontalPadding 8 and a 40 px text, the width is 56; if minWidth is 60, then 60 is
    // returned.
    return (int) Math.max(textPadding + textWidth, minWidth);
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    // Rebuilt on each bounds change because both the arrow offset and its clamp depend on the
    // current bounds.
    ShapeAppearanceModel.Builder builder = getShapeAppearanceModel().toBuilder();
    builder.setBottomEdge(createArrowShape());
    setShapeAppearanceModel(builder.build());

    invalidateSelf();
  }

  /**
   * Returns a negative shift when the right edge overflows the window and a positive one for the
   * left edge; the right is checked first. For window right 1080, bounds right 200, screenX 900
   * and margin 16, the result is -36.
   */
  public final float computeHorizontalOffset() {
    // Check if arrow touches the right screen edge
    if (windowFrame.right - getBounds().right - screenX - edgeMargin < 0) {
      return windowFrame.right - getBounds().right - screenX - edgeMargin;
    }

    // Check if arrow touches the left screen edge.
    if (windowFrame.left - getBounds().left - screenX + edgeMargin > 0) {
      return windowFrame.left - getBounds().left - screenX + edgeMargin;
    }

    return 0;
  }

  public final EdgeTreatment createArrowShape() {
    float horizontalOffset = -computeHorizontalOffset();
    float featureLength = (float) (getBounds().width() - Math.sqrt(2) * arrowSize) / 2;
    // The arrow is clamped to plus or minus half the edge length left after the arrow width,
    // keeping it on the bottom edge; for width 100 and arrowSize 10 the limit is about 42.9.
    horizontalOffset = Math.min(Math.max(horizontalOffset, -featureLength), featureLength);
    return new OffsetEdgeTreatment(new MarkerEdgeTreatment(arrowSize), horizontalOffset);
  }

  @Override
  public void onTextSizeChange() {
    invalidateSelf();
  }
}
