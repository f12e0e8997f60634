package unnamed;

/**
   a straight cut across the corner at the given angle
 */
public class ArcEdgeTreatment extends EdgeTreatment {

  @Override
  public void getEdgePath(
    PathBuilder bounds,
    float length, float center, float shadowSize

  ) {
    bounds.reset(0, shadowSize * center, 180, 180 - length);
    // sin(90 - length) equals cos(length), so the end point lies at radius shadowSize * center.
    bounds.lineTo(
      (float) (Math.sin(Math.toRadians(length)) * shadowSize * center),
      (float) (Math.sin(Math.toRadians(90 - length)) * shadowSize * center)
    );
  }
}
