/*
 * Tests that call the app's Retrofit clients against the Backend rule. The tests sign in through a
 * sent code, keep the token the app stores as its channel name, and wait through waitUntil for
 * asynchronous account updates to reach the main looper. The deflate test sends no request to the
 * backend. Its own OkHttpClient has an interceptor that answers every call with a zlib body, and
 * each decompressing interceptor under test must turn that body back into the plain JSON.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.widget.Backend;
import com.jalnezo.widget.check.in.data.bean.CheckInDownloadReps;
import com.jalnezo.widget.interesting.data.ConstellationTodayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.zip.DeflaterOutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * The app's own Retrofit clients (ApiHolder, CheckInApi, ConstellationApi), pointed by the
 * {@code dialogwidget.backend} setting at the back-end stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendClientTest {
    /**
     * As a per-test Rule, this gives each test method a new Backend built through signedOut(), not
     * one shared across the class.
     */
    @Rule
    public final Backend backend = new Backend().signedOut();

    /**
     * This polls up to 100 times at 50 ms, about 5 seconds. On timeout it returns quietly, so the
     * caller's assertions that follow report the failure.
     */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Results posted to the main looper run only when this thread idles it, so without
            // this step the condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signsInWithACodeAndReadsTheAccountBack() throws Exception {
        assertTrue(backend.signIn("13800001234"));
        String token = BaseApp.instance.getChannelName();
        assertFalse(token.isEmpty());

        // the refresh sends the stored token and stores the account the server reads back
        BaseApp.instance.account.accountState.setValue(BaseApp.instance.account.accountState.getValue()
                .toBuilder().setStrUserNick("").build());
        // The nick was cleared just before this call, so the wait below ends only on a value that
        // the refresh itself brought back.
        BaseApp.instance.account.refreshAccount(false);
        waitUntil(() -> !BaseApp.instance.account.getUserNick().isEmpty());
        assertEquals("user1234", BaseApp.instance.account.getUserNick());
        assertEquals("13800001234", BaseApp.instance.account.accountState.getValue().getStrUserPhone());
        // The refresh must keep the same stored token.
        assertEquals(token, BaseApp.instance.getChannelName());
    }

    @Test
    public void aWrongCodeSignsNobodyIn() throws Exception {
        // This picks the code the server did not send. For example, if "000000" was sent, it uses
        // "111111", so the wrong code can never match by chance.
        String wrong = "000000".equals(backend.sendCode("13800005678")) ? "111111" : "000000";
        assertFalse(backend.login(ApiHolder.api.verifyLoginCode("86", "13800005678", wrong)));
        // An empty channel name means no token was stored.
        assertEquals("", BaseApp.instance.getChannelName());
    }

    @Test
    public void aVipCodeIsRefused() throws Exception {
        backend.signIn("13800004321");
        Response<BaseResp> resp = ApiHolder.api.requestVipCode(Collections.singletonMap("code", "VIP-2026"))
                .blockingFirst();
        // The refusal is not an HTTP error. It arrives as a 200 whose body carries a non-zero
        // code.
        assertEquals(200, resp.code());
        assertNotEquals(0, resp.body().getCode());
        assertEquals(0L, BaseApp.instance.account.accountState.getValue().getInt64VipExpiryDate());
    }

    @Test
    public void interfacesBuildTheirPathQueryAndBody() throws Exception {
        // query parameters
        ConstellationTodayResp today = ConstellationApi.ApiHolder.api.fetchToday("金牛座", "today").execute().body();
        assertEquals(0, today.getCode());
        assertEquals("金牛座", today.getData().getName());

        // path segments (an encoded title) of a signed-in call, read back by the download
        backend.signIn("13800009999");
        // The time and the title travel as path segments. The title's spaces must be encoded, and
        // the download reads them back unchanged.
        Response<?> added = CheckInApi.ApiHolder.api.addCheckIn(1765500000000L, "read a book").blockingFirst();
        assertEquals(200, added.code());
        CheckInDownloadReps down = CheckInApi.ApiHolder.api.downloadCheckIns().execute().body();
        assertEquals(0, down.getCode());
        // Exactly one item is expected, because the backend for this test holds only what this
        // test added.
        assertEquals(1, down.getData().getCheckInItems().size());
        assertEquals("read a book", down.getData().getCheckInItems().get(0).title);
        assertEquals(1765500000000L, down.getData().getCheckInItems().get(0).createTime);
    }

    @Test
    public void deflateBodiesAreInflated() throws Exception {
        // an HTTP "deflate" body is zlib data (a zlib header, the deflate stream, a checksum)
        String json = "{\"code\":0,\"msg\":\"ok\"}";
        ByteArrayOutputStream zlib = new ByteArrayOutputStream();
        // Closing the stream finishes the deflate data and writes the checksum. Reading the bytes
        // before closing would give incomplete zlib data.
        try (DeflaterOutputStream out = new DeflaterOutputStream(zlib)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // This interceptor acts as the server. It builds the response without calling proceed, so
        // the request never reaches the network.
        Interceptor server = chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").header("Content-Encoding", "deflate")
                .body(ResponseBody.create(MediaType.parse("application/json"), zlib.toByteArray())).build();

        for (Interceptor interceptor : new Interceptor[] { ApiResponseInterceptor.INSTANCE,
                ResponseDecompressInterceptor.INSTANCE, MihoyoRequestInterceptor.INSTANCE }) {
            // The interceptor under test is added first, so it sees the compressed response that
            // the server interceptor returns.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(server).build();
            try (okhttp3.Response resp = client.newCall(new Request.Builder().url(backend.baseUrl()).build()).execute()) {
                // The interceptor's class name in the message shows which one failed to inflate
                // the body.
                assertEquals(interceptor.getClass().getSimpleName(), json, resp.body().string());
            }
        }
    }
}
