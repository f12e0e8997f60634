/*
 * Retrofit interface with two GET endpoints, current weather and city search, both sending the key
 * as a query parameter.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Seniverse weather API, called with the user's own private key.
 */
public interface WeatherService {

    @GET("/v3/weather/now.json")
    Call<WeatherResponse> getCurrentWeather(@Query("key") String key, @Query("location") String location);

    /**
     * q carries the user's free-text search term.
     */
    @GET("/v3/location/search.json")
    Call<SeniverseCityResponse> searchCity(@Query("key") String key, @Query("q") String q);
}
