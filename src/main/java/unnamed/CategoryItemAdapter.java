/*
 * Binds each SentenceCategoryDto in the list to its row binding by showing the category title and
 * its count. Only the context is handed to the base adapter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding;

/**
 * 分类列表项适配器
 */
public class CategoryItemAdapter extends BaseBindingAdapter<SentenceCategoryDto, AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding> {

    public CategoryItemAdapter(SentenceCategoryFeature activity, Context context) {
        super(context);
    }

    @Override
    public void bindItem(int position, AppwidgetSentenceLyricsFeatureCategoryDialogItemBinding binding, SentenceCategoryDto item) {
        binding.title.setText(item.title);
        // The count is appended to an empty builder to get its string form, so a count of 12
        // reaches setText as "12".
        binding.count.setText(StringUtils.builder("").append(item.cou).toString());
    }
}
