/*
 * Sets up the music widget's design screen. After the base views are created it shows at most one
 * toast: first if notification-listener access is missing, otherwise if no music app is picked
 * yet. It then builds four tabs: music, background, text colour and shape.
 */
package unnamed;

import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.dalsatec.core.utils.ToastUtils;

/**
 * 音乐设计
 */
public class MusicFeatureFragment extends TabbedDesignFragment {

    @Override
    public void initViews() {
        super.initViews();

        // Access is checked first because without notification-listener access the picked app does
        // not matter; the else-if keeps the second toast from showing alongside the first.
        if (!ColorUtils.isListenerEnabled(getContext(), CommNotificationListenerService.class)) {
            ToastUtils.show(getString(R.string.not_music_permissions), 0);
        } else if (TextUtils.isEmpty(LaunchAppFeature2.getLaunchPackageName(getConfig()))) {
            ToastUtils.show(getString(R.string.please_pick_music_app), 0);
        }
    }

    @Override
    public void addTabs() {
        { /*音乐*/
            var builder = createTabWithTitle(R.drawable.ic_tab_music, getString(R.string.design_music));
            builder.addItemType(MusicPickFeature.class);
            // This instance carries its own label; the launch package it records is what the empty
            // check in initViews reads through getConfig.
            builder.addItem(new LaunchAppFeature2(getString(R.string.design_pick_music)));
            builder.addItem(new BooleanFeature(false, getString(R.string.design_album_image), true));
            builder.addItem(new BooleanPresenter(true, getString(R.string.design_show_music_app_icon), true));
            builder.build();
        }

        {/*背景*/
            var builder = createTabWithTitle(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
            builder.addItemType(ColorFeature.class);
            builder.addItemType(BackgroundGradientTab.class);
            builder.addItemType(BgAlphaFeature.class);
            builder.addItemType(BgRadiusFeature.class);
            builder.build();
        }

        {/*文字颜色*/
            var builder = createTabWithTitle(R.drawable.ic_tab_font, getString(R.string.design_font_title));
            builder.addItemType(FontColorFeature.class);
            builder.addItemType(FontAlphaFeature.class);
            builder.build();
        }
        {/*形状和位置*/
            var builder = createTabWithTitle(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
            // The shape tab is built by the static addTab helper instead of builder.build().
            TabbedDesignFragment.addTab(false, false, builder, SquareGravityFeature2.class);
        }
    }
}
