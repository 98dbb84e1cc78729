/*
 * Builds the app's OkHttp client with fixed timeouts and two application interceptors. The first
 * stamps each request with app version, device, OS and locale headers, and then a logging
 * interceptor runs. Interceptors run in the order added, so the logger sees requests after the
 * headers are set. The version code is read once, when the client is built.
 */
package music.duetin.dongting.net.okhttp;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.net.okhttp.interceptor.LoggingInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientProvider {
    /**
     * Timeouts are in seconds, applied through TimeUnit.SECONDS below.
     */
    private static final int CONNECT_TIMEOUT = 10;
    private static final int READ_TIMEOUT = 25;
    private static final int WRITE_TIMEOUT = 25;

    private OkHttpClientProvider() { }

    public static OkHttpClient getClient(DuetinApplicaition applicaition) {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor(applicaition))
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    private static class HeaderInterceptor implements Interceptor {
        /**
         * Stays 0 if the package lookup fails.
         */
        private int versionCode;

        HeaderInterceptor(DuetinApplicaition applicaition) {
            try {
                // Flag 0 asks for no extra package data, since only versionCode is needed.
                PackageInfo packageInfo = applicaition.getPackageManager().getPackageInfo(applicaition.getPackageName(), 0);
                versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Crashlytics.logException(e);
            }
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            String language = Locale.getDefault().getLanguage();

            Request.Builder builder = request.newBuilder();

            // header replaces any existing value with the same name instead of appending.
            builder.header("version", String.valueOf(versionCode));
            builder.header("devicename", Build.DEVICE);
            builder.header("model", Build.MODEL);
            builder.header("manufacturer", Build.MANUFACTURER);
            builder.header("os", Build.VERSION.RELEASE);

            // The locale header is left out when the default locale has no language.
            if(!TextUtils.isEmpty(language)) {
                builder.header("x-locale", language);
            }
            request = builder.build();

            return chain.proceed(request);
        }
    }
}
