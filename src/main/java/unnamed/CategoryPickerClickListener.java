/*
 * Opens a category picker dialog on click. It reads the categories with their counts from the
 * database and puts an "all" entry in front. It shows the list in a vertical RecyclerView inside a
 * CommAlertDialog that has a close button, and item taps go to a CategoryPickListener holding both
 * the host feature and the dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsFeatureCategoryDialogBinding;

import java.util.List;

public final class CategoryPickerClickListener implements View.OnClickListener {
    public final SentenceCategoryFeature host;

    public CategoryPickerClickListener(SentenceCategoryFeature host) {
        this.host = host;
    }

    @Override
    public final void onClick(
            @SuppressWarnings("unused") View it) {
        // The returned list must be mutable, because the synthetic entry is inserted into it.
        List<SentenceCategoryDto> list = AppDatabase.getInstance().getSentenceDao().getAllWithCount();
        // A synthetic entry with an empty id stands for all categories; its count comes from the
        // category DAO, not from the query above.
        SentenceCategoryDto dto = new SentenceCategoryDto();
        dto.id = "";
        dto.title = host.getContext().getString(R.string.all);
        dto.cou = AppDatabase.getInstance().getSentenceCategoryDao().count();
        // Index 0 keeps this entry at the top of the dialog.
        list.add(0, dto);//添加
        AppwidgetSentenceLyricsFeatureCategoryDialogBinding dialogBinding =
                AppwidgetSentenceLyricsFeatureCategoryDialogBinding.inflate(LayoutInflater.from(host.getContext()));
        CategoryItemAdapter adapter = new CategoryItemAdapter(host, host.getContext());
        RecyclerView categoryRecyclerView = dialogBinding.recyclerView;
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(host.getContext(),
                LinearLayoutManager.VERTICAL, false));
        categoryRecyclerView.setAdapter(adapter);
        // Replaces whatever the adapter held with the new list before the redraw.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        CommAlertDialog dialog = new CommAlertDialog(host.getContext(), false);
        dialog.setTitle(R.string.select_category);
        dialog.setFirstButton(R.string.close, DismissDialogListener2.instance);
        View root = dialogBinding.getRoot();
        dialog.setContentView(root);
        dialog.dialog.show();//show

        // The pick listener is attached after show and receives the dialog, so a pick has the open
        // dialog at hand.
        adapter.clickListener = new CategoryPickListener(host, dialog);
    }
}
