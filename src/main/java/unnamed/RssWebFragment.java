/*
 * Shows one RSS entry. setupViews reads url, title and description from the extras, sets the
 * toolbar and title text, and wires the floating button to a FabClickListener holding the url. It
 * then parses the description as HTML, makes every image scale to the page width, and loads the
 * result into the WebView.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.webkit.WebView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.databinding.FragmentRssWebBinding;

import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class RssWebFragment extends BindingFragment2<FragmentRssWebBinding> {

    @Override
    public int getTheme() {
        return R.style.AppTheme_NoTitle;
    }

    @Override
    public void setupViews() {
        // 准备数据
        String url = extras.getWithDefault("url", String.class, null);
        String title = extras.getWithDefault("title", String.class, null);
        String description = extras.getWithDefault("description", String.class, null);

        // 设置标题
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.setTitle(title);
        } else {
            // A null or empty title falls back to the untitled string.
            binding.toolbar.setTitle(R.string.untitled);
        }
        // Copies the toolbar's title so both views show the same text, including the fallback.
        binding.titleTv.setText(binding.toolbar.getTitle());

        binding.fab.getDrawable().setTint(Color.WHITE);
        // 初始化跳转动作
        binding.fab.setOnClickListener(new FabClickListener(this, url));

        WebView webView = binding.webView;
        // Parses the description HTML with an empty base URI.
        Document document = Jsoup.parse(description == null ? "" : description, "");
        // 让图片宽度适应页面
        Iterator<Element> iterator = document.select("img").iterator();
        while (iterator.hasNext()) {
            Element imgElement = iterator.next();
            imgElement.attr("max-width", "100%");
            imgElement.attr("height", "auto");
            // The style attribute is what makes the page render each image at most as wide as the
            // page, with its aspect ratio kept.
            imgElement.attr("style", "max-width:100%;height:auto");
        }
        // The null base URL means relative links and images in the description cannot be resolved
        // against the feed's site.
        webView.loadDataWithBaseURL(null, document.outerHtml(), "text/html", "utf-8", null);
    }
}
