/*
 * Helpers for the look of chat-style widget previews and widgets. Corner radii in dp are looked up
 * in tables of prebuilt white rounded drawables. The bubble and chip preview layouts are inflated
 * and tinted from a ChipConfig, in an enabled or dimmed disabled style. Font alpha and colour
 * settings are packed into one ARGB int, and a widget's grid size is mapped to a background shape
 * drawable.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsBubbleLeftPreviewBinding;
import com.jalnezo.comm.widget.global.databinding.CommRemoteviewsChipLeftPreviewBinding;

public class ColorHelper {
    //region 圆角背景drawable
    public static final int[] roundBgDrawables;
    /**
     * Both tables have 33 entries, indexed by corner radius in dp from 0 to 32, and are filled in
     * the static block.
     */
    public static final int[] topBgDrawables;

    public static int getRoundBgRes(int radiusDp) {
        // An out-of-range radius falls back to 8 dp, e.g. -1 or 40 both return the 08dp drawable;
        // 32 is the largest valid radius. topBgDrawables has no such lookup here.
        if (radiusDp < 0 || radiusDp >= roundBgDrawables.length) {
            radiusDp = 8;
        }
        return roundBgDrawables[radiusDp];
    }

    static {
        // The array position is the radius, so inserting or removing an entry would shift every
        // later radius.
        roundBgDrawables = new int[]{
                R.drawable.drawable_bubble_bg_radius_00dp_white,
                R.drawable.drawable_bubble_bg_radius_01dp_white,
                R.drawable.drawable_bubble_bg_radius_02dp_white,
                R.drawable.drawable_bubble_bg_radius_03dp_white,
                R.drawable.drawable_bubble_bg_radius_04dp_white,
                R.drawable.drawable_bubble_bg_radius_05dp_white,
                R.drawable.drawable_bubble_bg_radius_06dp_white,

                R.drawable.drawable_bubble_bg_radius_07dp_white,
                R.drawable.drawable_bubble_bg_radius_08dp_white,
                R.drawable.drawable_bubble_bg_radius_09dp_white,
                R.drawable.drawable_bubble_bg_radius_10dp_white,
                R.drawable.drawable_bubble_bg_radius_11dp_white,
                R.drawable.drawable_bubble_bg_radius_12dp_white,
                R.drawable.drawable_bubble_bg_radius_13dp_white,
                R.drawable.drawable_bubble_bg_radius_14dp_white,
                R.drawable.drawable_bubble_bg_radius_15dp_white,
                R.drawable.drawable_bubble_bg_radius_16dp_white,

                R.drawable.drawable_bubble_bg_radius_17dp_white,
                R.drawable.drawable_bubble_bg_radius_18dp_white,
                R.drawable.drawable_bubble_bg_radius_19dp_white,
                R.drawable.drawable_bubble_bg_radius_20dp_white,
                R.drawable.drawable_bubble_bg_radius_21dp_white,
                R.drawable.drawable_bubble_bg_radius_22dp_white,
                R.drawable.drawable_bubble_bg_radius_23dp_white,
                R.drawable.drawable_bubble_bg_radius_24dp_white,
                R.drawable.drawable_bubble_bg_radius_25dp_white,
                R.drawable.drawable_bubble_bg_radius_26dp_white,
                R.drawable.drawable_bubble_bg_radius_27dp_white,
                R.drawable.drawable_bubble_bg_radius_28dp_white,
                R.drawable.drawable_bubble_bg_radius_29dp_white,
                R.drawable.drawable_bubble_bg_radius_30dp_white,
                R.drawable.drawable_bubble_bg_radius_31dp_white,
                R.drawable.drawable_bubble_bg_radius_32dp_white,

        };
        topBgDrawables = new int[]{
                R.drawable.drawable_bubble_top_bg_radius_0dp_white,
                R.drawable.drawable_bubble_top_bg_radius_1dp_white,
                R.drawable.drawable_bubble_top_bg_radius_2dp_white,
                R.drawable.drawable_bubble_top_bg_radius_3dp_white,
                R.drawable.drawable_bubble_top_bg_radius_4dp_white,
                R.drawable.drawable_bubble_top_bg_radius_5dp_white,
                R.drawable.drawable_bubble_top_bg_radius_6dp_white,

                R.drawable.drawable_bubble_top_bg_radius_7dp_white,
                R.drawable.drawable_bubble_top_bg_radius_8dp_white,
                R.drawable.drawable_bubble_top_bg_radius_9dp_white,
                R.drawable.drawable_bubble_top_bg_radius_10dp_white,
                R.drawable.drawable_bubble_top_bg_radius_11dp_white,
                R.drawable.drawable_bubble_top_bg_radius_12dp_white,
                R.drawable.drawable_bubble_top_bg_radius_13dp_white,
                R.drawable.drawable_bubble_top_bg_radius_14dp_white,
                R.drawable.drawable_bubble_top_bg_radius_15dp_white,
                R.drawable.drawable_bubble_top_bg_radius_16dp_white,

                R.drawable.drawable_bubble_top_bg_radius_17dp_white,
                R.drawable.drawable_bubble_top_bg_radius_18dp_white,
                R.drawable.drawable_bubble_top_bg_radius_19dp_white,
                R.drawable.drawable_bubble_top_bg_radius_20dp_white,
                R.drawable.drawable_bubble_top_bg_radius_21dp_white,
                R.drawable.drawable_bubble_top_bg_radius_22dp_white,
                R.drawable.drawable_bubble_top_bg_radius_23dp_white,
                R.drawable.drawable_bubble_top_bg_radius_24dp_white,
                R.drawable.drawable_bubble_top_bg_radius_25dp_white,
                R.drawable.drawable_bubble_top_bg_radius_26dp_white,
                R.drawable.drawable_bubble_top_bg_radius_27dp_white,
                R.drawable.drawable_bubble_top_bg_radius_28dp_white,
                R.drawable.drawable_bubble_top_bg_radius_29dp_white,
                R.drawable.drawable_bubble_top_bg_radius_30dp_white,
                R.drawable.drawable_bubble_top_bg_radius_31dp_white,
                R.drawable.drawable_bubble_top_bg_radius_32dp_white,

        };

    }

    //endregion
    //----------------------------------------------------------------------
    //region bubble
    public static CommRemoteviewsBubbleLeftPreviewBinding inflateBubbleLeft(ChipConfig config) {
        CommRemoteviewsBubbleLeftPreviewBinding binding = CommRemoteviewsBubbleLeftPreviewBinding.inflate(LayoutInflater.from(config.context));
        // The bubble preview always uses the 4 dp background, whatever radius is configured.
        binding.roundBgImg.setImageResource(R.drawable.drawable_bubble_bg_radius_04dp_white);
        binding.chatImg.setImageResource(R.drawable.img_raccoon_circle);
        // Enabled: config.size is used as the text colour, and config.color tints the background
        // and the tail. Disabled: white text, and a white background drawn at alpha 64 of 255
        // (about a quarter opaque). The tail gets a nearly transparent white tint, also at alpha
        // 64.
        if (config.enabled) {
            binding.chatContent.setTextColor(config.size);
            binding.roundBgImg.setColorFilter(config.color);
            binding.chatBubbleTail.setColorFilter(config.color);
        } else {
            binding.chatContent.setTextColor(Color.WHITE);
            binding.roundBgImg.setColorFilter(Color.WHITE);
            binding.roundBgImg.setImageAlpha(64);

            binding.chatBubbleTail.setColorFilter(0x0FFFFFFF);
            binding.chatBubbleTail.setImageAlpha(64);
        }
        return binding;
    }

    //endregion
    //-------------------------------------------------------------------
    //region chip
    public static CommRemoteviewsChipLeftPreviewBinding inflateChipLeft(ChipConfig config) {
        CommRemoteviewsChipLeftPreviewBinding binding = CommRemoteviewsChipLeftPreviewBinding.inflate(LayoutInflater.from(config.context));
        binding.headImg.setImageResource(R.drawable.img_raccoon_circle);
        // Same enabled and disabled styling as the bubble, without a tail.
        if (config.enabled) {
            binding.contentTv.setTextColor(config.size);
            binding.chipBgImg.setColorFilter(config.color);
        } else {
            binding.contentTv.setTextColor(Color.WHITE);
            binding.chipBgImg.setColorFilter(Color.WHITE);
            binding.chipBgImg.setImageAlpha(64);
        }
        return binding;
    }

    public static int styleColor(ChipConfig config) {
        // config.options is passed to both loaders, together with the alpha of config.size and
        // config.size itself.
        final int alpha = FontAlphaFeature.loadFontAlpha(config.options, Color.alpha(config.size));
        int color = FontColorFeature.loadFontColor(config.options, config.size);

        // The alpha goes in the top byte and the low 24 bits of color give RGB, e.g. alpha 0x80
        // with color 0xFF112233 gives 0x80112233.
        return alpha << 24 | (color & 0xffffff);
    }

    /**
     * Same packing as styleColor, but starts from the given color and alpha instead of
     * config.size.
     */
    public static int blendColorWithAlpha(ChipConfig config, int color, int alpha) {
        alpha = FontAlphaFeature.loadFontAlpha(config.options, alpha);
        color = FontColorFeature.loadFontColor(config.options, color);

        return alpha << 24 | (color & 0xffffff);
    }

    /**
     * Same as the ChipConfig overload, but reads the settings bundle directly.
     */
    public static int blendColorWithAlpha(JsonBundle settings, int color, int alpha) {
        alpha = FontAlphaFeature.loadFontAlpha(settings, alpha);
        color = FontColorFeature.loadFontColor(settings, color);

        return alpha << 24 | (color & 0xffffff);
    }

    public static int widgetShapeRes(int widthNum, int heightNum) {
        // Widths 2 and 3 give 2x2 and width 4 gives 4x2. Width 6 gives 6x2 at height 2 and 4x2 at
        // height 3. Every other case, including 6x4, falls through to 2x2.
        if (widthNum == 2) {
            return R.drawable.drawable_widget_shape_2x2;
        } else if (widthNum == 3) {
            return R.drawable.drawable_widget_shape_2x2;
        } else if (widthNum == 4) {
            return R.drawable.drawable_widget_shape_4x2;
        } else if (widthNum == 6) {
            if (heightNum == 2) {
                return R.drawable.drawable_widget_shape_6x2;
            } else if (heightNum == 3) {
                return R.drawable.drawable_widget_shape_4x2;
            }
        }
        return R.drawable.drawable_widget_shape_2x2;
    }

}
