/*
 * Provider class that the ProviderFor annotation ties to MiuiTodo4x2Widget, built on the MIUI
 * provider base.
 */
package com.jalnezo.widget.todo.miui;

import com.jalnezo.comm.widget.sdk.SDKWidgetProviderMiui;

import unnamed.ProviderFor;

@ProviderFor(MiuiTodo4x2Widget.class)
public class MiuiTodo4x2WidgetProvider extends SDKWidgetProviderMiui {}
