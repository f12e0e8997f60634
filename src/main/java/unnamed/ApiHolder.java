/*
 * Holds the app's Retrofit services as static fields. The dialog widget API is built by
 * AppLauncher. The other two services are built by hand in nested holder classes. Each of those
 * gets its own OkHttp client, Gson body conversion and an RxJava 3 call adapter. Each holder's
 * static block runs once, when that holder class is first used, so its client and service are
 * built on the first read of its field.
 */
package unnamed;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiHolder {
    /**
     * Built when ApiHolder itself is initialized, unlike the two nested services.
     */
    public static final DialogWidgetApi api = AppLauncher.createApiService(DialogWidgetApi.class, "https:api.example");

    public static final class BingServiceHolder {
        public static final BingImageService bingService;

        // 初始化 bingService
        static {
            ResponseDecompressInterceptor interceptor = ResponseDecompressInterceptor.INSTANCE;
            // The only addition to OkHttp's defaults is the decompressing interceptor.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BaseUrls.of("https://cn.bing.com/"));
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            builder.client(client);
            // create returns a proxy implementing BingImageService, whose calls are adapted by the
            // RxJava 3 factory and whose bodies Gson parses.
            bingService = builder.build().create(BingImageService.class);
        }
    }

    public static final class MihoyoServiceHolder {
        public static final MihoyoApi mihoyoService;

        // 初始化 mihoyoService
        static {
            MihoyoRequestInterceptor interceptor = MihoyoRequestInterceptor.INSTANCE;
            // OkHttp application interceptors run in the order added, so MihoyoRequestInterceptor
            // sees each request before BaseUrls.REDIRECT does.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(BaseUrls.REDIRECT).build();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(BaseUrls.of("https://api-takumi-record.mihoyo.com"));
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            builder.addConverterFactory(converterFactory);
            RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
            builder.addCallAdapterFactory(callAdapterFactory);
            builder.client(client);
            // callbacks run on the main thread, as Retrofit does by itself only on Dalvik
            builder.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
            mihoyoService = builder.build().create(MihoyoApi.class);
        }
    }
}
