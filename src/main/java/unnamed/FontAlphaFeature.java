/*
 * Settings-panel feature that edits the stored font_alpha value with a seek bar. bind turns the
 * stored alpha, 255 by default, into seek bar progress. bindListeners shows the normal or VIP
 * title according to vip and sends every seek bar event to onAlphaChanged. The static helpers read
 * and write the same key directly on a JsonBundle.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgAlphaBinding;
import com.jalnezo.comm.widget.global.view.ControlSeekbar;

public class FontAlphaFeature extends BindableFeature<CommViewFeatureBgAlphaBinding> {

    /**
     * Defaults to true, so the no-argument and title constructors produce a VIP-gated feature;
     * only the boolean constructor can set it to false.
     */
    public boolean vip = true;
    public String title;

    /**
     * With vip gating on and a non-VIP user, nothing is saved and bind reloads the stored value,
     * which moves the bar back to the saved alpha. Otherwise the progress is converted with
     * ColorUtils.progressToAlpha and saved.
     */
    public static void onAlphaChanged(FontAlphaFeature feature, int progress) {
        if (feature.vip && !ColorUtils.isVip(feature.getContext())) {
            JsonBundle nd = feature.getSettings();
            feature.bind(nd);
        } else {
            feature.saveValue("font_alpha", ColorUtils.progressToAlpha(progress));
        }
    }

    public static void saveFontAlpha(JsonBundle bundle, int alpha) {
        bundle.putValue("font_alpha" , alpha);
    }
    public static int loadFontAlpha(JsonBundle bundle, int defaultValue) {
        int alpha = bundle.getWithDefault("font_alpha" , int.class, defaultValue);
        return alpha;
    }

    @Override
    public void bind(JsonBundle nd) {
        int alpha = nd.getWithDefault("font_alpha", int.class, 255);
        binding.commBgAlphaSeekBar.setProgress(ColorUtils.alphaToProgress(alpha));
    }

    @Override
    public void bindListeners(JsonBundle nd) {
        if(vip){
            binding.featureTitleTv.setVisibility(View.GONE);
            binding.featureTitleTvVip.setVisibility(View.VISIBLE);
        }else{
            binding.featureTitleTv.setVisibility(View.VISIBLE);
            binding.featureTitleTvVip.setVisibility(View.GONE);
        }
        // A null or empty title keeps the layout's own text. The custom title is applied to the
        // normal title view only.
        if(!TextUtils.isEmpty(title)){
            binding.featureTitleTv.setText(title);
        }
        // Progress change, start of tracking and stop of tracking all call onAlphaChanged, so a
        // single drag can save many times.
        binding.commBgAlphaSeekBar.setOnListener(new ControlSeekbar.SeekListener() {
            @Override
            public void onProgressChanged(int progress) {
                onAlphaChanged(FontAlphaFeature.this, progress);
            }

            @Override
            public void onStartTracking(int progress) {
                onAlphaChanged(FontAlphaFeature.this, progress);
            }

            @Override
            public void onStopTracking(int progress) {
                onAlphaChanged(FontAlphaFeature.this, progress);
            }
        });
    }

    public FontAlphaFeature(){}
    public FontAlphaFeature(String title){
        this.title = title;
    }
    public FontAlphaFeature(boolean vip){
        this.vip = vip;
    }
}
