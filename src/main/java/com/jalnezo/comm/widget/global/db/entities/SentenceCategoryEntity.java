/*
 * Plain field holder with no behaviour: a string id, a title, and creation and update times as
 * longs.
 */
package com.jalnezo.comm.widget.global.db.entities;

/**
 * A row of the sentence_category table: a user-made category of saved sentences.
 */
public class SentenceCategoryEntity {
    public String id;
    public long createTime;
    public long updateTime;
    public String title;
}
