/*
 * Adds client headers to each outgoing request and rewrites each incoming response so the rest of
 * the app gets a plain, already-decoded body. When the device reports no network, no request is
 * sent: a local 400 response with a "{}" body is returned instead. Otherwise the request is sent
 * with the extra headers, and a gzip, deflate or identity body is read fully into a string. That
 * string is checked for a code of 9, which posts ReleaseTask to the main thread, and is then
 * wrapped in a new ResponseBody, because the original body can be read only once.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.BaseApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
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

public final class ApiResponseInterceptor implements Interceptor {
    /**
     * One shared instance; the class has no fields of its own, and the cached auth value lives in
     * the static HeaderUtils.serverAuth.
     */
    public static final ApiResponseInterceptor INSTANCE = new ApiResponseInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response originalResponse;
        // The offline check runs before chain.proceed, so no network call is tried and no header
        // work is done when it fails.
        if (!KeyboardUtils.isNetworkAvailable(UsageStatsUtils.getAppContext())) {
            ResponseBody msgBody = ResponseBody.create(MediaType.parse("application/json"), "{}");
            // Callers see code 400 with the localized no-network text as the message and an empty
            // JSON object as the body, so a JSON parser downstream gets valid input.
            originalResponse = new Response.Builder().headers(new Headers.Builder().build())
                    .message(UsageStatsUtils.getAppContext().getResources().getString(R.string.tips_no_network)).body(msgBody)
                    .request(chain.request()).code(400).protocol(Protocol.HTTP_2).build();
        } else {
            CacheControl.Builder builder = new CacheControl.Builder();
            builder.maxAge(0, TimeUnit.SECONDS);
            builder.maxStale(365, TimeUnit.DAYS);
            Locale locale = Locale.getDefault();
            Request originalRequest = chain.request();
            // header() replaces any header of the same name already on the request, so values set
            // by callers for these names are overwritten.
            Request.Builder requestBuilder = originalRequest.newBuilder().header("Cache-Control", "public, max-age=3600")
                    .header("DwToken", BaseApp.instance.getChannelName());
            // the server auth value is fetched from native code only once
            if (TextUtils.isEmpty(HeaderUtils.serverAuth)) {
                // If the native call returns an empty value, the isEmpty check above repeats the
                // call on the next request.
                HeaderUtils.serverAuth = RaccoonComm.getServerAuth();
            }
            // Locale and version values are read on every request. For example, an en_US device
            // with versionName 2.1 and versionCode 21 sends Lan "en", Cnt "US" and User-Agent
            // "Android 2.1_21".
            Request request = requestBuilder.header("ServerAuth", HeaderUtils.serverAuth)
                    .header("Lan", locale.getLanguage())
                    .header("Cnt", locale.getCountry())
                    .header("D-Mfr", Build.MANUFACTURER)
                    .header("D-Model", Build.MODEL)
                    .header("User-Agent", "Android " + ColorUtils.versionName + "_" + ColorUtils.versionCode)
                    .method(originalRequest.method(), originalRequest.body()).build();
            // Everything below works on the real server response; the log line after it records
            // the URL that was sent.
            originalResponse = chain.proceed(request);
            String encoding = originalResponse.header("Content-Encoding");
            LogUtils.logWithStack("RetUtils", Log.DEBUG, "请求：" + request.url().url());
            // A response with no body object is returned unchanged.
            if (originalResponse.body() != null) {
                // hasBody also excludes responses that carry no content, such as HEAD replies or
                // 204/304 codes, even when they declare gzip.
                if ("gzip".equalsIgnoreCase(encoding) && HttpHeaders.hasBody(originalResponse)) {
                    //GZIP压缩
                    Headers headers = originalResponse.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                    InputStream inputStream = originalResponse.body().byteStream();
                    GZIPInputStream gzipInputStream = null;
                    BufferedReader bufferedReader = null;
                    String responseData = "";
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        gzipInputStream = new GZIPInputStream(inputStream);
                        bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8));
                        String str = "";
                        // readLine strips line terminators and "\n" is put back after every line.
                        // A body "{"code":0}" therefore becomes "{"code":0}\n", and CRLF line
                        // endings become LF.
                        while ((str = bufferedReader.readLine()) != null) {
                            stringBuilder.append(str).append("\n");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (gzipInputStream != null) {
                            try {
                                gzipInputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    responseData = stringBuilder.toString();
                    String bodyStr = responseData;
                    try {
                        // A body that is not JSON fails to parse, and an empty body gives null, so
                        // getCode throws. Either exception is caught, and the body is still passed
                        // on unchanged.
                        BaseResp base = new Gson().fromJson(responseData, BaseResp.class);
                        if (base.getCode() == 9) {
                            BaseApplication.mainHandler.post(ReleaseTask.INSTANCE);
                        }
                    } catch (Exception e) {
                    }
                    // The decoded text replaces the consumed stream, and the original content type
                    // is kept.
                    ResponseBody body = ResponseBody.create(originalResponse.body().contentType(), bodyStr);
                    originalResponse = originalResponse.newBuilder().headers(headers).body(body).build();
                } else if ("deflate".equalsIgnoreCase(encoding) && HttpHeaders.hasBody(originalResponse)) {
                    Headers headers = originalResponse.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
                    // bytes() loads the whole compressed body into memory before inflating.
                    byte[] input = originalResponse.body().bytes();
                    // HTTP deflate is zlib data: a zlib header, the deflate stream and a checksum.
                    Inflater inflater = new Inflater();
                    inflater.setInput(input);
                    // If inflating throws, result stays empty and the caller gets an empty string
                    // body.
                    byte[] result = new byte[0];
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length);
                    try {
                        byte[] buffer = new byte[1024];//解压缩时下面调用的方法将用到
                        // If the data is truncated, inflate returns 0 without finishing and needs
                        // more input, so the loop ends there.
                        while (!inflater.finished()) {
                            int count = inflater.inflate(buffer);
                            // A zero count with neither flag set is written as nothing, and the
                            // loop tries again.
                            if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                                break;
                            }
                            outputStream.write(buffer, 0, count);
                        }
                        result = outputStream.toByteArray();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // The inflated bytes are always decoded as UTF-8, whatever charset the content
                    // type names.
                    String bodyStr = new String(result, StandardCharsets.UTF_8);
                    try {
                        BaseResp base = new Gson().fromJson(bodyStr, BaseResp.class);
                        if (base.getCode() == 9) {
                            BaseApplication.mainHandler.post(ReleaseTask.INSTANCE);
                        }
                    } catch (Exception e) {
                    }
                    ResponseBody body = ResponseBody.create(originalResponse.body().contentType(), bodyStr);
                    originalResponse = originalResponse.newBuilder().headers(headers).body(body).build();
                } else {
                    Headers headers = originalResponse.headers();
                    ResponseBody body = originalResponse.body();
                    // string() reads the body to the end and closes it, so the body has to be
                    // rebuilt from bodyStr below.
                    String bodyStr = body.string();
                    try {
                        BaseResp base = new Gson().fromJson(bodyStr, BaseResp.class);
                        if (base.getCode() == 9) {
                            BaseApplication.mainHandler.post(ReleaseTask.INSTANCE);
                        }
                    } catch (Exception e) {
                    }
                    body = ResponseBody.create(originalResponse.body().contentType(), bodyStr);
                    originalResponse = originalResponse.newBuilder().headers(headers).body(body).build();
                }
            }
        }
        return originalResponse;
    }
}
