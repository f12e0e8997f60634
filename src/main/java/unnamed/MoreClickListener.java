/*
 * Shows a panel of every widget category name when the Discover tab's "all categories" button is
 * tapped. Each tap inflates a new panel and wraps it in a focusable PopupWindow, full width and as
 * tall as its content. It fills the word pool with WidgetGroupEnum titles and shows it under the
 * tab layout. A tapped word goes to WordClickListener, which gets the fragment and the popup.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum;
import com.example.raccoon.dialogwidget.databinding.FragmentMainDiscoverPopupAllCategoryBinding;

import java.util.List;

/**
 * The Discover tab's "all categories" button: a panel of every category's name; picking one
 * selects its tab.
 */
public final class MoreClickListener implements View.OnClickListener {

    public final DiscoverFragment fragment;

    public MoreClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentMainDiscoverPopupAllCategoryBinding panel =
                FragmentMainDiscoverPopupAllCategoryBinding.inflate(LayoutInflater.from(fragment.getContext()));
        PopupWindow popupWindow = new PopupWindow(panel.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background drawable lets a tap outside dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        List<String> titles = WidgetGroupEnum.getAllTitle();
        // Words keep the order getAllTitle returns them in.
        panel.wordPool.setWords(titles.toArray(new String[0]));
        panel.wordPool.setOnWordClickListener(new WordClickListener(fragment, popupWindow));
        popupWindow.showAsDropDown(fragment.binding.tabLayout);
    }
}
