package unnamed;

public final class ActionDispatcher implements ValueObserver {
    public final WidgetDesignFragment owner;

    @Override
    public final void onValue(Object data) {
        JsonBundle settings = (JsonBundle) data;
        for (SettingsEditor feature : owner.tabs) {
            feature.bind(settings);
        }
    }


    public ActionDispatcher  ( WidgetDesignFragment widgetDesignFragment ){owner = widgetDesignFragment;}


}
