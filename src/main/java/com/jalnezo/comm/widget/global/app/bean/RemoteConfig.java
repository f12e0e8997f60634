package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * The app's remote configuration (from the server, else the bundled app_config.json), handed whole
 * to the views that show it.
 */
public class RemoteConfig {
    /**
     * Events of the home tab's banner.
     */
    public List<NewsEventBean> newsEvents;
    /**
     * Widgets the server recommends on the home tab; a widget id this version lacks offers an
     * update.
     */
    public List<IssuedWidget2Bean> issuedWidgets;
}
