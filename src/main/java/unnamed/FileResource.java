/*
 * Holds a non-null file, rejected with NullPointerException at construction; reports the file's
 * runtime class as the resource class and a fixed size of 1, and recycling releases nothing.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * A {@link Resource} wrapping a {@link File}.
 */
@SuppressWarnings("rawtypes")
public class FileResource implements Resource {

  public final Object file;

  public FileResource(File file) {
    Objects.requireNonNull(file, "Argument must not be null");
    this.file = file;
  }

  @Override
  public Class getResourceClass() {
    return file.getClass();
  }

  @Override
  public final Object get() {
    return file;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
