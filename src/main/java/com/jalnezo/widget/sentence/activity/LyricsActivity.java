/*
 * Runs the sentence manager screen: a main list of sentences and a drawer of categories, both fed
 * by SentenceCategoryViewModel LiveData. onCreate wires the adapters and listeners, registers
 * observers on categories, categoryItems and selectedCategory, then asks the view model to load;
 * updates arrive through those observers, not as return values. Two flags, drawerOpened and
 * editMode, steer the toolbar's navigation button and the back key, and edit mode is always
 * handled first.
 */
package com.jalnezo.widget.sentence.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsatec.core.activity.BaseVBActivity;
import com.dalsatec.core.widget.layout.TranslationLayout;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsActivityBinding;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsActivityItemBinding;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsCategoryItemBinding;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsDialogDelCategoryBinding;

import java.util.List;

import unnamed.AddCategoryMenuAction;
import unnamed.BaseBindingAdapter;
import unnamed.CategoryClickListener;
import unnamed.CategoryItemClickListener;
import unnamed.DeleteCategoryListener;
import unnamed.DialogDismissListener2;
import unnamed.LyricsDrawerToggleListener;
import unnamed.LyricsItemClickListener;
import unnamed.LyricsItemClickListener2;
import unnamed.LyricsListUpdater;
import unnamed.LyricsTitleObserver;
import unnamed.SentenceCategoryViewModel;

/**
 * The sentence (lyrics) manager: the sentences of the category picked in the drawer; a tap edits
 * one (LyricsCreateActivity), a long press starts selecting. The drawer lists the categories: a tap
 * picks one, a long press on a stored one offers rename or delete, its menu adds one.
 */
public class LyricsActivity extends BaseVBActivity<AppwidgetSentenceLyricsActivityBinding> {

    /** Request code of the sentence editor; its result reloads the list. */
    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Obtained in onCreate; every refresh method and observer goes through it, so none of them may
     * run before onCreate.
     */
    public SentenceCategoryViewModel categoryViewModel;
    /**
     * Its items carry each sentence's checked flag, which countSelected reads and exitEditMode
     * resets.
     */
    public LyricsAdapter adapter;
    public CategoryAdapter categoryAdapter;
    /** Follows the drawer (its folding listener). */
    public boolean drawerOpened = false;
    /** True while sentences are being selected (after a long press). */
    public boolean editMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryViewModel = getViewModel(SentenceCategoryViewModel.class);

        // Only the final open state is tracked; scroll progress is ignored.
        binding.drawerLayout.setFoldingListener(new TranslationLayout.FoldingListener() {
            @Override
            public void onScrolled(boolean transitioning, float expandFraction) {
            }

            @Override
            public void onOpenedChanged(boolean opened) {
                drawerOpened = opened;
            }
        });

        binding.app.toolbar.setNavigationIcon(R.drawable.ic_setting_back);
        // The same button leaves selection mode when it is on, and otherwise toggles the drawer.
        binding.app.toolbar.setNavigationOnClickListener(v -> {
            if (editMode) {
                exitEditMode();
            } else {
                new LyricsDrawerToggleListener(this).onClick(v);
            }
        });
        binding.app.toolbar.getMenu().add(R.string.add).setOnMenuItemClickListener(item -> {
            // Opens an empty editor; a RESULT_OK from it triggers the reload in onActivityResult.
            startActivityForResult(new Intent(this, LyricsCreateActivity.class), REQUEST_CODE);
            return true;
        });

        adapter = new LyricsAdapter(this);
        adapter.clickListener = new LyricsItemClickListener(this);
        adapter.longClickListener = new LyricsItemClickListener2(this);
        binding.app.lyricsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.app.lyricsRecyclerView.setAdapter(adapter);

        categoryAdapter = new CategoryAdapter(this);
        categoryAdapter.clickListener = new CategoryClickListener(this);
        categoryAdapter.longClickListener = new CategoryItemClickListener(this);
        binding.nav.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.nav.recyclerView.setAdapter(categoryAdapter);
        binding.nav.toolbar.setTitle(R.string.all_category);
        binding.nav.toolbar.getMenu().add(R.string.add_category).setOnMenuItemClickListener(new AddCategoryMenuAction(this));

        // Drawer rows are replaced wholesale with each new category list.
        categoryViewModel.categories.observe(this, categories -> categoryAdapter.setItems(categories));
        categoryViewModel.categoryItems.observe(this, new LyricsListUpdater(this));
        categoryViewModel.selectedCategory.observe(this, new LyricsTitleObserver(this));
        refreshCategories();
        categoryViewModel.addAllCategory();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled editor, leaves both lists as they are.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Both lists reload, because a saved sentence changes the selected list and the drawer
            // counts.
            refreshCategories();
            refreshLyrics();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection, then closes an open drawer, and only then leaves the
        // screen; with both on, it takes three presses to exit.
        if (editMode) {
            exitEditMode();
        } else if (drawerOpened) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    public void closeDrawer() {
        binding.drawerLayout.setOpened(Boolean.FALSE);
    }

    public void closeDrawerIfOpen() {
        // Does nothing when drawerOpened is false, so callers need not check first.
        if (drawerOpened) {
            closeDrawer();
        }
    }

    /** Reloads the drawer's categories and their counts. */
    public void refreshCategories() {
        categoryViewModel.loadCategories();
    }

    /** Reloads the sentences of the selected category. */
    public void refreshLyrics() {
        categoryViewModel.refreshSelected();
    }

    /** Asks whether to delete the category; the check box also deletes its sentences. */
    public void selectCategory(SentenceCategoryDto category) {
        AppwidgetSentenceLyricsDialogDelCategoryBinding delBinding =
                AppwidgetSentenceLyricsDialogDelCategoryBinding.inflate(LayoutInflater.from(this));
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setTitle(category.title);
        dialog.setContentView(delBinding.getRoot());
        dialog.setFirstButton(R.string.cancel, new DialogDismissListener2(dialog));
        // delBinding goes to the delete handler along with the category, so the dialog content and
        // the handler share the same views.
        dialog.setSecondButton(R.string.delete, new DeleteCategoryListener(this, category, delBinding));
        dialog.dialog.show();
    }

    public int countSelected() {
        // Counts rows whose checked flag is set; three of ten checked gives 3, and the count is 0
        // right after exitEditMode.
        int count = 0;
        for (SentenceCategoryViewModel.CategoryWrapper wrapper : adapter.items) {
            if (wrapper.checked) {
                count++;
            }
        }
        return count;
    }

    /** Leaves selecting: every sentence unchecked, the category's title back. */
    public void exitEditMode() {
        // The flag is cleared first, so the back key and the navigation button stop routing here.
        editMode = false;
        for (SentenceCategoryViewModel.CategoryWrapper wrapper : adapter.items) {
            wrapper.checked = false;
        }
        // A full refresh, since every row's shading may have changed.
        adapter.notifyDataSetChanged();
        binding.app.toolbar.setNavigationIcon(R.drawable.ic_setting_back);
        // With no selected category the title becomes empty instead of keeping a stale one.
        SentenceCategoryDto category = categoryViewModel.selectedCategory.getValue();
        binding.app.toolbar.setTitle(category == null ? "" : category.title);
        // Asks for the options menu to be rebuilt for the non-selecting state.
        supportInvalidateOptionsMenu();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        // With nothing focused there is no window token to pass, so nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hides the keyboard however it was shown.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Sentence rows: text and author, shaded while checked. */
    public static class LyricsAdapter extends BaseBindingAdapter<SentenceCategoryViewModel.CategoryWrapper, AppwidgetSentenceLyricsActivityItemBinding> {
        public LyricsAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(int position, AppwidgetSentenceLyricsActivityItemBinding binding, SentenceCategoryViewModel.CategoryWrapper data) {
            // In the sentence rows, url holds the text and imagePath the author.
            binding.title.setText(data.target.url);
            binding.from.setText(data.target.imagePath);
            // A null or empty author hides the line with GONE, so the card shrinks.
            binding.from.setVisibility(data.target.imagePath == null || data.target.imagePath.isEmpty() ? View.GONE : View.VISIBLE);
            // Checked rows use the fixed 0xFFE0E0E0 card color and others use white; after checked
            // is toggled, the adapter must be notified for the row to repaint.
            binding.wrapContent.setCardBackgroundColor(data.checked ? 0xFFE0E0E0 : Color.WHITE);
        }
    }

    /** Drawer rows: the category's title and its number of sentences. */
    public static class CategoryAdapter extends BaseBindingAdapter<SentenceCategoryDto, AppwidgetSentenceLyricsCategoryItemBinding> {
        public CategoryAdapter(Context context) {
            super(context);
        }

        @Override
        public void bindItem(int position, AppwidgetSentenceLyricsCategoryItemBinding binding, SentenceCategoryDto data) {
            binding.title.setText(data.title);
            // cou is shown as its decimal string; setText with a bare int would be read as a
            // resource id instead.
            binding.count.setText(String.valueOf(data.cou));
        }
    }
}
