/*
 * Generic type whose constructor takes a nullable result and a nullable error.
 */
package unnamed;

import javax.annotation.Nullable;

public final class ResponseResult<T> {
    public ResponseResult(@Nullable HttpResult<T> response, @Nullable Throwable error) {
    }
}
