/*
 * Gson model of a hot search response: a message, a numeric code and a list of HotWord entries.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SearchHotResp  {
    /**
     * JSON names differ from field names, so the msg key fills message.
     */
    @SerializedName("msg")
    private String message;

    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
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

    /**
     * Each HotWord maps the JSON keys hotindex, label, word and hothum; boxed types mean an absent
     * key leaves null rather than zero.
     */
    public static class HotWord {
        @SerializedName("hotindex")
        private Integer hotIndex;

        @SerializedName("label")
        private Integer label;

        @SerializedName("word")
        private String word;

        @SerializedName("hothum")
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
