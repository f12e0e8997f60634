/*
 * Holds the request details parsed from an annotated interface method, with Builder doing the
 * parsing. A Builder is made from a Retrofit instance and a Method, and it reads the method's
 * annotations, generic parameter types and parameter annotations up front. Parse steps such as
 * parseHttpMethodAndPath and validateParameterType then fill in or check its fields, throwing
 * method or parameter errors built by RetrofitTypes. The RequestFactory constructor copies the
 * finished values out of the builder, taking the base URL from its Retrofit.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactory {
    public final Method method;
    public final HttpUrl baseUrl;
    public final String httpMethod;
    public final @Nullable String relativeUrl;
    public final @Nullable Headers headers;
    public final @Nullable MediaType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ParameterHandler<?>[] parameterHandlers;
    public final boolean isSuspend;

    /**
     * Copies each field as is, so a builder whose HTTP method was never parsed leaves httpMethod
     * null here.
     */
    public RequestFactory(Builder builder) {
        method = builder.method;
        baseUrl = builder.retrofit.baseUrl;
        httpMethod = builder.httpMethod;
        relativeUrl = builder.relativeUrl;
        headers = builder.headers;
        contentType = builder.contentType;
        hasBody = builder.hasBody;
        isFormEncoded = builder.isFormEncoded;
        isMultipart = builder.isMultipart;
        parameterHandlers = builder.parameterHandlers;
        isSuspend = builder.isSuspend;
    }

    public static final class Builder {
        // Upper and lower characters, digits, underscores, and hyphens, starting with a character.
        private static final String PARAM = "[a-zA-Z][a-zA-Z0-9_-]*";
        /**
         * Matches a {name} block and captures the name: "users/{id}" yields "id", while "{1id}"
         * does not match because a name must start with a letter.
         */
        public static final Pattern PARAM_URL_REGEX = Pattern.compile("\\{(" + PARAM + ")\\}");
        /**
         * Checks a bare name against the same rule, without braces.
         */
        public static final Pattern PARAM_NAME_REGEX = Pattern.compile(PARAM);

        public final Retrofit retrofit;
        public final Method method;
        public final Annotation[] methodAnnotations;
        public final Type[] parameterTypes;
        public final Annotation[][] parameterAnnotations;

        public boolean gotField;
        public boolean gotPart;
        public boolean gotBody;
        public boolean gotPath;
        public boolean gotQuery;
        public boolean gotQueryName;
        public boolean gotQueryMap;
        public boolean gotUrl;
        public @Nullable String httpMethod;
        public boolean hasBody;
        public boolean isFormEncoded;
        public boolean isMultipart;

        public @Nullable String relativeUrl;
        public @Nullable Headers headers;
        public @Nullable MediaType contentType;


        public @Nullable Set<String> relativeUrlParamNames;

        public @Nullable ParameterHandler<?>[] parameterHandlers;

        public boolean isSuspend;



        public Builder(Retrofit retrofit, Method method) {
            this.retrofit = retrofit;
            this.method = method;
            this.methodAnnotations = method.getAnnotations();
            this.parameterTypes = method.getGenericParameterTypes();
            this.parameterAnnotations = method.getParameterAnnotations();
        }

        /**
         * Maps each of the eight primitive classes to its wrapper, for example int.class to
         * Integer.class; any other class, including wrappers and void.class, comes back unchanged.
         */
        public static Class<?> boxIfPrimitive(Class<?> type) {
            if (boolean.class == type) return Boolean.class;
            if (byte.class == type) return Byte.class;
            if (char.class == type) return Character.class;
            if (double.class == type) return Double.class;
            if (float.class == type) return Float.class;
            if (int.class == type) return Integer.class;
            if (long.class == type) return Long.class;
            if (short.class == type) return Short.class;
            return type;
        }

        public final void parseHttpMethodAndPath(
            String httpMethod, String value, boolean hasBody) {
            // A second HTTP method annotation on the same method is rejected, because the first
            // one has already set httpMethod.
            if (this.httpMethod != null) {
                throw RetrofitTypes.methodError(method,
                    "Only one HTTP method is allowed. Found: %s and %s.",
                    this.httpMethod, httpMethod);
            }
            this.httpMethod = httpMethod;
            this.hasBody = hasBody;

            // An empty path leaves relativeUrl and relativeUrlParamNames null, while the method
            // and body flag are still recorded.
            if (value.isEmpty()) {
                return;
            }

            // Get the relative URL path and existing query string, if present.
            int question = value.indexOf('?');
            // The query check runs only when text follows '?'. For "users?" it is skipped, and for
            // "users?sort={order}" it throws because the query holds a {name} block.
            if (question != -1 && question < value.length() - 1) {
                // Ensure the query string does not have any named parameters.
                String queryParams = value.substring(question + 1);
                Matcher queryParamMatcher = PARAM_URL_REGEX.matcher(queryParams);
                if (queryParamMatcher.find()) {
                    throw RetrofitTypes.methodError(method,
                        "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.",
                        queryParams);
                }
            }

            // The full value, query string included, becomes the relative URL.
            this.relativeUrl = value;

            // A LinkedHashSet keeps names in first-seen order and drops repeats, so "{a}/{b}/{a}"
            // gives [a, b]. Only path names can be collected here, since a query holding a block
            // has already thrown.
            Set<String> pathParamNames = new LinkedHashSet<>();
            Matcher matcher = PARAM_URL_REGEX.matcher(value);
            while (matcher.find()) {
                pathParamNames.add(matcher.group(1));
            }
            relativeUrlParamNames = pathParamNames;
        }

        public final void validateParameterType(int p, Type type) {
            // Any type that RetrofitTypes reports as holding a type variable or wildcard is
            // refused, and p is passed so the error names the offending parameter.
            if (RetrofitTypes.containsTypeVariableOrWildcard(type)) {
                throw RetrofitTypes.parameterError(method, p,
                    "Parameter type must not include a type variable or wildcard: %s", type);
            }
        }
    }
}
