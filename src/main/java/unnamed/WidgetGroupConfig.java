/*
 * List entry for one widget group, holding the group enum, its child holders (the list as given,
 * not copied) and an expanded flag.
 */
package unnamed;

import com.example.raccoon.dialogwidget.app.config.WidgetGroupEnum;

import java.util.List;

public class WidgetGroupConfig extends AbstractHolder {
    public WidgetGroupEnum group;
    public List<AbstractHolder> children;
    public boolean expanded;

    public WidgetGroupConfig(WidgetGroupEnum group, List<AbstractHolder> widgetConfigs, boolean expanded) {
        this.group = group;
        this.children = widgetConfigs;
        this.expanded = expanded;
    }

}
