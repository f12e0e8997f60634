/*
 * Tests how WXEntryActivity hands on a sign-in answer. A Recorder is put in the static
 * authCallback, the activity is built, and onResp is called with a SendAuth.Resp whose errCode
 * picks the outcome. With ERR_OK the callback receives the code, the static field is set back to
 * null and the activity finishes; with ERR_AUTH_DENIED only onDenied runs.
 */
package com.example.raccoon.dialogwidget.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * WeChat sign-in: WeChat's answer reaches the waiting callback once, then the bridge screen
 * closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * Records each callback as a string, so comparing the whole list checks both which method ran
     * and that it ran once.
     */
    static final class Recorder implements WXEntryActivity.AuthCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(SendAuth.Resp resp) {
            // The code is kept in the record so the test can see it was passed through unchanged.
            calls.add("success " + resp.code);
        }

        @Override
        public void onDenied(String errStr) {
            calls.add("denied");
        }

        @Override
        public void onError(String errStr) {
            calls.add("error");
        }
    }

    @Test
    public void grantedSignInHandsTheCodeToTheCallbackAndCloses() {
        Recorder recorder = new Recorder();
        // authCallback is static, so it is set before the activity exists, as a caller waiting on
        // sign-in would set it.
        WXEntryActivity.authCallback = recorder;
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";

        activity.onResp(resp);

        assertEquals(List.of("success wx-code"), recorder.calls);
        // Cleared after delivery, so a second answer finds no callback to call.
        assertNull(WXEntryActivity.authCallback);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedSignInIsReportedAsDenied() {
        Recorder recorder = new Recorder();
        WXEntryActivity.authCallback = recorder;
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;

        activity.onResp(resp);

        // Comparing the whole list also rules out an extra success or error call.
        assertEquals(List.of("denied"), recorder.calls);
    }
}
