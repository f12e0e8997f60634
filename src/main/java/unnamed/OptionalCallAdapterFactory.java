/*
 * Adds Optional support to response body conversion. It handles only types whose raw type is
 * Optional and returns null for all others. For Optional<T> it asks the retrofit instance for the
 * converter of T and wraps it, so the converted value, or an empty Optional when that value is
 * null, comes back inside an Optional.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@IgnoreJRERequirement
public final class OptionalCallAdapterFactory extends ResponseConverter.ConverterFactory {
    public static final ResponseConverter.ConverterFactory INSTANCE = new OptionalCallAdapterFactory();

    @Override public @Nullable ResponseConverter<ResponseBody, ?> responseBodyConverter(
            Type type, Annotation[] annotations, Retrofit retrofit) {
        if ((RetrofitTypes.getRawType(type) != Optional.class))
            return null;
        // Optional<T>: convert the body to T and wrap it.
        Type innerType = RetrofitTypes.getParameterUpperBound(0, (ParameterizedType) type);
        ResponseConverter<ResponseBody, Object> delegate =
                retrofit.responseBodyConverter(innerType, annotations);
        return new OptionalResponseBodyConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalResponseBodyConverter<T> implements ResponseConverter<ResponseBody, Optional<T>> {
        public final ResponseConverter<ResponseBody, T> delegate;

        public OptionalResponseBodyConverter(ResponseConverter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override public Optional<T> convert(ResponseBody value) throws IOException {
            // A null result from the delegate becomes Optional.empty() instead of a null Optional.
            return Optional.ofNullable(delegate.convert(value));
        }
    }
}
