/*
 * Binds the author-visibility setting to a two-button toggle group. bind checks the show or hide
 * button from the stored "author_show" flag. bindListeners applies that state first and then
 * attaches an AuthorShowCheckedListener for later changes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureAuthorShowBinding;

/**
 * 作者信息
 */
public class AuthorShowFeature extends BindableFeature<AppwidgetSentenceViewFeatureAuthorShowBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        boolean checked = readAuthorShow(bundle);
        if (checked) {
            binding.showToggleGroup.check(R.id.show);
        } else {
            binding.showToggleGroup.check(R.id.hide);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The old listener is removed before bind checks a button, so restoring the stored state
        // does not fire a change callback; the new listener is attached only afterwards.
        binding.showToggleGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.showToggleGroup.setOnCheckedChangeListener(new AuthorShowCheckedListener(this));
    }

    /**
     * 作者是否显示
     */
    public static boolean readAuthorShow(JsonBundle bundle) {
        // A missing key reads as true, so the author is shown by default.
        return bundle.getWithDefault("author_show", boolean.class, Boolean.TRUE);
    }

}
