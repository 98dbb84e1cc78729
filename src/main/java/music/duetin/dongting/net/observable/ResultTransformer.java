package music.duetin.dongting.net.observable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.entity.HttpResponseResult;

/**
 * Unwraps the reply envelope: code 200 passes the payload on, any other code fails the stream with
 * ApiException(code, msg).
 */
public class ResultTransformer {
    private static final int SUCCESS = 200;
    /**
     * ApiException's NO_DATA: a success without a payload, which RxJava can't emit.
     */
    private static final int NO_DATA = -2;

    /**
     * Subscribes upstream on io and delivers on the main thread.
     */
    public static <T> ObservableTransformer<HttpResponseResult<T>, T> transformer() {
        return observable -> observable.flatMap(ResultTransformer::unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<HttpResponseResult<T>, T> transformerNoSwitchThread() {
        return observable -> observable.flatMap(ResultTransformer::unwrap);
    }

    private static <T> Observable<T> unwrap(HttpResponseResult<T> result) {
        if (result.getCode() != SUCCESS) {
            return Observable.error(new ApiException(result.getCode(), result.getMsg()));
        }
        if (result.getResult() == null) {
            return Observable.error(new ApiException(NO_DATA, result.getMsg()));
        }
        return Observable.just(result.getResult());
    }
}
