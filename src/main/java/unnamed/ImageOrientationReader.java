package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads the orientation of an image out of it's header. */
public interface ImageOrientationReader {
  /**
   * Reads through the given parser; header read failures surface as IOException.
   */
  int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;

}
