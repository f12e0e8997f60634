/*
 * Holds one sentence and its source as read-only values; @Keep keeps the class and its field names
 * through code shrinking.
 */
package com.jalnezo.widget.sentence;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One sentence of the sentence API: its text and its source.
 */
@Keep
public class Hitokoto implements Serializable {
    private String hitokoto;
    private String from;

    public String getHitokoto() {
        return hitokoto;
    }

    public String getFrom() {
        return from;
    }
}
