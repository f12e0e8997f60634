/*
 * Plain data holder for a category's id, title, creation and update times, plus a count.
 */
package com.jalnezo.comm.widget.global.db.entities;

/**
 * A sentence category with the number of sentences in it (cou).
 */
public class SentenceCategoryDto {
    public int cou;
    public String id;
    public long createTime;
    public long updateTime;
    public String title;
}
