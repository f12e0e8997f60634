/*
 * OkHttp interceptor that prepares every call for the service's API and rewrites its reply. When
 * offline it answers locally with a 400 response and never calls the chain. Otherwise it adds a
 * Cookie when the caller set none, then client and device headers, then a DS header. The DS header
 * signs a salt picked by region, the time, a random number and the sorted query string. After the
 * call, the body is replaced by a decoded text copy, so gzip or deflate replies reach callers as
 * plain text without encoding or length headers.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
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

/**
 * 拦截器：为请求补充 Cookie、设备信息和 DS 签名等请求头，并手动解压 gzip / deflate 响应体。
 * */
public final class MihoyoRequestInterceptor implements Interceptor {

    /**
     * The interceptor holds no per-request fields, so one shared object serves every call.
     */
    public static final MihoyoRequestInterceptor INSTANCE = new MihoyoRequestInterceptor();

    @Override
    public Response intercept(Chain chain)
            throws IOException {
        // 无网络时直接返回一个 400 的空 JSON 响应
        if (!KeyboardUtils.isNetworkAvailable(UsageStatsUtils.getAppContext())) {
            // The body "{}" is still a valid JSON object, and the status message carries the
            // localized no-network text.
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{}");
            return new Response.Builder()
                    .headers(new Headers.Builder().build())
                    .message(UsageStatsUtils.getAppContext().getResources().getString(R.string.tips_no_network))
                    .body(body)
                    .request(chain.request())
                    .code(400)
                    .protocol(Protocol.HTTP_2)
                    .build();
        }
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        cacheBuilder.maxAge(0, TimeUnit.SECONDS);
        cacheBuilder.maxStale(365, TimeUnit.DAYS);
        Request request = chain.request();

        String url = request.url().toString();
        // Logs the URL before any headers are added.
        LogUtils.logWithStack("RetMihoyoUtils", 3, "url=" + url);
        Request.Builder request2 = request.newBuilder();
        // A Cookie set by the caller is kept unchanged. Only requests without one get the stored
        // cookie.
        if (TextUtils.isEmpty(request.header("Cookie"))) {
            HashMap<String, String> paramMap = (HashMap<String, String>) AppLauncher.getParamMap();
            // Cookie 由已保存的 cookie 加上 account_id（没有 account_id_v2 时取 login_uid）组成
            String accountId = paramMap.get("account_id_v2");
            String loginUid = paramMap.get("login_uid");
            // account_id_v2 wins when present, otherwise login_uid is used.
            if (accountId == null) {
                accountId = loginUid;
            }
            String cookieToken = paramMap.get("cookie_token_v2");
            String ck = ConfigStore.getCookie();
            // A stored cookie "a=1" with account id 42 gives "a=1; account_id=42". If both ids are
            // missing, Java string concatenation yields "account_id=null".
            request2.header("Cookie", ck + "; account_id=" + accountId);
        }
        // A missing fingerprint is sent as an empty x-rpc-device_fp value.
        String deviceFp = ((HashMap<String, String>) AppLauncher.getParamMap()).get("DEVICEFP");
        // With no stored device id, each request sends a new random UUID, because nothing is saved
        // back here.
        String deviceId = ConfigStore.store.getString("mihoyo_device_id", "");
        // header() replaces earlier values of the same name. Only the second User-Agent is sent,
        // built from the device's Android release, model and maker.
        request2.header("Accept", "application/json, text/plain, */*")
                .header("Origin", "https://webstatic.mihoyo.com")
                .header("User-Agent", "Mozilla/5.0 (Linux; Android 9; Unspecified Device) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/39.0.0.0 Mobile Safari/537.36 miHoYoBBS/2.35.2")
                .header("User-Agent", String.format("Mozilla/5.0 (Linux; Android %s; %s Build/%s%s; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/113.0.5672.131 Mobile Safari/537.36 miHoYoBBS/%s",
                        Build.VERSION.RELEASE, Build.MODEL, Build.MANUFACTURER, Build.MODEL, "2.35.2"))
                .header("Referer", "https://webstatic.mihoyo.com/")
                .header("Accept-Encoding", "gzip, deflate")
                .header("Accept-Language", "zh-CN,zh;q=0.9,en-US;q=0.8,en;q=0.7")
                .header("Sec-Fetch-Site", "same-site")
                .header("Sec-Fetch-Mode", "cors")
                .header("Sec-Fetch-Dest", "empty")
                .header("X-Requested-With", "com.mihoyo.hyperion")
                .header("x-rpc-app_version", "2.35.2")
                .header("x-rpc-tool_verison", "v3.7.1-ys")
                .header("x-rpc-client_type", "5")
                .header("x-rpc-device_fp", deviceFp == null ? "" : deviceFp)
                .header("x-rpc-sys_version", Build.VERSION.RELEASE)
                .header("x-rpc-device_id", TextUtils.isEmpty(deviceId) ? UUID.randomUUID().toString() : deviceId)
                .header("x-rpc-device_name", KeyboardUtils.toSafeHeaderValue(Build.MANUFACTURER + " " + Build.MODEL))
                .header("x-rpc-page", "v3.7.1-ys_#/ys")
                .header("x-rpc-platform", "android")
                .header("x-rpc-channel", "miyousheluodi");
        // The server query parameter selects the signing salt below.
        String region = request.url().queryParameter("server");
        // 查询参数按 name=value 排序后用 & 拼接，参与 DS 签名
        Uri uri = Uri.parse(url);
        // android.net.Uri returns decoded values, and a name repeated in the query contributes
        // only its first value.
        Set<String> names = uri.getQueryParameterNames();
        ArrayList<String> params = new ArrayList<>();
        for (String name : names) {
            params.add(StringUtils.builder(name, "=").append(uri.getQueryParameter(name)).toString());
        }
        // Sorting whole "name=value" strings orders them by name, so server=x&role_id=1 becomes
        // "role_id=1&server=x".
        Collections.sort(params);
        int size = params.size();
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < size; i++) {
            query.append(params.get(i));
            // The & goes only between entries, so there is no trailing separator. An empty query
            // gives an empty string.
            if (i != size - 1) {
                query.append("&");
            }
        }

        String salt;
        if (region == null) {
            salt = "";
        } else {
            switch (region) {
                // 海外服
                case "os_asia":
                case "os_euro":
                case "os_cht":
                case "os_usa":
                    salt = "YOUR_OS_DS_SALT";
                    break;
                // Any region other than the four overseas names uses the mainland salt.
                default:
                    salt = "YOUR_CN_DS_SALT";
                    break;
            }
        }
        String ds;
        // Seconds since the epoch.
        long timestamp = System.currentTimeMillis() / 1000;
        // nextInt(99999) yields 0 to 99998, so r is always between 100001 and 199999.
        int r = new Random().nextInt(99999) + 100001;
        // The MD5 covers salt, time, random number, an empty body field and the sorted query. The
        // request body is not included, even when there is one.
        String md5 = UsageStatsUtils.md5Hex(String.format(Locale.ROOT, "salt=%s&t=%d&r=%d&b=%s&q=%s", salt, timestamp, r, "", query).getBytes(StandardCharsets.UTF_8));
        // t=1000 and r=100001 give "1000,100001," followed by the hex digest.
        ds = String.format(Locale.ROOT, "%d,%d,%s", timestamp, r, md5);

        request2.header("DS", ds);

        // Method and body are carried over unchanged.
        Request newRequest = request2.method(request.method(), request.body()).build();
        Response response = chain.proceed(newRequest);
        // Read before the body is replaced. It decides which decoding branch runs.
        String contentEncoding = response.header("Content-Encoding");
        LogUtils.logWithStack("RetMihoyoUtils", 3, StringUtils.builder("请求：").append(newRequest.url().url()).toString());
        if (response.body() != null) {
            Headers newHeader;
            String content;
            // hasBody excludes replies that by HTTP rules carry no body, such as HEAD answers or
            // 204 and 304 codes.
            if ("gzip".equalsIgnoreCase(contentEncoding)
                    && HttpHeaders.hasBody(response)) {
                // Both headers are dropped, because the new body is decoded text of a different
                // length.
                newHeader = response.headers().newBuilder().removeAll("Content-Encoding")
                        .removeAll("Content-Length").build();
                InputStream inputStream = response.body().byteStream();
                GZIPInputStream gzipInputStream = null;
                BufferedReader reader = null;
                StringBuilder result = new StringBuilder();
                try {
                    gzipInputStream = new GZIPInputStream(inputStream);
                    reader = new BufferedReader(new InputStreamReader(gzipInputStream, StandardCharsets.UTF_8));
                    String line;
                    // readLine strips line endings and each line gets "\n" back. CRLF becomes LF,
                    // and non-empty content always ends with a newline.
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                        result.append("\n");
                    }
                } catch (IOException e) {
                    // A read error is only logged. Whatever text was read so far becomes the body.
                    e.printStackTrace();
                } finally {
                    // 确保在不再需要时释放资源
                    if (reader != null) {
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
                content = result.toString();

            } else if ("deflate".equalsIgnoreCase(contentEncoding)
                    && HttpHeaders.hasBody(response)) {
                newHeader = response.headers().newBuilder().removeAll("Content-Encoding")
                        .removeAll("Content-Length").build();
                // bytes() reads the whole compressed body into memory.
                byte[] sourceBytes = response.body().bytes();
                // 手动解压带 zlib 头的 deflate 数据
                Inflater inflater = new Inflater();
                // An Inflater with default settings expects zlib-wrapped data. Raw deflate data
                // throws, is caught below, and leaves an empty body.
                inflater.setInput(sourceBytes);
                byte[] result = new byte[0];
                // The compressed length is only the starting capacity. The stream grows as needed.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(sourceBytes.length);
                try {
                    // 用于临时存放解压数据
                    byte[] tempBytes = new byte[1024];
                    // 临时存放解压数据的长度
                    int length;
                    // 循环读取解压数据
                    while (!inflater.finished()) {
                        length = inflater.inflate(tempBytes);
                        // Stops when inflate makes no progress because input ran out or a preset
                        // dictionary is required. This prevents an endless loop on truncated data.
                        if (length == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                            break;
                        }
                        outputStream.write(tempBytes, 0, length);
                    }
                    // If an exception occurs before this point, result stays empty and the body
                    // becomes an empty string.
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
                content = new String(result, StandardCharsets.UTF_8);
            } else {
                // 其他编码保留原 header，直接读取 body
                newHeader = response.headers();
                // string() consumes the original body, which is why a new body is built from
                // content below.
                content = response.body().string();
            }
            // The original content type is kept. When it names no charset, OkHttp encodes the
            // string as UTF-8.
            ResponseBody newBody = ResponseBody.create(response.body().contentType(), content);
            response = response.newBuilder().headers(newHeader).body(newBody).build();
        }
        return response;
    }

}
