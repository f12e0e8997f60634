/*
 * Keeps a TextClock in step with the system's 12/24-hour setting. On attach it builds the content
 * observer once, through ClockObserverRunnable, and registers it for TIME_12_24; on detach
 * ClockObserverUnregisterTask takes it off again. forceUpdate is a one-shot flag: refresh does
 * nothing unless the flag was set.
 */
package com.dalsatec.core.widget;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;
import android.util.AttributeSet;
import android.widget.TextClock;

import unnamed.ClockObserverRunnable;
import unnamed.ClockObserverUnregisterTask;

/**
 * TextClock that redraws when the system 12/24-hour setting changes while it is shown.
 */
public class FixTextClock extends TextClock {

    /**
     * Watches the 12/24-hour setting while attached; made by ClockObserverRunnable.
     */
    public ContentObserver contentObserver;

    private boolean forceUpdate;

    public FixTextClock(Context context) {
        super(context);
    }

    public FixTextClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixTextClock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The observer is kept across detach and attach cycles, so it is built only on the first
        // attach and then registered again on each later attach.
        if (contentObserver == null) {
            new ClockObserverRunnable(this).run();
        }
        getContext().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.TIME_12_24), true, contentObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        new ClockObserverUnregisterTask(this).run();
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * When an update is forced, the formats are set again so the clock picks 12 or 24 hours anew
     * and redraws the time.
     */
    public void refresh() {
        if (!forceUpdate) {
            return;
        }
        // Cleared before the formats are applied again, so a second refresh does nothing until
        // setForceUpdate(true) is called again.
        forceUpdate = false;
        setFormat12Hour(getFormat12Hour());
        setFormat24Hour(getFormat24Hour());
    }
}
