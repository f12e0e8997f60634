/*
 * Saves a preset when one of the two analog clock style radio buttons is checked: the
 * analog_1111_style flag, a matching background colour and full alpha, all passed to the settings
 * page in one saveValues call. Any other checked id is ignored.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;

public final class ClockStyleListener2 implements RadioGroup.OnCheckedChangeListener {


    /**
     * 设置
     */
    public final JsonBundle settings;


    /**
     * 模拟风格设置页面
     */
    public final AnalogStyleSettingPage presenter;

    /**
     * creater
     *
     * @param presenter 设置页面
     * @param settings  配置
     */
    public ClockStyleListener2(AnalogStyleSettingPage presenter, JsonBundle settings) {
        this.presenter = presenter;
        this.settings = settings;
    }

    /**
     * 时钟风格修改监听
     *
     * @param group     RadioGroup.
     * @param checkedId 选中的ID
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both choices store bg_alpha 255, fully opaque.
        Integer alpha = 255;
        if (checkedId == R.id.clock_style_1111_show_rb) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("analog_1111_style", Boolean.TRUE);
            map.put("bg", "color://16777215");
            map.put("bg_alpha", alpha);
            presenter.saveValues(map);
        } else if (checkedId == R.id.clock_style_1111_hide_rb) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("analog_1111_style", Boolean.FALSE);
            // 1710618 is 0x1A1A1A, a dark grey.
            map.put("bg", "color://1710618");
            map.put("bg_alpha", alpha);
            presenter.saveValues(map);
        }
    }
}
