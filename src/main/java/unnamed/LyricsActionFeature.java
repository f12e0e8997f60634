/*
 * Shows and edits the lyrics action setting stored under "lyrics_action", where 0 checks the
 * refresh button and 1, also the default, checks the manager button.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureLyricsActionBinding;

/**
 * 歌词动作设置
 */
public class LyricsActionFeature extends BindableFeature<AppwidgetSentenceViewFeatureLyricsActionBinding> {
    @Override
    public void bind(JsonBundle jsonBundle) {
        int lyricsActionMode = getLyricsActionMode(jsonBundle);
        if (lyricsActionMode == 0) {
            binding.gravityToggleGroup.check(R.id.refresh);
        } else if (lyricsActionMode == 1) {
            // Any other stored value leaves the toggle group's checked button as it was.
            binding.gravityToggleGroup.check(R.id.manager);
        }
    }
    
    @Override
    public void bindListeners(JsonBundle jsonBundle) {
        // The listener is removed while bind() sets the checked button, so restoring saved state
        // does not fire a change.
        binding.gravityToggleGroup.setOnCheckedChangeListener(null);
        bind(jsonBundle);
        binding.gravityToggleGroup.setOnCheckedChangeListener(new LyricsActionCheckListener(this));
    }
    
    /**
     * This method is static, so the saved mode can be read from a bundle without a feature
     * instance.
     */
    public static int getLyricsActionMode(JsonBundle jsonBundle) {
        return jsonBundle.getWithDefault("lyrics_action", int.class, 1);
    }
}
