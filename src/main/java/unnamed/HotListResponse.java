/*
 * Gson model of a hot-search reply: the JSON keys "code", "msg" and "data" fill the three fields,
 * and each entry maps "word", "hotNum" and "tag" onto its own fields. @Keep holds the classes and
 * fields through shrinking, so reflection-based parsing still finds them by their serialized
 * names.
 */
package unnamed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Baidu hot search list of the Baidu hot widget: code 0 with the entries.
 */
@Keep
public class HotListResponse {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private List<HotItem> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HotItem> getList() {
        return list;
    }

    public void setList(List<HotItem> list) {
        this.list = list;
    }

    /**
     * One search: its words, heat and tag ("热" marks a hot one).
     */
    @Keep
    public static class HotItem {
        @SerializedName("word")
        private String title;
        /**
         * A long, so heat values past the int range parse without overflow; 0 when the key is
         * absent.
         */
        @SerializedName("hotNum")
        private long hotNum;
        @SerializedName("tag")
        private String tag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getHotNum() {
            return hotNum;
        }

        public void setHotNum(long hotNum) {
            this.hotNum = hotNum;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
