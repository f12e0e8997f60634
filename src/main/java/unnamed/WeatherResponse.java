/*
 * Gson model for a weather JSON reply. The top-level "results" array holds entries that each have
 * "location", "now" and "last_update". The nested static classes mirror those JSON objects.
 * @SerializedName maps snake_case keys such as "last_update" and "timezone_offset" onto camelCase
 * fields. Every leaf value, including temperature and code, is kept as a String, so numeric use
 * needs parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 天气
 */
public class WeatherResponse {

    /**
     * Gson leaves this null when the key is absent, so callers must null-check before iterating.
     */
    @SerializedName("results")
    private List<WeatherResult> results;

    public List<WeatherResult> getResults() {
        return results;
    }

    public static class WeatherResult {

        @SerializedName("location")
        private WeatherLocation location;

        @SerializedName("now")
        private CurrentWeather now;

        @SerializedName("last_update")
        private String lastUpdate;

        public WeatherLocation getLocation() {
            return location;
        }

        public CurrentWeather getNow() {
            return now;
        }

        /**
         * Holds the "now" object: condition text, condition code and temperature, all as raw
         * strings.
         */
        public static class CurrentWeather {
            @SerializedName("text")
            private String text;

            @SerializedName("code")
            private String code;

            /**
             * Kept as text, so arithmetic needs parsing first, for example Integer.parseInt on
             * "23".
             */
            @SerializedName("temperature")
            private String temperature;

            public String getText() {
                return text;
            }

            public String getCode() {
                return code;
            }

            public String getTemperature() {
                return temperature;
            }
        }

        /**
         * Holds the "location" object. Only id and name have getters; the other mapped fields are
         * filled by Gson but not exposed.
         */
        public static class WeatherLocation {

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

            @SerializedName("timezone_offset")
            private String timezoneOffset;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
