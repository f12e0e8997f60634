package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for Alipay's PayTask (alipaysdk-android): with no Alipay app installed the real
 * SDK sends the order to Alipay's gateway and opens its H5 cashier, which no run may reach. This one
 * answers unpaid: the user did not pay (resultStatus "6001", cancelled by the user).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "user cancelled");
        return result;
    }
}
