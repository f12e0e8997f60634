package com.yqritc.scalableimageview;

/**
 * Stand-in for yqritc/Android-ScalableImageView's ScalableType (not served here): how the image is
 * scaled into the view (the types the app uses).
 */
public enum ScalableType {
    FIT_CENTER,
    CENTER_CROP,
    CENTER_TOP_CROP
}
