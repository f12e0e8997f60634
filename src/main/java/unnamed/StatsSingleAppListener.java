/*
 * Saves the statistics scope as the boolean "stats_single_app": true for the one-app button, false
 * for the all-apps button. Any other checked id, including -1 when cleared, leaves the stored
 * value unchanged.
 */
package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.Objects;

public final class StatsSingleAppListener implements RadioGroup.OnCheckedChangeListener {
    public final UsageStatsTypeFragment host;

    public StatsSingleAppListener(UsageStatsTypeFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkId) {
        SettingsEditor editor = this.host;
        Objects.requireNonNull(editor);
        if (checkId == R.id.btn_one_app) {
            editor.saveValue("stats_single_app", true);
        } else if (checkId == R.id.btn_all_app) {
            editor.saveValue("stats_single_app", false);
        }

    }
}
