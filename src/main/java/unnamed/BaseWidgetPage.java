/*
 * Abstract base for design pages that holds the page mode, key, arguments and a saved-state
 * bundle; restoreState and onReady are empty hooks for subclasses.
 */
package unnamed;

import android.os.Bundle;

/**
 * 组件设计页面基类
 */
public abstract class BaseWidgetPage extends BaseViewModelFragment {

    /*
    当前页面的模式
     */
    public int mode;

    public CacheEntry<String, PendingTask> widgetMap;

    public String key;

    public JsonBundle arguments;

    /**
     * Created eagerly, so it is never null before restoreState runs.
     */
    public  Bundle savedState = new Bundle();

    public void restoreState(Bundle savedState) {

    }

    public void onReady() {
    }

    /*
    是否为首页面
     */
    public boolean isRootPage() {
        // True only when this instance is a DesignSettingsActivity.
        return this instanceof DesignSettingsActivity;
    }
}
