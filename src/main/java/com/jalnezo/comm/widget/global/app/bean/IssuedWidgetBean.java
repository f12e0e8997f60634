/*
 * A public-field holder; an absent widgetId reads as 0.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * A widget the server recommends on the home tab, named by its widget id.
 */
public class IssuedWidgetBean {
    public int widgetId;
}
