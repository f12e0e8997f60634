/*
 * Launches MdColorActivity with extra "flag" set to 1 and applies the colour code it returns to
 * the activity's colorViewModel. The launcher is registered once, in the constructor, and reused
 * by every click. The callback ignores any result that lacks the expected code or a non-null
 * "COLOR_CODE_INTENT_KEY" string.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jalnezo.comm.widget.global.activity.MdColorActivity;

import com.example.raccoon.dialogwidget.app.activity.setting.NightColorSettingActivity;

/**
 * "Colour library" of the night font colour: picks a Material colour in {@link MdColorActivity}.
 */
public final class FontColorLibClickListener implements View.OnClickListener {

    public final NightColorSettingActivity activity;
    public final ActivityResultLauncher<Intent> launcher;

    /**
     * Made in the activity's onCreate, where the result of the colour library is registered.
     */
    public FontColorLibClickListener(NightColorSettingActivity activity) {
        this.activity = activity;
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it runs in the constructor and not in onClick.
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == 41 && data != null && data.getStringExtra("COLOR_CODE_INTENT_KEY") != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse.
                activity.colorViewModel.setColor(Color.parseColor(data.getStringExtra("COLOR_CODE_INTENT_KEY")));
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MdColorActivity.class);
        intent.putExtra("flag", 1);
        launcher.launch(intent);
    }
}
