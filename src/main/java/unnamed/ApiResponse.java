package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Response envelope whose fields are filled by key through the SerializedName annotations; the field
 * names and keys match one to one.
 */
public class ApiResponse {

    public Integer getCode() {
        return code;
    }

    public List<SearchItem> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class SearchItem {

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        @SerializedName("name")
        private String name;

        /**
         * Parsed from the response but never read here; it has no getter.
         */
        @SerializedName("query")
        private String query;

        @SerializedName("url")
        private String url;
    }

    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private List<SearchItem> data;

    @SerializedName("msg")
    private String msg;
}
