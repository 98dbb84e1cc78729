package music.duetin.dongting.net.okhttp.interceptor;

import java.io.IOException;

import music.duetin.dongting.utils.Debug;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request (method, url, headers) and its reply (code, time, body) through Debug, so only
 * debug builds write anything. The body is peeked, the caller still reads all of it.
 */
public class LoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!Debug.ENABLED) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        Debug.log("--> " + request.method() + " " + request.url() + "\n" + request.headers());
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1000000;
        Debug.log("<-- " + response.code() + " " + request.url() + " (" + ms + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
