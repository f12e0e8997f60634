/*
 * Sends the app's network traffic to one base URL read from a system property, and leaves URLs
 * untouched when the property is unset or empty. of rewrites a single URL string, and REDIRECT
 * rewrites each OkHttp request as it is sent. dnsResolver points lookups at the same host and
 * port. The property is read again on every call, so a change applies to later calls and later
 * requests.
 */
package unnamed;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Where the app's HTTP clients connect. When the system property {@code dialogwidget.backend} holds
 * a base URL (the back-end stand-in on this machine, e.g. {@code http://127.0.0.1:40123}), every
 * client built with {@link #of} or carrying {@link #REDIRECT} goes there, keeping the path and
 * query of its own URL; without the property the code's own URLs are used.
 */
public final class BaseUrls {
    public static final String PROPERTY = "dialogwidget.backend";

    private BaseUrls() {
    }

    /** The setting's base URL, or null when it is not set. */
    public static String backend() {
        String base = System.getProperty(PROPERTY);
        // An empty value counts as unset, so all three paths fall back to the original addresses.
        return base == null || base.isEmpty() ? null : base;
    }

    /**
     * {@code url} with its scheme and host replaced by the setting's, e.g. "https://cn.bing.com/"
     * gives "http://127.0.0.1:40123/" and "https:api.example" gives "http://127.0.0.1:40123".
     */
    public static String of(String url) {
        String base = backend();
        if (base == null) {
            return url;
        }
        String rest = url.substring(url.indexOf(':') + 1);
        while (rest.startsWith("/")) {
            rest = rest.substring(1);
        }
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + path;
    }

    /**
     * The DNS resolver for the app's TXT lookups (version check): with the setting, one that asks
     * only the setting's host, over UDP on the setting's port, instead of the system's, public or
     * root name servers, and keeps no cache (the stand-in's answers stay out of the shared one).
     */
    public static org.minidns.hla.ResolverApi dnsResolver() {
        String base = backend();
        if (base == null) {
            return org.minidns.hla.ResolverApi.INSTANCE;
        }
        // HttpUrl.get throws IllegalArgumentException for a malformed setting, unlike the
        // HttpUrl.parse null check in REDIRECT. Without an explicit port, url.port() is the scheme
        // default, 80 for http.
        HttpUrl url = HttpUrl.get(base);
        return new org.minidns.hla.ResolverApi(new org.minidns.AbstractDnsClient(null) {
            @Override
            protected org.minidns.dnsmessage.DnsMessage.Builder newQuestion(org.minidns.dnsmessage.DnsMessage.Builder message) {
                message.setRecursionDesired(true);
                return message;
            }

            @Override
            protected org.minidns.dnsqueryresult.DnsQueryResult query(org.minidns.dnsmessage.DnsMessage.Builder message) throws IOException {
                // Every query goes to the setting's host at its port, with the host resolved by
                // InetAddress.getByName, instead of any server the client would otherwise pick.
                return query(newQuestion(message).build(), java.net.InetAddress.getByName(url.host()), url.port());
            }
        });
    }

    /** Sends requests with absolute URLs (those that ignore the base URL) to the setting's host. */
    public static final Interceptor REDIRECT = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // A setting that HttpUrl.parse rejects yields null, so the request proceeds unchanged.
            HttpUrl to = backend() == null ? null : HttpUrl.parse(backend());
            if (to == null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    };
}
