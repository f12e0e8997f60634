/*
 * Settings view that shows the sentence categories as check boxes in a flow layout. The choice is
 * kept as a comma-separated string under "hitokoto", and a select-all label shows whether every
 * box is ticked. bind sets the boxes and label from storage. bindListeners attaches one shared
 * check listener plus the select-all click handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceViewFeatureHitokotoTypeBinding;

import java.util.Arrays;
import java.util.List;

public class HitokotoTypeView extends BindableFeature<AppwidgetSentenceViewFeatureHitokotoTypeBinding> {
    /**
     * One listener instance is shared by every check box.
     */
    public final CompoundButton.OnCheckedChangeListener checkChangeListener = new HitokotoTypeCheckListener(this);

    @Override
    public void bind(JsonBundle dataStorage) {
        String hitokoto = dataStorage.getWithDefault("hitokoto", String.class, null);
        // When the string is null or empty, the boxes keep their current state, but the label is
        // still refreshed below.
        if (!TextUtils.isEmpty(hitokoto)) {
            List<String> list = Arrays.asList(hitokoto.split(","));

            for (int i = binding.flowLayout.getChildCount() - 1; i >= 0; i--) {
                View view = binding.flowLayout.getChildAt(i);
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    // A box is ticked only if its tag exactly equals one entry. For "a,c", boxes
                    // tagged a and c are checked and b is cleared; an entry " c" with a space
                    // would not match.
                    checkBox.setChecked(list.contains(checkBox.getTag().toString()));
                }
            }
        }

        if (isAllChecked()) {
            // "取消全选" means deselect all and is shown when every box is ticked; "全选" means select
            // all.
            binding.checkAllTv.setText("取消全选");
        } else {
            binding.checkAllTv.setText("全选");
        }
    }

    @Override
    public void bindListeners(JsonBundle dataStorage) {
        for (int i = binding.flowLayout.getChildCount() - 1; i >= 0; i--) {
            View view = binding.flowLayout.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                checkBox.setOnCheckedChangeListener(checkChangeListener);
            }
        }

        binding.checkAllTv.setOnClickListener(new SelectAllCheckListener(this));
    }

    /**
     * Children that are not check boxes are skipped, so a layout with no check boxes counts as all
     * checked.
     */
    public boolean isAllChecked() {
        for (int i = binding.flowLayout.getChildCount() - 1; i >= 0; i--) {
            View view = binding.flowLayout.getChildAt(i);
            if (view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                if (!checkBox.isChecked()) {
                    return false;
                }
            }
        }

        return true;
    }
}
