/*
 * The search reply: code, msg and a list of DataBean entries, each holding an id with cityzh,
 * provincezh and countryzh text. Unlike most replies here, both the list and each entry have
 * setters, so callers can replace the list or edit entries after parsing.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Reply of the city search: result code (0 = success), message and the matching cities.
 */
public class QueryCityResp {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Replaces only the reference: the old list is neither copied nor changed.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String cityzh;
        private String provincezh;
        private String countryzh;

        public String getId() {
            return id;
        }

        /**
         * Entry setters assign their field directly, with no checking; null is accepted.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getCityzh() {
            return cityzh;
        }

        public String getProvincezh() {
            return provincezh;
        }

        public String getCountryzh() {
            return countryzh;
        }

        public void setCityzh(String cityzh) {
            this.cityzh = cityzh;
        }

        public void setProvincezh(String provincezh) {
            this.provincezh = provincezh;
        }

        public void setCountryzh(String countryzh) {
            this.countryzh = countryzh;
        }
    }
}
