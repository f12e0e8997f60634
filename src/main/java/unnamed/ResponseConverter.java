package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Convert objects to and from their representation in HTTP.
 */
public interface ResponseConverter<F, T> {
    /** Converts a value to an object of type {@code T}. */
    @Nullable
    T convert(F value) throws IOException;

    /**
     * Creates {@link ResponseConverter} instances based on a type and target usage.
     */
    abstract class ConverterFactory {

        /**
         * Returns a converter from a response body to the given type, or null when this factory
         * cannot handle that type; by default it handles none.
         */
        @Nullable
        public ResponseConverter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /**
         * Returns a {@link ResponseConverter} for converting an object to an HTTP request body, or null if
         * the type cannot be handled by this factory.
         */
        @Nullable
        public ResponseConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                                      Annotation[] methodAnnotations, Retrofit retrofit) {
            // By default no request body converter is offered.
            return null;
        }

    }
}
