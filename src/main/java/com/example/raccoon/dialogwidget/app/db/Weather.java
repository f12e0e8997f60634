/*
 * Caches weather details for one city as a LitePal row, keyed by a unique cityid. The tem, win,
 * wea, wea_img and air_level values are kept as plain strings, with column names taken from the
 * field names as written. Every setter returns this, so a row can be filled in one chain.
 */
package com.example.raccoon.dialogwidget.app.db;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

/**
 * package: com.example.raccoon.dialogwidget.app.db
 * describe: 天气信息
 */
public class Weather extends LitePalSupport {

    private long id;
    /**
     * The unique constraint allows one row per cityid. A null cityid is not blocked, because the
     * column is not marked non-null.
     */
    @Column(unique = true)
    private String cityid;
    private String city;
    private String country;
    private String tem;
    private String win;
    private String wea;
    private String wea_img;
    private String air_level;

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

    //////////////////////////SET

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

    /**
     * setId also returns this, so a known id can be chained in with the other values before the
     * object is handed to LitePal.
     */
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
