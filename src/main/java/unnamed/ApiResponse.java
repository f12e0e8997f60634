package unnamed;

import java.util.List;

/**
 * Response envelope whose fields are filled by key through the JsonKey annotations; the field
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

        @JsonKey("name")
        private String name;

        /**
         * Parsed from the response but never read here; it has no getter.
         */
        @JsonKey("query")
        private String query;

        @JsonKey("url")
        private String url;
    }

    @JsonKey("code")
    private Integer code;

    @JsonKey("data")
    private List<SearchItem> data;

    @JsonKey("msg")
    private String msg;
}
