/*
 * Holds one city's weather snapshot: city, cityid and country, plus tem, wea, wea_img, win and
 * air_level. Every field except id is a String, and each setter returns this so a Weather can be
 * built in one chained expression.
 */
package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Weather implements Serializable {

    /**
     * id : 11806
     * cityid : 101280101
     * city : 广州
     * tem : 18
     * wea : 多云
     * wea_img : yun
     * win : 东南风
     * air_level : 优
     * country : 中国
     */

    private long id;
    private String cityid;
    private String city;
    /**
     * Temperature is held as text ("18" in the sample), so it must be parsed before any numeric
     * comparison.
     */
    private String tem;
    private String wea;
    /**
     * The sample value is "yun". This class does not map the key to an image.
     */
    private String wea_img;
    private String win;
    private String air_level;
    private String country;

    public String getAir_level() {
        return air_level;
    }

    public String getCity() {
        return city;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCountry() {
        return country;
    }

    public long getId() {
        return id;
    }

    public String getTem() {
        return tem;
    }

    public String getWea() {
        return wea;
    }

    public String getWea_img() {
        return wea_img;
    }

    public String getWin() {
        return win;
    }

    public Weather setAir_level(String air_level) {
        this.air_level = air_level;
        return this;
    }

    public Weather setCity(String city) {
        this.city = city;
        return this;
    }

    public Weather setCityid(String cityid) {
        this.cityid = cityid;
        return this;
    }

    public Weather setCountry(String country) {
        this.country = country;
        return this;
    }

    public Weather setId(long id) {
        this.id = id;
        return this;
    }

    public Weather setTem(String tem) {
        this.tem = tem;
        return this;
    }

    public Weather setWea(String wea) {
        this.wea = wea;
        return this;
    }

    public Weather setWea_img(String wea_img) {
        this.wea_img = wea_img;
        return this;
    }

    public Weather setWin(String win) {
        this.win = win;
        return this;
    }
}
