package unnamed;

import java.util.List;

public class SearchResponse {
    /**
     * Fields are bound to JSON keys by JsonName; only results, id and path have getters.
     */
    @JsonName("results")
    private List<Place> results;

    public List<Place> getResults() {
        return results;
    }

    public static class Place {
        @JsonName("id")
        private String id;
        @JsonName("name")
        private String name;
        @JsonName("country")
        private String country;
        @JsonName("path")
        private String path;
        @JsonName("timezone")
        private String timezone;
        @JsonName("timezone_offset")
        private String timezoneOffset;

        public String getId() {
            return id;
        }

    public String getPath() {
        return path;
    }

  }
}
