/*
 * Settings row with nothing to show from settings; it only starts the lyrics launch handler when
 * its layout is tapped.
 */
package unnamed;

import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsFeatureBinding;

public class LyricsFeature extends BindableFeature<AppwidgetSentenceLyricsFeatureBinding> {
    @Override
    public void bind(JsonBundle settings) {
    }

    @Override
    public void bindListeners(JsonBundle settings) {
        binding.lyricsLayout.setOnClickListener(new LyricsLaunchClickListener(this));
    }
}
