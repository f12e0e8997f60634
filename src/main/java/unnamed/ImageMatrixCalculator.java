/*
 * Builds Android Matrix objects that place an image of imageSize inside a view of viewSize,
 * aligned to a PivotPoint. createPivotMatrix keeps the image at its own scale and only shifts it.
 * createFitMatrix scales by the smaller ratio so the whole image fits, and createFillMatrix scales
 * by the larger ratio so the image covers the view. Both then call postVerticalTranslate or
 * postHorizontalTranslate to align along the axis where the scaled image and the view differ.
 */
package unnamed;

import android.graphics.Matrix;

import com.yqritc.scalableimageview.PivotPoint;

/**
 * Calculates image matrices for a given pivot point.
 */
public class ImageMatrixCalculator {
    /**
     * In both pairs, first is used along x (width) and second along y (height).
     */
    public IntPair viewSize;
    public IntPair imageSize;

    public ImageMatrixCalculator(IntPair viewSize, IntPair imageSize) {
        this.viewSize = viewSize;
        this.imageSize = imageSize;
    }

    /**
     * Shifts the image left or up by the size difference: the full difference for right or bottom,
     * half for center. Example, view 100x100, image 300x200, CENTER: translateX=(300-100)/2=100,
     * translateY=50, so the matrix moves the image by (-100,-50). LEFT_TOP stays at (0,0).
     */
    public final Matrix createPivotMatrix(PivotPoint pivot) {
        Matrix imageMatrix = new Matrix();
        //Same scale ratio
        imageMatrix.postScale(1, 1);
        float translateX = 0;
        float translateY = 0;
        switch (pivot) {
            case LEFT_TOP:
                break;
            case CENTER_TOP:
                translateX = (imageSize.first - viewSize.first) / 2.0f;
                break;
            case RIGHT_TOP:
                translateX = imageSize.first - viewSize.first;
                break;
            case LEFT_CENTER:
                translateY = (imageSize.second - viewSize.second) / 2.0f;
                break;
            case CENTER:
                translateX = (imageSize.first - viewSize.first) / 2.0f;
                translateY = (imageSize.second - viewSize.second) / 2.0f;
                break;
            case RIGHT_CENTER:
                translateX = imageSize.first - viewSize.first;
                translateY = (imageSize.second - viewSize.second) / 2.0f;
                break;
            case LEFT_BOTTOM:
                translateY = imageSize.second - viewSize.second;
                break;
            case CENTER_BOTTOM:
                translateX = (imageSize.first - viewSize.first) / 2.0f;
                translateY = imageSize.second - viewSize.second;
                break;
            case RIGHT_BOTTOM:
                translateX = imageSize.first - viewSize.first;
                translateY = imageSize.second - viewSize.second;
                break;
        }
        imageMatrix.postTranslate(-translateX, -translateY);
        return imageMatrix;
    }

    /**
     * 创建一个包含所有图片像素的图片
     */
    public final Matrix createFitMatrix(PivotPoint pivot) {
        float s;
        Matrix imageMatrix = new Matrix();
        // Example for fit: view 100x100, image 400x200 gives widthRatio 0.25 and heightRatio 0.5,
        // so s=0.25. The image becomes 100x50, and CENTER moves it down by -(50-100)/2 = 25.
        float widthRatio = viewSize.first / (float) imageSize.first;
        float heightRatio = viewSize.second / (float) imageSize.second;
        if (widthRatio < heightRatio) {
            s = widthRatio;
        } else {
            s = heightRatio;
        }
        imageMatrix.postScale(s, s);
        // s was copied from one of the ratios, so exact float equality is reliable. When the
        // ratios tie, the vertical branch runs with a zero shift.
        if (widthRatio == s) {
            postVerticalTranslate(imageMatrix, s, pivot);
        } else {
            postHorizontalTranslate(imageMatrix, s, pivot);
        }
        return imageMatrix;
    }

    /**
     * 创建一个铺满控件的图片缩放大小
     */
    public final Matrix createFillMatrix(PivotPoint pivot) {
        // 用于缩放
        float s;
        Matrix imageMatrix = new Matrix();
        // Same example for fill: s=0.5, the image becomes 200x100, and widthRatio differs from s,
        // so the horizontal branch runs. CENTER shifts by -(200-100)/2 = -50, cropping 50 pixels
        // on each side.
        float widthRatio = viewSize.first / (float) imageSize.first;
        float heightRatio = viewSize.second / (float) imageSize.second;
        if (widthRatio > heightRatio) {
            s = widthRatio;
        } else {
            s = heightRatio;
        }
        imageMatrix.postScale(s, s);

        if (widthRatio == s) {
            postVerticalTranslate(imageMatrix, s, pivot);
        } else {
            postHorizontalTranslate(imageMatrix, s, pivot);
        }
        return imageMatrix;
    }

    /**
     * Top pivots are not listed, so they add no vertical shift. Center pivots split the difference
     * between scaled image height and view height; bottom pivots apply all of it.
     */
    public final void postVerticalTranslate(Matrix imageMatrix, float scale, PivotPoint pivot) {
        switch (pivot) {
            case LEFT_CENTER:
            case CENTER:
            case RIGHT_CENTER:
                float translateY = -(imageSize.second * scale - viewSize.second) / 2.0f;
                imageMatrix.postTranslate(0, translateY);
                break;
            case LEFT_BOTTOM:
            case CENTER_BOTTOM:
            case RIGHT_BOTTOM:
                translateY = -(imageSize.second * scale - viewSize.second);
                imageMatrix.postTranslate(0, translateY);
                break;
        }
    }

    /**
     * Left pivots are not listed and stay at x=0. Center pivots shift by half the width
     * difference; right pivots shift by all of it.
     */
    public final void postHorizontalTranslate(Matrix imageMatrix, float scale, PivotPoint pivot) {
        switch (pivot) {
            case CENTER_TOP:
            case CENTER:
            case CENTER_BOTTOM:
                float translateX = -(imageSize.first * scale - viewSize.first) / 2.0f;
                imageMatrix.postTranslate(translateX, 0);
                break;
            case RIGHT_TOP:
            case RIGHT_CENTER:
            case RIGHT_BOTTOM:
                translateX = -(imageSize.first * scale - viewSize.first);
                imageMatrix.postTranslate(translateX, 0);
                break;
        }
    }
}
