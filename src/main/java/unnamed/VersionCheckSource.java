/*
 * Feeds an RxJava observable with the latest version metadata. It resolves a DNS TXT record,
 * parses its text as JSON into VersionMeta and Base64-decodes the detail text. A resolver
 * exception ends the stream with onComplete alone. A non-NO_ERROR response code, an empty answer
 * set or a null parse result end it with onError. A successful parse emits one item, then
 * completes.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.VersionMeta;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.minidns.dnsmessage.DnsMessage;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import android.util.Base64;
import org.minidns.hla.ResolverApi;
import org.minidns.hla.ResolverResult;
import org.minidns.record.TXT;

public final class VersionCheckSource implements ObservableOnSubscribe {
    public static final VersionCheckSource INSTANCE = new VersionCheckSource();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ResolverResult dnsResponse;
        try {
            dnsResponse = BaseUrls.dnsResolver().resolve("meta.app.example", TXT.class);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
            emitter.onComplete();
            return;
        }
        while (true) {
            Set records = dnsResponse.getAnswersOrEmptySet();
            if (!(dnsResponse.getResponseCode() == DnsMessage.RESPONSE_CODE.NO_ERROR)) {
                emitter.onError(new Exception("检查新版本失败，服务异常"));
            } else if (records.isEmpty()) {
                emitter.onError(new Exception("无法获取新版本信息"));
            } else {
                // Only the first answer is used; with several TXT records, which one is first
                // depends on the set's iteration order.
                TXT versionResponseItem = (TXT) records.iterator().next();
                VersionMeta versionMeta = ColorUtils.fromJson(versionResponseItem.getText(), VersionMeta.class);
                if (versionMeta == null) {
                    emitter.onError(new Exception("新版本数据解析异常"));
                } else {
                    // If decoding fails, the error is logged and the metadata is still emitted
                    // with its detail left as received.
                    try {
                        byte[] decode = Base64.decode(versionMeta.getDetail(), Base64.DEFAULT);
                        Charset charset = StandardCharsets.UTF_8;
                        String str = new String(decode, charset);
                        versionMeta.setDetail(str);
                    } catch (Exception e2) {
                        LogUtils.error(e2.getMessage());
                    }
                    emitter.onNext(versionMeta);
                    // never true; the loop always ends after one pass
                    if (0L > System.currentTimeMillis()) {
                        continue;
                    }
                }
            }
            // Also reached after onError; RxJava's emitter ignores events after a terminal one, so
            // the error stays the outcome.
            emitter.onComplete();
            break;
        }
    }
}
