/*
 * Stores one record of text fields (all, color, health, love, money, summary, work, qfriend), an
 * int number and two date fields in LitePal. Every setter returns this, so a row can be built in
 * one chain and then saved. toString prints every field in declaration order.
 */
package com.example.raccoon.dialogwidget.app.db;

import org.litepal.crud.LitePalSupport;

import unnamed.StringUtils;

public class Constellation extends LitePalSupport {
    /**
     * LitePal primary key, 0 until the row is saved.
     */
    private long id;
    /**
     * date is kept as a number and datetime as text; both are plain data here, and nothing in this
     * class keeps them consistent.
     */
    private long date;
    private String name;
    private String datetime;
    private String all;
    private String color;
    private String health;
    private String love;
    private String money;
    private int number;
    private String summary;
    private String work;
    private String qfriend;

    public String getAll() {
        return all;
    }

    public String getColor() {
        return color;
    }

    public long getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getHealth() {
        return health;
    }

    public long getId() {
        return id;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getQfriend() {
        return qfriend;
    }

    public String getSummary() {
        return summary;
    }

    public String getWork() {
        return work;
    }

    /**
     * This and the other setters assign and return this with no checks, so null is stored as
     * given.
     */
    public Constellation setAll(String all) {
        this.all = all;
        return this;
    }

    public Constellation setColor(String color) {
        this.color = color;
        return this;
    }

    public Constellation setDate(long date) {
        this.date = date;
        return this;
    }

    public Constellation setDatetime(String datetime) {
        this.datetime = datetime;
        return this;
    }

    public Constellation setHealth(String health) {
        this.health = health;
        return this;
    }

    public Constellation setId(long id) {
        this.id = id;
        return this;
    }

    public Constellation setLove(String love) {
        this.love = love;
        return this;
    }

    public Constellation setMoney(String money) {
        this.money = money;
        return this;
    }

    public Constellation setName(String name) {
        this.name = name;
        return this;
    }

    public Constellation setNumber(int number) {
        this.number = number;
        return this;
    }

    public Constellation setQfriend(String qfriend) {
        this.qfriend = qfriend;
        return this;
    }

    public Constellation setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public Constellation setWork(String work) {
        this.work = work;
        return this;
    }

    @Override
    public String toString() {
        // Each appendField call writes one field's value with a closing quote and then the next
        // field's label, so the label passed must name the field that follows. number is an int
        // and is appended directly, without quotes.
        StringBuilder stringBuilder = StringUtils.builder("Constellation{" + "id=").append(id);
        stringBuilder.append(", date=").append(date);
        stringBuilder.append(", name='");
        StringUtils.appendField(stringBuilder, this.name, '\'', ", datetime='");
        StringUtils.appendField(stringBuilder, this.datetime, '\'', ", all='");
        StringUtils.appendField(stringBuilder, this.all, '\'', ", color='");
        StringUtils.appendField(stringBuilder, this.color, '\'', ", health='");
        StringUtils.appendField(stringBuilder, this.health, '\'', ", love='");
        StringUtils.appendField(stringBuilder, this.love, '\'', ", money='");
        StringUtils.appendField(stringBuilder, this.money, '\'', ", number=");
        stringBuilder.append(number);
        stringBuilder.append(", summary='");
        StringUtils.appendField(stringBuilder, this.summary, '\'', ", work='");
        StringUtils.appendField(stringBuilder, this.work, '\'', ", qfriend='");
        // qfriend is the last field, so it is appended directly, followed by its quote and the
        // closing brace, instead of going through appendField.
        stringBuilder.append(qfriend).append('\'').append('}');
        return stringBuilder.toString();
    }

}
