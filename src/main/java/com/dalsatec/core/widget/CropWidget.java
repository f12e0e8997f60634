/*
 * A view that draws a bitmap scaled to fit a padded area, overlays a movable, resizable selection
 * with a fixed height-to-width ratio, and saves the selected part of the bitmap as a JPEG. On the
 * first draw after setBitmap, onDraw stores the image's on-screen bounds in imageRect and centres
 * an initial selection inside them. onTouchEvent then drags either the whole selection or one of
 * four corner handles, kept within imageRect. SaveBitmapTask maps the selection back to bitmap
 * pixels, may scale the crop by maxHeight, writes it, and passes control to a callback that must
 * be a CropResultListener.
 */
package com.dalsatec.core.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import unnamed.CropResultListener;
import unnamed.KeyboardUtils;

public class CropWidget extends View {
    /**
     * Read only in SaveBitmapTask.onPostExecute, where it is cast to CropResultListener; any other
     * implementation throws ClassCastException there.
     */
    public ResultCallback resultCallback;
    public Bitmap bitmap = null;
    public Paint paint = null;
    public RectF imageRect = null;//缩放图片的有效区域,很重要的参数
    public final RectF selectionRect = new RectF();//选中区域
    /**
     * Rewritten from selectionRect on every draw, so touch hit tests use the positions from the
     * last frame.
     */
    public PointF handles[] = null;//4个控制点
    /**
     * Pointer position from the previous event while the whole selection is dragged, so each move
     * applies only the new delta.
     */
    public final PointF lastTouch = new PointF();
    public float padding = 0.0f;
    public float handleRadius = 0;
    /**
     * -1 means no handle is held; otherwise it is an index into handles.
     */
    public int activeHandle = -1;//拖动的点

    /**
     * For example, 1.5 gives a selection 200px wide and 300px tall.
     */
    public float aspectRatio = 1.0f;//高宽比
    public boolean moving = false;//是否移动选中区域
    /**
     * Used when saving: if the whole source bitmap is taller than this, the crop is scaled by
     * maxHeight divided by the bitmap height.
     */
    public int maxHeight = 0;

    /**
     * A marker type with no methods; the save task downcasts it to reach its data.
     */
    public interface ResultCallback {
    }

    public CropWidget(Context context) {
        super(context);
        initView();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        canvas.drawColor(805306368);
        if (this.bitmap == null) {
            return;
        }
        float width = this.bitmap.getWidth();
        float height = this.bitmap.getHeight();
        float width2 = getWidth() - (this.padding * 2.0f);
        float height2 = getHeight() - (this.padding * 2.0f);
        // min is the fit-inside scale: a 2000x1000 bitmap in a 1000x1000 padded area gives
        // min(0.5, 1.0) = 0.5, so it is drawn at 1000x500.
        float min = Math.min(width2 / width, height2 / height);
        Matrix matrix = new Matrix();
        matrix.preScale(min, min);
        float f = width * min;
        float f2 = (width2 - f) / 2.0f;
        float f3 = this.padding;
        float f4 = min * height;
        // f2 and f5 centre the scaled image inside the padded area; in the example above f5 =
        // (1000 - 500) / 2 = 250, and padding is added to both.
        float f5 = (height2 - f4) / 2.0f;
        matrix.postTranslate(f2 + f3, f5 + f3);
        canvas.drawBitmap(this.bitmap, matrix, this.paint);
        //初始化选中部分
        if (this.imageRect == null) {
//            裁剪图片的有效区域
            this.imageRect = new RectF(f2 + this.padding, f5 + this.padding, this.padding + f2 + f, this.padding + f5 + f4);
            // imageRect is rebuilt only after setBitmap clears it, so later draws reuse the same
            // bounds and keep the user's selection.
            this.selectionRect.left = this.imageRect.left;
            this.selectionRect.top = this.imageRect.top;
            //初始化裁剪区域
            if (this.imageRect.height() / this.imageRect.width() > this.aspectRatio) {
//                高大于宽的剪裁方式
                this.selectionRect.right = this.imageRect.right;
                // An image taller than the ratio gets a full-width selection: imageRect 400x800
                // with ratio 1 gives 400x400.
                this.selectionRect.bottom = this.imageRect.top + (this.imageRect.width() * this.aspectRatio);
            } else {
//                宽大于高的剪裁方式
                this.selectionRect.bottom = this.imageRect.bottom;
                // Otherwise the selection takes the full height: imageRect 1000x500 with ratio 1
                // gives 500x500.
                this.selectionRect.right = this.imageRect.left + (this.imageRect.height() / this.aspectRatio);
            }
//计算X Y的偏移量
            float width4 = (this.imageRect.width() - this.selectionRect.width()) / 2.0f;
            // The selection starts at imageRect's top-left, so shifting it by half the leftover
            // size centres it; one of the two offsets is always 0, because one side already spans
            // imageRect.
            float height4 = (this.imageRect.height() - this.selectionRect.height()) / 2.0f;
//相对于上一个参数x 上一个参数y往前偏移width4 height
            this.selectionRect.offset(width4, height4);
        }
//        区域外添加透明度
        canvas.save();
        // DIFFERENCE clip darkens everything outside the selection and leaves its inside clear.
        canvas.clipRect(this.selectionRect, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.argb(180, 0, 0, 0));
        canvas.restore();
        // One paint serves both outlines and filled handles, so its style is set before each use.
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.selectionRect, this.paint);
//        控制点
        this.handles[0].set(this.selectionRect.left, this.selectionRect.top);
        // Handles go clockwise from top-left; the resize branch in onTouchEvent depends on this
        // index order.
        this.handles[1].set(this.selectionRect.right, this.selectionRect.top);
        this.handles[2].set(this.selectionRect.right, this.selectionRect.bottom);
        this.handles[3].set(this.selectionRect.left, this.selectionRect.bottom);

        this.paint.setStyle(Paint.Style.FILL);
        PointF[] pointFArr = this.handles;
        for (PointF pointF : pointFArr) {
            canvas.drawCircle(pointF.x, pointF.y, this.handleRadius, this.paint);
        }
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Touches are ignored until the first draw lays out imageRect; returning true still takes
        // the gesture, so later events keep arriving.
        if (this.imageRect == null) {
            return true;
        }
//        按下事件
        if (action == 0) {
//            触摸的坐标放在lastTouch
            this.lastTouch.set(x, y);
            // Each press starts fresh, and a handle hit takes priority over moving the selection.
            this.moving = false;
            this.activeHandle = -1;
            int i = 0;
//            判断按的哪个控制点
            while (true) {
                if (i >= this.handles.length) {
                    break;
                } else if (Math.hypot(x - this.handles[i].x, y - this.handles[i].y) <= ((double) (this.handleRadius * 2.0f))) {
                    this.activeHandle = i;
                    break;
                } else {
                    i++;
                }
            }
            // Only a press inside the selection and away from every handle starts a move; a press
            // elsewhere leaves both flags unset, so later moves change nothing.
            if (this.activeHandle == -1 && KeyboardUtils.isTouchInRect(this.selectionRect, motionEvent)) {
                this.moving = true;
            }
//            移动事件
        } else if (action == 2) {
            if (this.moving) {
//                确定边界点的位移
                RectF rectF = new RectF(this.selectionRect);
                // The whole rectangle shifts by the finger delta, so its size is kept.
                rectF.left += x - this.lastTouch.x;
                rectF.top += y - this.lastTouch.y;
                rectF.right += x - this.lastTouch.x;
                rectF.bottom += y - this.lastTouch.y;
                this.lastTouch.set(x, y);
//                判断边界点是否越界
                if (rectF.left < this.imageRect.left) {
                    // An edge that crosses imageRect pushes the whole rectangle back without
                    // resizing it: a left edge 10px past imageRect.left moves both left and right
                    // by +10.
                    rectF.right += this.imageRect.left - rectF.left;
                    rectF.left = this.imageRect.left;
                }
                if (rectF.top < this.imageRect.top) {
                    rectF.bottom += this.imageRect.top - rectF.top;
                    rectF.top = this.imageRect.top;
                }
                if (rectF.right > this.imageRect.right) {
                    rectF.left += this.imageRect.right - rectF.right;
                    rectF.right = this.imageRect.right;
                }
                if (rectF.bottom > this.imageRect.bottom) {
                    rectF.top += this.imageRect.bottom - rectF.bottom;
                    rectF.bottom = this.imageRect.bottom;
                }
                this.selectionRect.set(rectF);
                invalidate();
                return true;
            } else if (this.activeHandle < 0) {
                return true;
            } else {
//                越界处理
                if (x < this.imageRect.left) {
                    // The pointer is clamped to imageRect before it sets any edge.
                    x = this.imageRect.left;
                }
                if (x > this.imageRect.right) {
                    x = this.imageRect.right;
                }
                if (y < this.imageRect.top) {
                    y = this.imageRect.top;
                }
                if (y > this.imageRect.bottom) {
                    y = this.imageRect.bottom;
                }
//                改变裁剪区域大小
                RectF rectF2 = new RectF(this.selectionRect);
                // Top handles move the top edge to y and derive the width from the new height;
                // handle 0 keeps the right edge, handle 1 the left. Bottom handles set a side edge
                // from x and derive the height, e.g. width 200 at ratio 1.5 gives height 300.
                if (this.activeHandle == 0) {
                    rectF2.top = y;
                    rectF2.left = rectF2.right - (rectF2.height() / this.aspectRatio);
                } else if (this.activeHandle == 1) {
                    rectF2.top = y;
                    rectF2.right = rectF2.left + (rectF2.height() / this.aspectRatio);
                } else if (this.activeHandle == 2) {
                    rectF2.right = x;
                    rectF2.bottom = rectF2.top + (rectF2.width() * this.aspectRatio);
                } else if (this.activeHandle == 3) {
                    rectF2.left = x;
                    rectF2.bottom = rectF2.top + (rectF2.width() * this.aspectRatio);
                }
//                是否能够修改剪裁区域
                if (rectF2.width() > this.handleRadius * 6.0f && rectF2.height() > this.handleRadius * 6.0f && rectF2.bottom <= this.imageRect.bottom && rectF2.right <= this.imageRect.right && rectF2.left >= this.imageRect.left) {
                    // The candidate is kept only if both sides exceed three handle diameters and
                    // it stays within imageRect's bottom, right and left; otherwise the selection
                    // is left as it was. The top needs no check because y was clamped.
                    this.selectionRect.set(rectF2);
                }
            }
        }
        // Reached after a press, a resize move, or any other action; a redraw is posted each time.
        postInvalidate();
        return true;
    }

    /**
     * Runs the save off the UI thread, with strArr[0] as the output path. It reads bitmap,
     * selectionRect, imageRect and maxHeight straight from the view, so those should stay
     * unchanged while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public class SaveBitmapTask extends AsyncTask<String, Integer, Boolean> {
        public SaveBitmapTask() {
        }

        @Override
        public Boolean doInBackground(String... strArr) {
            FileOutputStream fileOutputStream;
//            保存图片路径
            File file = new File(strArr[0]);
            File parentFile = file.getParentFile();
            // Missing parent directories are created first, so the file can be opened.
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            try {
                // A failure here is only logged; the open below decides whether the save goes on.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
                return false;
            }
            // The crop maps the selection to bitmap pixels as fractions of imageRect: a selection
            // 40px right of imageRect.left, in a 400px-wide imageRect over a 2000px-wide bitmap,
            // starts at x = 200.
            Matrix matrix = new Matrix();
            // The scale depends on the whole bitmap's height, not the crop's: a height of 4000
            // with maxHeight 2000 scales the cropped region by 0.5.
            if (bitmap.getHeight() > maxHeight) {
                float height = (float) maxHeight / bitmap.getHeight();
                matrix.preScale(height, height);
            }
//            获取到裁剪区域的left top
            bitmap.createBitmap(bitmap, (int) (((selectionRect.left - imageRect.left) / imageRect.width()) * bitmap.getWidth()), (int) (((selectionRect.top - imageRect.top) / imageRect.height()) * bitmap.getHeight()), (int) ((selectionRect.width() / imageRect.width()) * bitmap.getWidth()), (int) ((selectionRect.height() / imageRect.height()) * bitmap.getHeight()), matrix, true).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            return null;
        }

        @Override
        public void onPostExecute(Boolean b) {
            // On completion it dismisses the listener's loading dialog, returns the listener's
            // path as the "path" extra with RESULT_OK, and finishes the activity.
            if (resultCallback != null) {
                CropResultListener cropResultListener = (CropResultListener) resultCallback;
              // Throws NullPointerException before any of the steps below if the listener has no
              // activity.
              Objects.requireNonNull(cropResultListener.activity);
              cropResultListener.loadingDialogHelper.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("path", cropResultListener.path);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                cropResultListener.activity.setResult(Activity.RESULT_OK, intent);
                cropResultListener.activity.finish();
            }
        }
    }

    //图像路径
    public void setBitmap(String imagePath) {
        // decodeFile returns null for an unreadable file; then onDraw paints only the background
        // and touches are ignored.
        this.bitmap = BitmapFactory.decodeFile(imagePath);
        // Clearing imageRect makes the next onDraw recompute the layout and reset the selection to
        // the centred default.
        this.imageRect = null;
        postInvalidate();
    }

    public void setAspet(float f) {
        // The initial selection uses this value only when imageRect is next rebuilt, while handle
        // resizing reads it live.
        this.aspectRatio = f;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public final void initView() {
        // Sizes are converted from dp; handleRadius also sets the hit radius (2x) and the minimum
        // selection side (6x).
        this.padding = KeyboardUtils.dipToPx(16.0f, getResources());
        this.handleRadius = KeyboardUtils.dipToPx(8.0f, getResources());
        this.handles = new PointF[4];
        for (int i = 0; i < 4; i++) {
            this.handles[i] = new PointF();
        }
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(KeyboardUtils.dipToPx(1.0f, getResources()));
    }

    /**
     * Every constructor runs initView, which onDraw relies on for paint and handles.
     */
    public CropWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public CropWidget(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }
}
