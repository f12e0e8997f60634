/*
 * A public-field holder. sizeEnumName stays plain text, so mapping it to a SpanSize constant can
 * fail on an unknown name.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * A widget the server recommends on the home tab with its own preview: widget id, name, preview
 * image URL and the name of its size (a SpanSize constant).
 */
public class IssuedWidget2Bean {
    public int widgetId;
    public String widgetName;
    public String previewImg;
    public String sizeEnumName;
}
