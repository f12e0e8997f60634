package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.BaseResp;
import com.jalnezo.comm.widget.global.extend.HandleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Back-end answers: code 0 gives the body, another code fails with the body's message, an HTTP
 * error fails with the error body.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseUnwrapperTest {

    private static BaseResp body(String json) {
        return new Gson().fromJson(json, BaseResp.class);
    }

    @Test
    public void codeZeroGivesBody() throws Exception {
        BaseResp resp = body("{\"code\":0,\"msg\":\"ok\"}");
        assertSame(resp, ResponseUnwrapper.INSTANCE.apply(Response.success(resp)));
    }

    @Test
    public void otherCodeFailsWithMessage() throws Exception {
        try {
            ResponseUnwrapper.INSTANCE.apply(Response.success(body("{\"code\":3,\"msg\":\"no user\"}")));
            fail();
        } catch (RuntimeException e) {
            assertEquals("no user", e.getMessage());
        }
    }

    @Test(expected = HandleException.class)
    public void httpErrorFails() throws Exception {
        ResponseUnwrapper.INSTANCE.apply(Response.error(500,
                ResponseBody.create(MediaType.parse("text/plain"), "down")));
    }
}
