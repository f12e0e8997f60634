/*
 * Lets the user pick one of three styles, using three images whose view tags hold the style
 * values. The chosen style is stored under "muyu_style", with "vector" as the default. bind marks
 * as selected each image whose tag equals the stored style. bindListeners builds the image array,
 * marks the current choice and attaches click handlers. Each handler saves the tag as the new
 * style, then resets the font colour, background alpha, background and blur to that style's
 * values. The third style is saved only when the VIP check passes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.widget.interesting.databinding.AppwidgetConstellationMuyuStyleFeatureBinding;

public class MuyuStyleFeature extends BindableFeature<AppwidgetConstellationMuyuStyleFeatureBinding> {



    public ImageView[] muyuImages;



    /**
     * This is static, so other code can read the style from a bundle with the same key and default
     * as bind.
     */
    public static String getMuyuStyle(JsonBundle bundle) {
        return bundle.getWithDefault("muyu_style", String.class, "vector");
    }

    @Override
    public void bind(JsonBundle bundle) {
        String value = bundle.getWithDefault("muyu_style", String.class, "vector");
        for (ImageView img : muyuImages) {
            // The comparison goes through toString on each tag, so every image needs a non-null
            // tag.
            img.setSelected(value.equals(img.getTag().toString()));
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The array must be filled before refreshStyle runs, because bind loops over it.
        muyuImages = new ImageView[]{binding.muyu1Img, binding.muyu2Img, binding.muyu3Img};
        bind(bundle);
        binding.muyu1Img.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String value = binding.muyu1Img.getTag().toString();
                        saveValue("muyu_style", value);
                        // Only the first style also resets "template_color_0" to 0, and it takes
                        // its font colour from AppConfig rather than a fixed value.
                        saveValue("template_color_0", 0x0);
                        saveValue("font_color", AppConfig.getDefaultColor());
                        // All three styles set bg_alpha to 0xff (255), clear "bg" to an empty
                        // string and set the blur to 0.
                        saveValue("bg_alpha", 0xff);
                        saveValue("bg", "");
                        saveValue("bg_picture_blur", 0);
                    }
                }
        );
        binding.muyu2Img.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String value = binding.muyu2Img.getTag().toString();
                        saveValue("muyu_style", value);
                        saveValue("font_color", 6044165);
                        saveValue("bg_alpha", 0xff);
                        saveValue("bg", "");
                        saveValue("bg_picture_blur", 0);
                    }
                }
        );
        binding.muyu3Img.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 先看是否有权限
                        Context context = getContext();
                        // validVip gets a callback built from the current context, and this branch
                        // depends on its boolean result.
                        if (RaccoonComm.validVip(new VipCheckCallback(context))) {
                            String value = binding.muyu3Img.getTag().toString();
                            saveValue("muyu_style", value);
                            saveValue("font_color", 7667712);
                            saveValue("bg_alpha", 0xff);
                            saveValue("bg", "");
                            saveValue("bg_picture_blur", 0);
                        } else {
                            // 刷新页面变回默认样式
                            bind(getSettings());
                        }
                    }

                }
        );
    }
}
