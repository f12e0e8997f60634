/*
 * Gson model of a city search reply: a list of cities, each with an id, a name and a location
 * path. @Keep keeps the fields and names that Gson fills by reflection.
 */
package unnamed;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Seniverse location search reply (/v3/location/search.json): each city's id and its path
 * "city,province,country".
 */
@Keep
public class SeniverseCityResponse {

    /**
     * Filled from the JSON "results" array. It stays null if the key is absent.
     */
    @SerializedName("results")
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    @Keep
    public static class City {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        /**
         * The JSON "path" value is read through getLocation.
         */
        @SerializedName("path")
        private String location;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }
    }
}
