/*
 * Text setting stored under "text_content" that falls back to the text given at construction.
 * bindListeners puts a TextClickListener, built with this feature, on the text view.
 */
package unnamed;

import com.jalnezo.comm.widget.global.databinding.CommViewFeatureTextContentBinding;

/**
 * 文字
 */
public class TextContentFeature extends BindableFeature<CommViewFeatureTextContentBinding> {
    public String title;
    public String text = "唧唧复唧唧";

    public TextContentFeature(String text) {
        this.text = text;
    }

    public TextContentFeature(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public static String getTextContent(JsonBundle data, String defaultText) {
        return data.getWithDefault("text_content", String.class, defaultText);
    }

    @Override
    public void bind(JsonBundle data) {
        // The title label is only written when a title was passed in; otherwise it keeps whatever
        // it already shows.
        if (title != null) binding.titleTv.setText(title);
        String text = data.getWithDefault("text_content", String.class, this.text);
        binding.textContent.setText(text);
    }

    @Override
    public void bindListeners(JsonBundle data) {
        binding.textContent.setOnClickListener(new TextClickListener(this));
    }

}
