/*
 * Adds the top edge of a shape to a path, ending at (width, 0). The edge is either straight or has
 * a round cradle cut around a center point. drawPath sizes the cradle from radius and cradleSize
 * and scales the edge arcs and vertical offset by maxCornerSize. It joins a small left arc, a
 * large arc (split in two when tilted) and a small right arc. All fields are public and read on
 * each draw, so changing them affects the next drawPath.
 */
package unnamed;

public class CradleShape extends PathShape implements Cloneable {
    /**
     * A cradleSize of 0 turns the cradle off; horizontalOffset moves the cradle center right of
     * centerX.
     */
    public float radius, edgeRatio, cradleVerticalOffset, horizontalOffset, cradleSize;
    /**
     * -1 selects the horizontal cradle; any other value selects the tilted two-part form unless
     * twice the value is within 0.1 of cradleSize.
     */
    public float tiltAngle = -1F;

    public CradleShape(float radius, float edgeRatio, float cradleVerticalOffset) {
        this.radius = radius;
        this.edgeRatio = edgeRatio;
        // Goes through the setter so that negative offsets are also rejected at construction.
        setCradleVerticalOffset(cradleVerticalOffset);
        horizontalOffset = 0F;
    }

    @Override
    public void drawPath(final float width, float centerX, float maxCornerSize, PathBuilder pathBuilder) {
        if (cradleSize == 0.0f) {
            // No cradle, draw a straight edge
            pathBuilder.lineTo(width, 0);
        } else {
            // 转动半径
            final float rotateRadius = (radius * 2.0f + cradleSize) / 2.0f;
            // rotateRadius above is radius plus half the cradle (radius 4 and cradleSize 56 give
            // 32); the small edge arcs have radius maxCornerSize times edgeRatio.
            final float edgeSize = maxCornerSize * edgeRatio;
            final float centerXByTypeH = centerX + horizontalOffset;
            final float cradleOffset = cradleVerticalOffset * maxCornerSize;
            final float zValue = StringUtils.lerp(1.0F, maxCornerSize, rotateRadius, cradleOffset);
            // When zValue reaches the full rotation radius, no cut is drawn and the edge stays
            // straight.
            final boolean outHalf = zValue / rotateRadius >= 1.0F;
            if (outHalf) {
                pathBuilder.lineTo(width, 0.0F);
            } else {
                // 倾斜角度
                final float tiltOffset = tiltAngle * maxCornerSize;            // 偏移量
                // The horizontal form lifts the big arc by zValue; the tilted form uses no lift
                // and adds 1.75 degrees to the arc angles.
                final boolean isHorizontal = tiltAngle == -1.0f || Math.abs(tiltAngle * 2 - cradleSize) < 0.1f;
                final float offsetZ = !isHorizontal ? 0F : zValue;             // 整体 z 轴偏移
                final float angleOffset = !isHorizontal ? 1.75F : 0.0F;           // 整体角度偏移
                final float showOffsetZ = offsetZ + edgeSize;                              // 和边缘的一半构成第一个三角形的短边
                // 切线长度
                final float slideLength = (float) Math.sqrt(
                        (edgeSize + rotateRadius) * (edgeSize + rotateRadius) - showOffsetZ * showOffsetZ);
                // slideLength is one leg of a right triangle with hypotenuse edgeSize +
                // rotateRadius and other leg showOffsetZ: edgeSize 8, rotateRadius 32 and
                // showOffsetZ 8 give sqrt(1600 - 64) ≈ 39.19, the distance of each small arc from
                // the cradle center.
                final float off2B = centerXByTypeH - slideLength;
                final float off2E = centerXByTypeH + slideLength;
                // This local tiltAngle is the tangent angle in degrees and shadows the field; with
                // the numbers above it is atan(39.19 / 8) ≈ 78.5, so startAngle ≈ 11.5 in the
                // horizontal form.
                final float tiltAngle = (float) Math.toDegrees(Math.atan(slideLength / showOffsetZ));
                final float lrLen = 90.0F;
                final float startAngle = lrLen - tiltAngle + angleOffset;
                pathBuilder.lineTo(off2B, 0.0F);

                // 左
                pathBuilder.arcTo(off2B - edgeSize, 0.0F, off2B + edgeSize, edgeSize * 2, 270.0F, tiltAngle);

                // 最大的圆弧
                if (isHorizontal) {
                    // Sweeps 2 * startAngle - 180 degrees starting at 180 - startAngle, about -157
                    // from 168.5 in the example, tracing the cut below the edge.
                    pathBuilder.arcTo(
                                      centerXByTypeH - rotateRadius,
                                      -rotateRadius - offsetZ,
                                      centerXByTypeH + rotateRadius,
                                      rotateRadius - offsetZ,
                            180F - startAngle, 2 * startAngle - 180F);
                } else {
                    pathBuilder.arcTo(
                            centerXByTypeH - rotateRadius,
                                      -(tiltOffset + radius),
                            centerXByTypeH - rotateRadius + (this.radius + tiltOffset * 2.0F),
                            radius + tiltOffset,
                            180F - startAngle, (2 * startAngle - 180F) / 2.0F);
                }

                // tilted cradle: second half of the arc
                if (!isHorizontal) {
                    // In the tilted form, a straight segment joins the first half arc to the
                    // second, whose bounding box ends at the cradle's right edge.
                    pathBuilder.lineTo(centerXByTypeH + rotateRadius - (this.radius / 2.0F + tiltOffset), radius + tiltOffset);
                    pathBuilder.arcTo(centerXByTypeH + rotateRadius - (tiltOffset * 2.0F + this.radius), -(tiltOffset + radius),
                                      centerXByTypeH + rotateRadius, radius + tiltOffset,
                            90.0F, startAngle - lrLen
                    );
                }

                // 右
                pathBuilder.arcTo(off2E - edgeSize, 0.0F,
                        off2E + edgeSize, edgeSize * 2,
                        270.0F - tiltAngle, tiltAngle
                );

                pathBuilder.lineTo(width, 0F);
            }
        }
    }

    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Zero is accepted; only negative values throw.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }
}
