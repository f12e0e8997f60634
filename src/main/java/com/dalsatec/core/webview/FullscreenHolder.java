/*
 * A FrameLayout whose only behaviour is a black background, set when it is built, and a touch
 * handler that consumes everything.
 */
package com.dalsatec.core.webview;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Black full-window container for a web page's full-screen video; it takes every touch so none
 * reach the views underneath.
 */
public class FullscreenHolder extends FrameLayout {

    public FullscreenHolder(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture from its first event, so the later events of
        // that gesture come here too.
        return true;
    }
}
