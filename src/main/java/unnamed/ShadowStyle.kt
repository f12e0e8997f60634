package unnamed

import android.graphics.Color

/**
 * Holds mutable shadow settings; corner radii and colors are set in init, all other values start
 * at zero.
 */
class ShadowStyle {
    var shadowStyle = 0
    var topLeftRadius = 0.0f
    var topRightRadius = 0.0f
    var bottomLeftRadius = 0.0f
    var startColor = 0
    var endColor = 0
    var shadowOffsetX = 0
    var shadowOffsetY = 0
    var shadowSpacing = 0
    var spread = 0f

    // Falls back to half the top-left corner radius when no positive blur radius is set
    var blurRadius = 0f
        get() {
            return if (field > 0) field else topLeftRadius / 2
        }

    var shadowPadding = 0

    init {
        // The other two radii copy this one, so a default blurRadius is half of 8dp in pixels.
        topLeftRadius = DisplayUtils.dpToPx(8f).toFloat()
        topRightRadius = topLeftRadius
        bottomLeftRadius = topLeftRadius
        startColor = Color.parseColor("#8C18171C")
        endColor = Color.parseColor("#8C6C6D72")
    }
}
