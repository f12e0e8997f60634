/*
 * Renders a home-screen widget showing one stored sentence with its author. The chosen sentence
 * lives in widgetRenderer under lyrics_content and lyrics_author, so it stays the same across
 * redraws until pickSentence replaces it; buildLayout only picks when no content is stored.
 * onReceive handles parent_layout clicks by either repicking and redrawing or opening
 * LyricsActivity.
 */
package com.jalnezo.widget.sentence;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.widget.sentence.activity.LyricsActivity;
import com.jalnezo.widget.sentence.databinding.AppwidgetSentenceLyricsPreviewBinding;

import java.util.List;
import java.util.Random;

import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.ItemInfo;
import unnamed.JsonBundle;
import unnamed.LyricsActionFeature;
import unnamed.LyricsDesignFragment;
import unnamed.RenderContext;
import unnamed.TextGravityFragment;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * Shows one of the user's own sentences (lyrics), from the picked category or from all of them.
 * A tap either shows another sentence or opens the lyrics manager, as the lyrics action says.
 */
@FeatureRegistration(LyricsDesignFragment.class)
@WidgetMeta(widgetId = 124, previewWidth = 4, previewHeight = 2, needWidth = 2, needHeight = 1, searchId = 1124, tags = {"歌词", "句子"}, widgetName = "歌词", widgetDescription = "")
public class LyricsWidget extends WidgetBase {

    public LyricsWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Only parent_layout is handled; other view ids are ignored.
        if (viewId == R.id.parent_layout) {
            // Mode 0 repicks from the current config and redraws; any other mode opens the
            // manager.
            if (LyricsActionFeature.getLyricsActionMode(getWidgetConfigData()) == 0) {
                pickSentence(getWidgetConfigData());
                redraw();
            } else {
                // NEW_TASK lets the activity start from a non-Activity context.
                context.startActivity(new Intent(context, LyricsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }

    /**
     * The sentences of the configured category ("category"; none or "-1" means all of them).
     */
    public static List<ItemInfo> loadSentences(JsonBundle options) {
        // A missing category key yields null, which the next check treats like "-1".
        String categoryId = options.getWithDefault("category", String.class, null);
        if (TextUtils.isEmpty(categoryId) || "-1".equals(categoryId)) {
            return AppDatabase.getInstance().getSentenceCategoryDao().findAll();
        }
        return AppDatabase.getInstance().getSentenceCategoryDao().findByGroup(categoryId);
    }

    /**
     * Stores a random sentence of the category (its text and author) as the one shown; with no
     * sentences the stored one is cleared.
     */
    public final void pickSentence(JsonBundle options) {
        // Each call draws again, so the same sentence can come up twice in a row.
        List<ItemInfo> sentences = loadSentences(options);
        if (sentences == null || sentences.isEmpty()) {
            // Stores empty strings rather than removing the keys, so buildLayout reads "" and
            // hides the author.
            widgetRenderer.put("lyrics_content", "");
            widgetRenderer.put("lyrics_author", "");
            return;
        }
        // In the sentence rows, url holds the text and imagePath the author.
        ItemInfo sentence = sentences.get(new Random().nextInt(sentences.size()));
        widgetRenderer.put("lyrics_content", sentence.url);
        // A null author is stored as "", which buildLayout uses to hide the author view.
        widgetRenderer.put("lyrics_author", sentence.imagePath == null ? "" : sentence.imagePath);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        AppwidgetSentenceLyricsPreviewBinding binding = AppwidgetSentenceLyricsPreviewBinding.inflate(LayoutInflater.from(calculator.context));
        binding.content.setText(calculator.context.getString(R.string.widget_type_lyricswidget));
        // The preview shows the widget's type name as content and no author.
        binding.author.setText("");
        return binding.getRoot();
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle options = calculator.options;
        String content = widgetRenderer.getString("lyrics_content", "");
        // Picks only when nothing is stored; if the category has no sentences, content stays empty
        // and this pick runs again on every build.
        if (TextUtils.isEmpty(content)) {
            pickSentence(options);
            content = widgetRenderer.getString("lyrics_content", "");
        }
        String author = widgetRenderer.getString("lyrics_author", "");

        WidgetViewHelper views = new WidgetViewHelper(this, R.layout.appwidget_sentence_lyrics);
        RenderContext renderContext = new RenderContext(this, calculator, true, true);
        renderContext.imageView.resetColor(calculator);
        views.addView(R.id.bg_layout, renderContext);

        int textColor = ColorHelper.styleColor(calculator);
        // Defaults to 14sp; the author uses two less, so 14 gives 12sp.
        int textSize = FontColor.getFontSize(options, 14);
        int gravity = TextGravityFragment.getTextGravity(options);
        views.setTextViewText(R.id.content, content);
        views.setTextColor(R.id.content, textColor);
        views.setTextViewTextSize(R.id.content, TypedValue.COMPLEX_UNIT_SP, textSize);
        views.setInt(R.id.content, "setGravity", gravity);
        views.setTextViewText(R.id.author, author);
        views.setTextColor(R.id.author, textColor);
        views.setTextViewTextSize(R.id.author, TypedValue.COMPLEX_UNIT_SP, textSize - 2);
        // An empty author removes the view entirely with GONE, so it takes no space.
        views.setViewVisibility(R.id.author, TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE);
        // The quote mark is tinted to match the text color.
        views.setInt(R.id.quotation, "setColorFilter", textColor);

        // parent_layout is the id that onReceive acts on.
        views.bindClick(R.id.parent_layout, new Intent());
        return views;
    }
}
