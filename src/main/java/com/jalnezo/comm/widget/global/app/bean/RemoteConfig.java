package com.jalnezo.comm.widget.global.app.bean;

/**
 * The app's remote configuration (from the server, else the bundled app_config.json), handed whole
 * to the views that show it.
 */
public class RemoteConfig {
}
