package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgColorBinding;

import java.util.HashMap;
import java.util.Map;

public class ColorFeature extends BindableFeature<CommViewFeatureBgColorBinding> {
    public String title;

    public ColorFeature() {
    }

    public ColorFeature(String title) {
        this.title = title;
    }

    public static void putBgColor(JsonBundle data, int newColor) {
        data.putValue("bg", "color://" + newColor);
    }

    public static int getBgColor(JsonBundle data, int defaultColor) {
        String bg = data.getWithDefault("bg", String.class, "");

        int barColor;
        if(bg.startsWith("color://#")) {
            barColor = ColorUtils.parseColorOrDefault(bg.substring(8), 0xffffff);
        } else if(bg.startsWith("color://")) {
            // Any other text after the prefix must be a decimal int, or parseInt throws
            // NumberFormatException.
            barColor = Integer.parseInt(bg.substring(8));
        } else {
            barColor = defaultColor;
        }
        // Forces full alpha; for example, 0x00ffffff becomes 0xffffffff. Transparency is kept
        // separately in "bg_alpha".
        return barColor | 0xff000000;
    }

    @Override
    public void bind(JsonBundle settings) {
        binding.colorPicker.setCurrentColor(getBgColor(settings, 0xffffff));
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        if(!TextUtils.isEmpty(title)) {
            binding.featureTitleTv.setText(title);
        }
        binding.paletteChip.setOnClickListener(new ColorPickOnClick(this, settings));
        // 颜色库
        binding.colorLibChip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ColorPickerDialog(getContext(), new ForwardingIntListener(ColorFeature.this)).show();
            }
        });
        // 一键全透
        binding.allTpChip.setOnClickListener(new WhiteColorClickListener2(this));
        binding.allTpChip.setVisibility(View.VISIBLE);
        binding.colorPicker.loadColors(this::onPaletteColorChanged);
        // 重置按键
        binding.resetTv.setOnClickListener(new ClearBackgroundClickListener(this));
    }

    public final void onPaletteColorChanged(int color) {
        Map<String, Object> values = new HashMap<>();
        // A fully transparent pick also sets "bg_alpha" to 0.
        if(Color.alpha(color) == 0) {
            values.put("bg_alpha", 0);
            values.put("bg", "color://" + color);
        } else {
            values.put("bg", "color://" + color);

            // A visible pick made while the stored alpha is 0 resets "bg_alpha" to 255 so the
            // color shows. Any other stored alpha is left as it was.
            boolean isRefresh = BgAlphaFeature.loadAlpha(getSettings(), 0xff) == 0;
            if(isRefresh) {
                values.put("bg_alpha", 0xff);
            }
        }
        // Both keys are saved in a single call.
        saveValues(values);
    }
}
