/*
 * Loads the sentence named by the "sentence_id" extra, fills the text, author and category spinner
 * from it, and on save writes the fields back into that same ItemInfo, or into a new one. The
 * spinner list is built once in onCreate, with an extra "-2" uncategorized entry at index 0.
 * selectedCategory is the state that links the spinner to save. The back key goes through
 * canFinish, which may show a discard dialog, while the toolbar's navigation icon uses
 * FinishOnClickListener.
 */
package com.jalnezo.widget.sentence.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dalsatec.core.activity.BaseVBActivity;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsActivityCreateBinding;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsCategorySpinnerItemBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DialogDismissListener2;
import unnamed.FinishOnClickListener;
import unnamed.IdGenerator;
import unnamed.InputCounterWatcher;
import unnamed.ItemInfo;
import unnamed.LyricsSpinnerListener;

/**
 * Writes a new sentence or edits the one named by the "sentence_id" extra: its text, author and
 * category; the menu saves it (result OK), leaving with unsaved text asks first.
 */
public class LyricsCreateActivity extends BaseVBActivity<AppwidgetSentenceLyricsActivityCreateBinding> {

    /** The category picked in the spinner; "-2" (uncategorized) stores no category. */
    public SentenceCategoryDto selectedCategory;
    /** The sentence being edited, null for a new one. */
    public ItemInfo sentence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String sentenceId = getIntent().getStringExtra("sentence_id");
        if (sentenceId != null) {
            // Without the extra, sentence stays null and the screen creates a new row.
            sentence = AppDatabase.getInstance().getSentenceCategoryDao().findById(sentenceId);
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_setting_back);
        binding.toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));
        binding.toolbar.getMenu().add(R.string.save).setOnMenuItemClickListener(item -> {
            save();
            return true;
        });
        binding.edittext.addTextChangedListener(new InputCounterWatcher(this));

        // The spinner offers "uncategorized" first, then the stored categories.
        List<SentenceCategoryDto> categories = new ArrayList<>();
        // This entry must come first: the selection fallback at the end of onCreate treats index 0
        // as the default, and save treats id "-2" as no category.
        SentenceCategoryDto uncategorized = new SentenceCategoryDto();
        uncategorized.id = "-2";
        uncategorized.title = getString(R.string.uncategorized);
        categories.add(uncategorized);
        categories.addAll(AppDatabase.getInstance().getSentenceDao().getAllWithCount());
        binding.spinner.setAdapter(new CategorySpinnerAdapter(categories));
        binding.spinner.setOnItemSelectedListener(new LyricsSpinnerListener(this, categories));

        if (sentence != null) {
            binding.edittext.setText(sentence.url);
            binding.edittextFrom.setText(sentence.imagePath);
            // Compares the stored category id in content with each entry's id. The loop does not
            // stop at a match, so with duplicate ids the last one is selected; no match leaves the
            // selection unchanged.
            for (int i = 0; i < categories.size(); i++) {
                if (categories.get(i).id.equals(sentence.content)) {
                    binding.spinner.setSelection(i);
                }
            }
        }
        // getSelectedItemPosition returns -1 when nothing is selected, and the check maps that to
        // 0, the uncategorized entry, so save has a category even before any selection callback.
        selectedCategory = categories.get(binding.spinner.getSelectedItemPosition() < 0 ? 0 : binding.spinner.getSelectedItemPosition());
    }

    @Override
    public void onBackPressed() {
        // Back only leaves when canFinish agrees; otherwise the dialog it shows decides.
        if (canFinish()) {
            super.onBackPressed();
        }
    }

    /**
     * True when nothing typed would be lost; otherwise asks whether to leave without saving and
     * answers false.
     */
    public boolean canFinish() {
        String text = binding.edittext.getText().toString();
        // Only the main text is compared, untrimmed, against the stored url ("" for a new sentence
        // or a null url). A stored "hi" against a typed "hi " counts as a change and asks; a
        // changed author or category alone leaves without asking.
        String saved = sentence == null ? "" : (sentence.url == null ? "" : sentence.url);
        if (text.equals(saved)) {
            return true;
        }
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(R.string.lyrics_discard_edit);
        dialog.setFirstButton(R.string.cancel, new DialogDismissListener2(dialog));
        // Exit dismisses the dialog and then finishes; cancel only dismisses, keeping the screen.
        dialog.setSecondButton(R.string.exit, (d, v) -> {
            d.dialog.dismiss();
            finish();
        });
        dialog.dialog.show();
        return false;
    }

    /** Stores the sentence (a new id for a new one) and closes with result OK. */
    public void save() {
        // The text is trimmed, so whitespace-only input counts as empty and stops the save with a
        // toast, leaving the screen open.
        String text = binding.edittext.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.please_input_context);
            return;
        }
        long now = System.currentTimeMillis();
        ItemInfo item = sentence == null ? new ItemInfo() : sentence;
        // Sentence rows: title is the id, url the text, imagePath the author, content the
        // category id, startTime/endTime the create/update times.
        if (item.title == null) {
            // Reached only when there is no id yet, as with a new ItemInfo. An edited row keeps
            // its id and original startTime; a fresh row gets equal startTime and endTime.
            item.title = IdGenerator.generateId();
            item.startTime = now;
        }
        item.endTime = now;
        item.url = text;
        item.imagePath = binding.edittextFrom.getText().toString().trim();
        // The "-2" entry and a null selection both store null, so uncategorized sentences carry no
        // category id.
        item.content = selectedCategory == null || "-2".equals(selectedCategory.id) ? null : selectedCategory.id;
        // The same insert call is used for new and edited rows.
        AppDatabase.getInstance().getSentenceCategoryDao().insert(item);
        sentence = item;
        setResult(RESULT_OK);
        finish();
    }

    /** Spinner rows show the category's title. */
    public static class CategorySpinnerAdapter extends ArrayAdapter<SentenceCategoryDto> {
        public CategorySpinnerAdapter(List<SentenceCategoryDto> items) {
            // Resource id 0 is passed because getView inflates its own binding rather than a
            // layout resource. The app context from UsageStatsUtils backs the adapter, while the
            // rows are inflated from the parent's context.
            super(com.jalnezo.comm.widget.global.utils.UsageStatsUtils.getAppContext(), 0, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row binding is inflated on every call, and convertView is not used.
            AppwidgetSentenceLyricsCategorySpinnerItemBinding item = AppwidgetSentenceLyricsCategorySpinnerItemBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            item.title.setText(getItem(position).title);
            return item.getRoot();
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The open drop-down list shows the same title rows as the closed spinner.
            return getView(position, convertView, parent);
        }
    }
}
