/*
 * Bridges an asynchronous result callback to a waiting thread by storing the formatted result on
 * the helper and then releasing the latch.
 */
package unnamed;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.concurrent.CountDownLatch;

public class AuthResultCallback implements AlipayResultActivity.u370 {
    public final AuthWebHelper task;
    public final CountDownLatch latch;

    public AuthResultCallback(AuthWebHelper task, CountDownLatch latch) {
        this.task = (task);
        this.latch = (latch);
    }

    @Override
    public void Ͱ(int resultCode, String resultStatus, String data) {
        this.task.result = (ResultFormatter.format(resultCode, resultStatus, data));
        // Counting down only after the result is stored lets a thread awaiting the latch read the
        // filled-in result.
        this.latch.countDown();
    }
}
