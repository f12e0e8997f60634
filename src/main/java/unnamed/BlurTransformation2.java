/*
 * Blur settings whose equality, hash, text and digest depend only on radius and sampling; sampling
 * is always 1, and radius defaults to 25 when none is given.
 */
package unnamed;

import java.security.MessageDigest;

public class BlurTransformation2 extends BlurTransformation {
  public final int radius;
  public final int sampling;

  public BlurTransformation2(int radius) {

    this.radius = radius;
    this.sampling = 1;
  }

  public BlurTransformation2() {

    this.radius = 25;
    this.sampling = 1;
  }

  @Override public boolean equals(Object o) {
    if(o instanceof BlurTransformation2) {
      BlurTransformation2 j=(BlurTransformation2)o;
      return j.radius==this.radius&&j.sampling==this.sampling;
    }
    return  false;
  }

  @Override public int hashCode() {
    // Example: radius 25 and sampling 1 give 737513610 + 25000 + 10 = 737538620.
    return 737513610 + radius * 1000 + sampling * 10;}

  @Override public String toString() {
    return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
  }

  @Override public void updateDigest(MessageDigest messageDigest) {
    // Appends radius and then sampling to the fixed prefix, so 25 and 1 add the text 251, and
    // encodes the result with the inherited CHARSET.
    messageDigest.update(("jp.wasabeef.glide.transformations.BlurTransformation.1" + radius + sampling).getBytes(CHARSET));
  }
}
