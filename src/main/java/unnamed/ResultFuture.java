package unnamed;

import java.util.concurrent.Future;

/**
 * A {@link Future} that is also a {@link Target} for its result.
 */
public interface ResultFuture<R> extends Future<R>, Target<R> {
}
