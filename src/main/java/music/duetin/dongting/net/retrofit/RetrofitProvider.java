/*
 * Keeps one process-wide Retrofit instance. install builds it once from the server base URL, the
 * string and Gson converters, the RxJava2 call adapter and the app's OkHttp client, and
 * getRetrofit hands it to request code.
 */
package music.duetin.dongting.net.retrofit;

import music.duetin.BuildConfig;
import music.duetin.DuetinApplicaition;
import music.duetin.dongting.net.ServerSetting;
import music.duetin.dongting.net.okhttp.OkHttpClientProvider;
import music.duetin.dongting.net.retrofit.converter.StringConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {

    private static Retrofit sRetrofit;

    private RetrofitProvider() {
        super();
    }

    /**
     * Returns null until install has run, so callers such as OSSExceptionRequest depend on install
     * being called first.
     */
    public static Retrofit getRetrofit() {
        return sRetrofit;
    }

    public static synchronized void install(DuetinApplicaition application) {
        // With synchronized, this check makes repeated install calls no-ops; converters are tried
        // in the order added, so the string converter gets the first chance.
        if (sRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(ServerSetting.url(BuildConfig.SERVER_URL, "api/v2/"))
                    // add Scalars Converter
                    .addConverterFactory(StringConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpClientProvider.getClient(application));
            sRetrofit = builder.build();
        }
    }
}
