/*
 * Adds nothing to WidgetDesignActivity and gives the same design screen under a separate activity
 * class.
 */
package com.example.raccoon.dialogwidget.app.activity;

public class WidgetDesignFullActivity extends WidgetDesignActivity {
}
