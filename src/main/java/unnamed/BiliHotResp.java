/*
 * Gson model for a hot search response: a top-level code, a message and a list of entries, each
 * mapped from its JSON key. @Keep stops the shrinker from renaming or removing the fields that
 * Gson fills by reflection.
 */
package unnamed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bilibili hot search list: code 0 with the entries.
 */
@Keep
public class BiliHotResp {
    /**
     * A response without "code" leaves the int at 0, which cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * The JSON key is "msg", while the field and its accessors use message.
     */
    @SerializedName("msg")
    private String message;
    @SerializedName("data")
    private List<BiliHotItem> data;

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

    public List<BiliHotItem> getData() {
        return data;
    }

    public void setData(List<BiliHotItem> data) {
        this.data = data;
    }

    /**
     * One search: its title, keyword and link.
     */
    @Keep
    public static class BiliHotItem {
        /**
         * Keys absent from an entry leave title, name or url null, so callers must check them
         * before use.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
