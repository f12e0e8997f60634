/*
 * Creates the weather API client from an OkHttp client with the RequestInterceptor, a Retrofit
 * instance with Gson conversion, and the WeatherService implementation built from it. Every call
 * builds a new client and a new Retrofit instance.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class WeatherServiceFactory {
    public static WeatherService createWeatherService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor.create())
                .build();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base address is passed through BaseUrls.of before Retrofit receives it.
        builder.baseUrl(BaseUrls.of("https://api.seniverse.com"));
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create());
        // callbacks run on the main thread, as Retrofit does by itself only on Dalvik
        builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        // The returned object is Retrofit's generated implementation of the WeatherService
        // interface.
        return builder.build().create(WeatherService.class);
    }
}
