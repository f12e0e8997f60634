/*
 * Provider class that ProviderFor ties to MiuiTodo4x4Widget, built on the plain SDKWidgetProvider
 * base.
 */
package com.jalnezo.widget.todo.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProvider;

import unnamed.ProviderFor;

@ProviderFor(MiuiTodo4x4Widget.class)
public class MiuiTodo4x4WidgetProvider extends SDKWidgetProvider {}
