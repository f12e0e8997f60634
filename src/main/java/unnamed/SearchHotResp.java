package unnamed;

import java.util.List;

public class SearchHotResp  {
    @JsonName("msg")
    private String message;

    @JsonName("code")
    private Integer code;

    @JsonName("data")
    private List<HotWord> data;

    public Integer getCode() {
        return code;
    }

    public List<HotWord> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class HotWord {
        @JsonName("hotindex")
        private Integer hotIndex;

        @JsonName("label")
        private Integer label;

        @JsonName("word")
        private String word;

        /**
         * The JSON key is "hothum" exactly; renaming it breaks parsing.
         */
        @JsonName("hothum")
        private String hotThumb;

        public String getHotThumb() {
            return hotThumb;
        }

        public Integer getLabel() {
            return label;
        }

        public String getWord() {
            return word;
        }
    }
}
