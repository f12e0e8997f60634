package unnamed;

public final class WeatherServiceFactory {
    /**
     * Each call builds a new client with the request interceptor in front of the weather service.
     */
    public static WeatherService createWeatherService() {
        ApiClient.Builder builder = new ApiClient.Builder();
        builder.baseUrl(BaseUrls.of("https://api.seniverse.com"));
        RequestInterceptor interceptor = RequestInterceptor.create();
        builder.interceptors.add(interceptor);
        return builder.build().create(WeatherService.class);
    }
}
