/*
 * Passes a login response through an RxJava map unchanged, downloading the user's head image along
 * the way. It takes wxHeadImgUrl, or huaweiHeadImgUrl when that is empty, and fetches it
 * synchronously through ApiHolder.api. It then decodes the body into a bitmap, puts it in
 * BitmapCache under account_head_img, and writes it as JPEG at quality 80 to .account_head_img in
 * the external cache directory, or in the internal one when that is null. Because execute()
 * blocks, this must not run on the main thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.app.bean.LoginResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;
import io.reactivex.rxjava3.functions.Function;

public final class HeadImageLoader implements Function {
    public final BaseBindingFragment2 fragment;

    @Override
    public final Object apply(Object input) throws IOException {
        Fragment fragment = this.fragment;
        LoginResp resp = (LoginResp) input;
        LogUtils.info(Thread.currentThread().getName());
        String wxHeadImgUrl = resp.getData().getWxHeadImgUrl();
        String headImgUrl = wxHeadImgUrl;
        if (TextUtils.isEmpty(wxHeadImgUrl)) {
            headImgUrl = resp.getData().getHuaweiHeadImgUrl();
        }

        if (TextUtils.isEmpty(headImgUrl)) {
            LogUtils.info("用户无头像");
        } else {
            // An IOException from the request propagates and fails the stream instead of returning
            // the response.
            Response result = ApiHolder.api.fetchUrl(headImgUrl).execute();
            if (result.isSuccessful() && result.body() != null) {
                File externalCacheDir = fragment.getContext().getExternalCacheDir();
                File cacheDir = externalCacheDir;
                if (externalCacheDir == null) {
                    cacheDir = fragment.getContext().getCacheDir();
                }

                Bitmap bitmap = BitmapFactory.decodeStream(((ResponseBody) result.body()).byteStream());
                // A body that cannot be decoded gives null, so nothing is cached or written, but
                // the response is still returned.
                if (bitmap != null) {
                    BitmapCache.bitmapCache.put("account_head_img", bitmap);
                    // try-with-resources closes the file even if compress throws.
                    try (FileOutputStream out = new FileOutputStream(new File(cacheDir, ".account_head_img"))) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    }
                }
            }
        }

        return resp;
    }

    public HeadImageLoader(BaseBindingFragment2 fragment) {
        this.fragment = fragment;
    }
}
