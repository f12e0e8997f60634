/*
 * Opens the most recent cached Bing daily image in a browser when the feature row is clicked. The
 * click handler reads the JSON stored under "data" in this feature's prefs, parses it with Gson,
 * and takes the first image of the response. It joins that image's relative url to the cn.bing.com
 * host and opens it. With no stored data, unparsable JSON or an empty image list, it shows a "not
 * found" toast instead.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.BingTodayImgResp;
import com.jalnezo.comm.widget.global.databinding.CommStartIntentBinding;
import com.dalsatec.core.utils.ToastUtils;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public class BingWallpaperItem extends BindableFeature<CommStartIntentBinding> {
    @Override
    public void bindListeners(JsonBundle settings) {
        binding.featureTitleTv.setText(R.string.view_bing_wp_img);
        binding.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BingTodayImgResp.ImagesDTO dto = null;
                BingTodayImgResp resp;
                try {
                    String json = BingWallpaperItem.this.getPrefs().getString("data", null);
                    // A parse failure is printed and treated as if nothing were stored, so the
                    // click falls through to the toast.
                    resp = new Gson().fromJson(json, BingTodayImgResp.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    resp = null;
                }
                // Only the first entry of the image list is used.
                if (resp != null && !resp.getImages().isEmpty()) {
                    dto = resp.getImages().get(0);
                }
                if (dto != null) {
                    UsageStatsUtils.openUrl(BingWallpaperItem.this.getContext(),
                            StringUtils.builder("https://cn.bing.com/").append(dto.getUrl()).toString(),
                            BingWallpaperItem.this.getContext().getString(R.string.browser_launch_failed));
                } else {
                    ToastUtils.showRes(R.string.wp_img_not_found);
                }
            }
        });
    }
}
