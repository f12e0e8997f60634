/*
 * Feature that controls whether RSS items load pictures. The "rss_load_picture" flag, true by
 * default, selects one of two radio buttons, and a listener handles later changes.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.news.databinding.AppwidgetNewsViewFeatureRssLoadImgBinding;

public class RssLoadPictureSetting extends BindableFeature<AppwidgetNewsViewFeatureRssLoadImgBinding> {

    public static boolean isLoadPictureEnabled(JsonBundle bundle) {
        return bundle.getWithDefault("rss_load_picture", boolean.class, Boolean.TRUE).booleanValue();
    }

    @Override
    public void bind(JsonBundle bundle) {
        if (isLoadPictureEnabled(bundle)) {
            binding.rssLoadImgGroup.check(R.id.rb_load);
        } else {
            binding.rssLoadImgGroup.check(R.id.rb_not_load);
        }
    }

    @Override
    public void bindListeners(JsonBundle bundle) {
        // The listener is detached before bind so that checking the saved button from code does
        // not fire it, and it is reattached afterwards.
        binding.rssLoadImgGroup.setOnCheckedChangeListener(null);
        bind(bundle);
        binding.rssLoadImgGroup.setOnCheckedChangeListener(new RssLoadPictureListener(this));
    }
}
