package unnamed;

import com.example.raccoon.dialogwidget.R;

public class TodoDesignSettings extends TabbedDesignFragment {
    @Override
    public void addTabs() {
        TabBuilder tabBuilder = this.createTabWithTitle(R.drawable.ic_tab_check_box, this.getString(R.string.design_todo));
        tabBuilder.addItem(new TextContentFeature(this.getString(R.string.custom_widget_title), this.getString(R.string.todo)));
        tabBuilder.addItemType(ResultOwner.class);
        tabBuilder.build();
    }
}
