/*
 * Model that Gson fills from a search reply holding a list of places, each with id, name, country,
 * path and timezone data.
 */
package unnamed;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    /**
     * Fields are bound to JSON keys by SerializedName; only results, id and path have getters.
     */
    @SerializedName("results")
    private List<Place> results;

    /**
     * Null when the reply has no results key.
     */
    public List<Place> getResults() {
        return results;
    }

    public static class Place {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("country")
        private String country;
        @SerializedName("path")
        private String path;
        @SerializedName("timezone")
        private String timezone;
        /**
         * The timezone_offset key maps to this camel-case field, kept as a String.
         */
        @SerializedName("timezone_offset")
        private String timezoneOffset;

        public String getId() {
            return id;
        }

    public String getPath() {
        return path;
    }

  }
}
