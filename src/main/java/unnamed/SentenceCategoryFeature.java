/*
 * Settings feature that shows the chosen sentence category: loadCategory resolves the id stored
 * under "category" to a database entity, and bind puts that entity's title into the subtitle.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryEntity;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsFeatureCategoryBinding;

public class SentenceCategoryFeature extends BindableFeature<AppwidgetSentenceLyricsFeatureCategoryBinding> {

    @Override
    public void bind(JsonBundle bundle) {
        SentenceCategoryEntity sentenceCategory = loadCategory(bundle);
        binding.subtitle.setText(sentenceCategory.title);
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // A click on the layout hands control to CategoryPickerClickListener.
        binding.lyricsLayout.setOnClickListener(new CategoryPickerClickListener(this));
    }

    public static SentenceCategoryEntity loadCategory(JsonBundle bundle) {
        // null is passed as the default when the key is missing, and the value goes straight to
        // getById.
        String name = bundle.getWithDefault("category", String.class, null);
        SentenceCategoryEntity sentenceCategory = AppDatabase.getInstance().getSentenceDao().getById(name);
        // When no row matches, an unsaved placeholder titled with the "all" string is returned, so
        // callers never receive null.
        if (sentenceCategory == null) {
            sentenceCategory = new SentenceCategoryEntity();
            sentenceCategory.title = UsageStatsUtils.getAppContext().getString(R.string.all);
        }
        return sentenceCategory;
    }
}
