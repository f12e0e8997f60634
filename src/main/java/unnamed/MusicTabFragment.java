/*
 * Design page for a music widget. It first checks that notification access is enabled and that a
 * music app is chosen. It then builds three tabs: music options, background corner radius, and
 * content alignment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.dalsatec.core.utils.ToastUtils;

public class MusicTabFragment extends TabbedDesignFragment {
    @Override
    public void initViews() {
        super.initViews();
        // Without the notification listener enabled, only the permission toast is shown. With it
        // enabled, a toast asks the user to pick a music app when the stored launch package is
        // empty.
        if (ColorUtils.isListenerEnabled(getContext(), CommNotificationListenerService.class)) {
            String packageName = LaunchAppFeature2.getLaunchPackageName(getConfig());
            if (TextUtils.isEmpty(packageName)) {
                ToastUtils.show(getString(R.string.please_pick_music_app), 0);
            }
        } else {
            ToastUtils.show(getString(R.string.not_music_permissions), 0);
        }
    }

    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder musicTab = createTabWithTitle(R.drawable.ic_tab_music, getString(R.string.design_music));
        musicTab.addItemType(MusicPickFeature.class);
        // Picker for the app to launch; initViews checks the package it stores.
        musicTab.addItem(new LaunchAppFeature2(getString(R.string.design_pick_music)));
        musicTab.addItem(new BooleanPresenter(true, getString(R.string.design_show_music_app_icon), true));
        musicTab.build();

        TabbedDesignFragment.TabBuilder backgroundTab = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        backgroundTab.addItemType(BgRadiusFeature.class);
        backgroundTab.build();

        TabbedDesignFragment.TabBuilder alignmentTab = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_align));
        // Alignment defaults to centred.
        alignmentTab.addItem(new SquareGravityFeature(Gravity.CENTER));
        alignmentTab.build();

    }
}
