/*
 * Built-in converter factory that maps request and response types to fixed, stateless singleton
 * converters. RequestBody parameters pass through unchanged. ResponseBody results are buffered or
 * passed through, depending on an annotation. Void and UnitValue results close the body and return
 * a constant. Any other type yields null. The factory's only state is a flag that guards the
 * optional UnitValue check.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class RetrofitConverterFactory extends ResponseConverter.ConverterFactory {
    /**
     * Cleared the first time the UnitValue check throws NoClassDefFoundError; after that, this
     * factory skips the check.
     */
    public boolean optionalEnabled = true;

    public static final class BufferedResponseConverter implements ResponseConverter<ResponseBody, Object> {
        public static final BufferedResponseConverter INSTANCE = new BufferedResponseConverter();

        @Override
        public Object convert(ResponseBody responseBody) throws IOException {
            // The body is read through RetrofitTypes.readBody and the original is closed in
            // finally, so it is released even when reading throws.
            try {
                return RetrofitTypes.readBody(responseBody);
            } finally {
                responseBody.close();
            }
        }
    }

    public static final class RequestBodyConverter implements ResponseConverter<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public RequestBody convert(RequestBody obj) throws IOException {
            return obj;
        }
    }

    public static final class ResponseBodyPassthroughConverter implements ResponseConverter<ResponseBody, ResponseBody> {
        public static final ResponseBodyPassthroughConverter INSTANCE = new ResponseBodyPassthroughConverter();

        @Override
        public ResponseBody convert(ResponseBody obj) throws IOException {
            return obj;
        }
    }

    public static final class ToStringConverter implements ResponseConverter<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object obj) throws IOException {
            return obj.toString();
        }
    }

    public static final class UnitResponseConverter implements ResponseConverter<ResponseBody, UnitValue> {
        public UnitResponseConverter() {
        }

        public static final UnitResponseConverter INSTANCE = new UnitResponseConverter();

        @Override
        public UnitValue convert(ResponseBody obj) throws IOException {
            // The content is discarded. Closing releases the response resources, and the shared
            // UnitValue.INSTANCE stands for the empty result.
            obj.close();
            return UnitValue.INSTANCE;
        }
    }

    public static final class VoidResponseConverter implements ResponseConverter<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody obj) throws IOException {
            obj.close();
            return null;
        }
    }

    public RetrofitConverterFactory() {
    }

    @Override
    @Nullable
    public ResponseConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit retrofit) {
        // Any type whose raw class is RequestBody or a subclass gets the identity converter; every
        // other type gets null.
        if (RequestBody.class.isAssignableFrom(RetrofitTypes.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    @Nullable
    public ResponseConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit retrofit) {
        // This is an exact type match, so ResponseBody subclasses do not match. With
        // PassthroughAnnotation, the live body is handed on unread and the receiver owns closing
        // it. Otherwise the body is fully read first.
        if (type == ResponseBody.class) {
            if (RetrofitTypes.hasAnnotation(annotationArr, PassthroughAnnotation.class)) {
                return ResponseBodyPassthroughConverter.INSTANCE;
            }
            return BufferedResponseConverter.INSTANCE;
        } else if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        } else {
            // Comparing against UnitValue.class is where a missing class would surface as
            // NoClassDefFoundError.
            if (this.optionalEnabled) {
                try {
                    if (type == UnitValue.class) {
                        return UnitResponseConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError e) {
                    this.optionalEnabled = false;
                }
            }
            return null;
        }
    }
}
