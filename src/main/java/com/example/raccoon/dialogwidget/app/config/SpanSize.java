/*
 * A fixed set of card footprints; each constant only carries its column and row counts in the
 * final fields w and h.
 */
package com.example.raccoon.dialogwidget.app.config;

/**
 * Size of a widget kind's card in the catalogue grids: w columns by h rows. NULL is the size of
 * the sentinel entries.
 */
public enum SpanSize {
    D2x2(2, 2),
    D3x3(3, 3),
    D4x2(4, 2),
    D6x2(6, 2),
    D6x3(6, 3),
    D6x6(6, 6),
    NULL(0, 0);

    public final int w;
    public final int h;

    SpanSize(int w, int h) {
        this.w = w;
        this.h = h;
    }
}
