/*
 * A public-field envelope; T gives data its type, so one class serves every reply shape.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Generic reply envelope of the app server carrying one data object.
 */
public class TempResp<T> {
    public int code;
    public String msg;
    public T data;
}
