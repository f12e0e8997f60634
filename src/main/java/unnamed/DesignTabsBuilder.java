package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DesignTabsBuilder extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabbedDesignFragment.TabBuilder rBuilder = createTabWithTitle(R.drawable.ic_tab_check_box, getString(R.string.appwidget_todo_quadrant));
        rBuilder.addItem(
                new TextContentFeature(getString(R.string.custom_widget_title), getString(R.string.appwidget_todo_quadrant)));
        rBuilder.addItemType(TodoQuadrantFeature.class);
        rBuilder.addItem(new AutoDeleteTodoFeature(true, getString(R.string.appwidget_todo_check_after_delete), 0));
        rBuilder.build();

        TabbedDesignFragment.TabBuilder bgBuilder = createTabWithTitle(R.drawable.ic_tab_background,
                getString(R.string.design_bg_title));
        bgBuilder.addItemType(ColorFeature.class);
        bgBuilder.addItem(new BackgroundGradientTab(false, true));
        // BgAlphaFeature(false) turns off its VIP gate, so alpha changes are saved without the
        // ColorUtils.isVip check.
        bgBuilder.addItem(new BgAlphaFeature(false));
        bgBuilder.addItem(new BgRadiusFeature(false));
        bgBuilder.build();

        TabbedDesignFragment.TabBuilder titleBuilder = createTabWithTitle(R.drawable.ic_tab_font,
                getString(R.string.design_font_title));
        titleBuilder.addItemType(FontColorFeature.class);
        titleBuilder.addItem(new FontAlphaFeature(false));
        titleBuilder.addItem(new FontColor(false, 14));
        titleBuilder.build();

        TabbedDesignFragment.TabBuilder displayBuilder = createTabWithTitle(R.drawable.ic_tab_shape,
                getString(R.string.design_square_title));
        displayBuilder.addItem(new SquareFeature(false, false));
        displayBuilder.addItem(new SquareGravityFeature2(false, false));
        displayBuilder.build();

        TabbedDesignFragment.TabBuilder infoBuilder = createTabWithTitle(R.drawable.ic_tab_info, getString(R.string.design_info));
        infoBuilder.addItem(new WidgetTipFeature(getString(R.string.quadrant_tips)));
        infoBuilder.build();
    }
}
