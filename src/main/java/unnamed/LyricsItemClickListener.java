/*
 * Handles clicks on lyrics category items. In edit mode a click toggles selection; otherwise it
 * opens the create screen for the clicked entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.activity.LyricsCreateActivity;

public final class LyricsItemClickListener implements ItemClickListener2 {
    public final LyricsActivity activity;

    public LyricsItemClickListener(LyricsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object o, int position) {
        // The clicked item object is expected to be a CategoryWrapper, which is cast directly.
        SentenceCategoryViewModel.CategoryWrapper ii = (SentenceCategoryViewModel.CategoryWrapper) o;
        if (activity.editMode) {
            ii.checked = !ii.checked;
            // 更新选项
            activity.adapter.notifyItemChanged(position);
            // The count is taken after the toggle. For example, with two items selected,
            // unchecking one sets the title to "1", and unchecking the last one leaves edit mode
            // instead.
            int selected = activity.countSelected();
            if (selected == 0) {
                // 单项也不选则自动退出
                activity.exitEditMode();
            } else {
                activity.binding.app.toolbar.setTitle(selected + "");
            }
        } else {
            // 点击选项跳转创建
            Intent intent = new Intent(activity, LyricsCreateActivity.class);
            // The target's title is passed as "sentence_id", and request code 1 lets
            // LyricsActivity recognise the result.
            intent.putExtra("sentence_id", ii.target.title);
            activity.startActivityForResult(intent, 1);
        }
    }
}
