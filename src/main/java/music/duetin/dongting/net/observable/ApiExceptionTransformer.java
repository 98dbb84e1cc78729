/*
 * Converts any Throwable into an ApiException, per error or as a transformer over a stream of
 * throwables.
 */
package music.duetin.dongting.net.observable;

import io.reactivex.ObservableTransformer;

import music.duetin.dongting.net.entity.ApiException;

import retrofit2.HttpException;

public class ApiExceptionTransformer {
    public static ObservableTransformer<Throwable, ApiException> transformer() {
        return observable -> observable.map(e -> tranformApiExpection(e));
    }

    public static ApiException tranformApiExpection(Throwable e) {
        // HTTP failures keep their status code and message, an ApiException passes through
        // unchanged, and anything else becomes code -1024.
        if(e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            return new ApiException(httpException.code(), httpException.getMessage());
        } else return e instanceof ApiException
                ? (ApiException) e
                : new ApiException(-1024, "unknown error");
    }
}
