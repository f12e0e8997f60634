package com.jalnezo.widget.express.bean;

/**
 * One parcel-tracking entry of the express widgets, stored in the widget's preferences as part of
 * the JSON list {@code express_list}.
 */
public class ExpressItem {
    private String id;
    private String num;
    private String remark;
    private int sort;

    public String getId() {
        return id;
    }

    public ExpressItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getNum() {
        return num;
    }

    public ExpressItem setNum(String num) {
        this.num = num;
        return this;
    }

    public String getRemark() {
        return remark;
    }

    public ExpressItem setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public int getSort() {
        return sort;
    }

    public ExpressItem setSort(int sort) {
        this.sort = sort;
        return this;
    }
}
