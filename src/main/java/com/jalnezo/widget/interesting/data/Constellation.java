/*
 * Holds one record of constellation data as plain fields, read through getters and written through
 * setters that return the same instance so calls can be chained. It implements Serializable so a
 * whole record can be written out and read back as one object, and toString prints every field in
 * a fixed order.
 */
package com.jalnezo.widget.interesting.data;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Constellation implements Serializable {
  /**
   * The numeric fields start at 0 and the String fields at null until a setter runs, and no getter
   * substitutes a default.
   */
  private long id;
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
   * Each setter stores its argument unchanged, with no null or range check, and returns this, so
   * new Constellation().setId(1).setName(n) yields one object with both fields set.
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

  /**
   * String fields are wrapped in single quotes and a null prints as the text null, so an unset
   * name appears as name='null', while numeric fields print bare, as in id=0.
   */
  @Override
  public String toString() {
    return "Constellation{" +
        "id=" + id +
        ", date=" + date +
        ", name='" + name + '\'' +
        ", datetime='" + datetime + '\'' +
        ", all='" + all + '\'' +
        ", color='" + color + '\'' +
        ", health='" + health + '\'' +
        ", love='" + love + '\'' +
        ", money='" + money + '\'' +
        ", number=" + number +
        ", summary='" + summary + '\'' +
        ", work='" + work + '\'' +
        ", qfriend='" + qfriend + '\'' +
        '}';
  }
}
