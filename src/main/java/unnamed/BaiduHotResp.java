/*
 * Gson model read by the names in SerializedName. @Keep keeps the class and fields through
 * shrinking so those names still match. The accessors only read.
 */
package unnamed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Baidu hot search list of the all-in-one hot widget: code 0 with the entries.
 */
@Keep
public class BaiduHotResp {
    /**
     * Boxed, so a missing code reads as null rather than 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private List<BaiduHotItem> items;

    public Integer code() {
        return code;
    }

    public String message() {
        return message;
    }

    public List<BaiduHotItem> items() {
        return items;
    }

    /**
     * One search: its words, heat and tag ("热" marks a hot one).
     */
    @Keep
    public static class BaiduHotItem {
        @SerializedName("word")
        private String word;
        /**
         * A missing hotNum reads as 0.
         */
        @SerializedName("hotNum")
        private long hotNum;
        @SerializedName("tag")
        private String tag;

        public String getWord() {
            return word;
        }

        public long getHotNum() {
            return hotNum;
        }

        public String getTag() {
            return tag;
        }
    }
}
