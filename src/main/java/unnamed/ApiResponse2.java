/*
 * Holds a JSON reply that Gson fills through the @SerializedName keys: a numeric code, a message
 * and a list of file entries. It offers only getters, so the values are set when the JSON is
 * parsed.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<FileItem> data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public List<FileItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Each entry pairs a name with a separate display name ("showname" in the JSON) and a URL.
     */
    public static class FileItem {
        @SerializedName("name")
        private String name;
        @SerializedName("showname")
        private String showName;
        @SerializedName("url")
        private String url;

        public String getName() {
            return name;
        }

        public String getShowName() {
            return showName;
        }

        public String getUrl() {
            return url;
        }
    }
}
