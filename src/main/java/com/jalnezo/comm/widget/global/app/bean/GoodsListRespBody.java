package com.jalnezo.comm.widget.global.app.bean;

/**
 * Reply listing the purchasable goods (VIP plans).
 */
public class GoodsListRespBody {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
    }
}
