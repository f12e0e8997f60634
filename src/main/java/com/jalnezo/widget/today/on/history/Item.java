/*
 * Plain data holder for one cached history event; its public fields are never checked.
 */
package com.jalnezo.widget.today.on.history;

/**
 * One cached event of the history-today widget: its date, title and event id.
 */
public class Item {
    public String date;
    public String title;
    public String eid;
}
