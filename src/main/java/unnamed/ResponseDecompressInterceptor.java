/*
 * OkHttp interceptor with no state of its own. When no network is available, it answers at once
 * with a synthetic failure instead of calling the server. Otherwise it forces a one-hour public
 * Cache-Control on the request, logs the URL and sends it on. It then replaces the response body
 * with decoded text: gzip is read line by line, deflate is inflated as zlib, and any other body is
 * passed through as a string.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.Inflater;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

public final class ResponseDecompressInterceptor implements Interceptor {
    /**
     * Shared instance; it keeps no fields, so one object can serve every client.
     */
    public static final ResponseDecompressInterceptor INSTANCE = new ResponseDecompressInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response;
        // Offline requests never reach the chain: callers get a 400 response with a "{}" JSON body
        // and the no-network text as its message, not an IOException.
        if (!KeyboardUtils.isNetworkAvailable(UsageStatsUtils.getAppContext())) {
            ResponseBody emptyBody = ResponseBody.create(MediaType.parse("application/json"), "{}");
            response = new Response.Builder().headers(new Headers.Builder().build()).message(UsageStatsUtils.getAppContext().getResources().getString(R.string.tips_no_network)).body(emptyBody).request(chain.request()).code(400).protocol(Protocol.HTTP_2).build();
        } else {
            new CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).maxStale(365, TimeUnit.DAYS);
            Request newReq = chain.request();
            // Replaces any Cache-Control header the caller set; method and body are copied
            // unchanged.
            Request request = newReq.newBuilder().header("Cache-Control", "public, max-age=3600").method(newReq.method(), newReq.body()).build();
            response = chain.proceed(request);
            // Read before the body is touched, because it picks the decoding branch below.
            String encoding = response.header("Content-Encoding");
            LogUtils.logWithStack("RetUtils", 3, StringUtils.builder("请求：").append(request.url().url()).toString());
            // Without a body the response is returned exactly as the chain gave it.
            if (response.body() != null) {

                Headers headers;
                String body;
                if ("gzip".equalsIgnoreCase(encoding) && HttpHeaders.hasBody(response)) {
                    // Content-Encoding and Content-Length are dropped because the new body is
                    // decoded text of a different length.
                    headers = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                    InputStream stream = response.body().byteStream();
                    StringBuilder data = new StringBuilder();
                    BufferedReader reader = null;
                    GZIPInputStream gis = null;

                    try {
                        gis = new GZIPInputStream(stream);

                        reader = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8));
                        try {
                            String line;
                            // readLine strips every line ending and a "\n" is added after each
                            // line, so "a\r\nb" becomes "a\nb\n", with a trailing newline the
                            // server did not send.
                            while ((line = reader.readLine()) != null) {
                                data.append(line);
                                data.append("\n");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (reader != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        if (gis != null) {
                            try {
                                gis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    body = data.toString();
                } else if (!"deflate".equalsIgnoreCase(encoding) || !HttpHeaders.hasBody(response)) {
                    headers = response.headers();
                    body = response.body().string();
                } else {
                    headers = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                    byte[] compressData = response.body().bytes();
                    // HTTP deflate is zlib data: a zlib header, the deflate stream and a checksum.
                    Inflater decompressor = new Inflater();
                    decompressor.setInput(compressData);
                    // Stays empty if inflating throws, for instance on data that is not zlib, so
                    // the body becomes "".
                    byte[] data = new byte[0];
                    // Sized to the compressed length as a starting guess; it grows as inflated
                    // data arrives.
                    ByteArrayOutputStream bos = new ByteArrayOutputStream(compressData.length);
                    try {
                        byte[] buf = new byte[1024];
                        // Loops until the stream end; a truncated input ends the loop once
                        // inflate returns 0 and needs more input or a dictionary.
                        while (!decompressor.finished()) {
                            int i = decompressor.inflate(buf);
                            if (i == 0 && (decompressor.needsInput() || decompressor.needsDictionary())) {
                                break;
                            }
                            bos.write(buf, 0, i);
                        }
                        data = bos.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Decoded as UTF-8 whatever charset the content type declares.
                    body = new String(data, StandardCharsets.UTF_8);
                }

                // The original body has been consumed by now, so the response must carry a new
                // one; the original content type is kept.
                ResponseBody responseBody = ResponseBody.create(response.body().contentType(), body);
                response = response.newBuilder().headers(headers).body(responseBody).build();
            }
        }
        return response;

    }
}
