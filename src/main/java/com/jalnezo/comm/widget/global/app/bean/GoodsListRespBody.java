/*
 * Parsed in three levels: the code and msg envelope, data with its goods list, and one GoodsDTO
 * with public fields per item on sale.
 */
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
        /** The goods on sale: the monthly VIP ("month") and lifetime VIP ("forever"). */
        public java.util.List<GoodsDTO> goods;
    }

    /**
     * One of the goods: its type (sent with the order), name, price and the price before the
     * discount.
     */
    public static class GoodsDTO {
        public String type;
        public String goodsName;
        /**
         * Prices are doubles, so a value such as 0.1 has no exact binary form, and display needs
         * rounding to two places.
         */
        public double price;
        public double originPrice;
    }
}
