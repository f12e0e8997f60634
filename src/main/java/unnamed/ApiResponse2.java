package unnamed;

import java.util.List;

/**
 * code and data are reference types and may be null, so check them before unboxing or iterating.
 */
public class ApiResponse2 {
    @JsonName("code")
    private Integer code;
    @JsonName("data")
    private List<FileItem> data;
    @JsonName("msg")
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

    public static class FileItem {
        @JsonName("name")
        private String name;
        /**
         * The JSON key is all lowercase "showname", unlike the field name.
         */
        @JsonName("showname")
        private String showName;
        @JsonName("url")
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
