/*
 * Retry handler for retryWhen that turns each upstream error into a delay timer whose tick
 * triggers a resubscription. Once the count passes the maximum, it re-emits the error, which ends
 * the stream.
 */
package music.duetin.dongting.net.observable;

import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetryCount;
    private final long delayMs;
    private int retryCount;

    public RetryWithDelay(int maxRetryCount, long delayMs) {
        this.maxRetryCount = maxRetryCount;
        this.delayMs = delayMs;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> throwableObservable) {
        return throwableObservable
                .flatMap(throwable -> {
                    // The counter lives on the instance, so it counts every error this function
                    // sees; with a maximum of 2, the third error is rethrown instead of retried.
                    if (++retryCount <= maxRetryCount) {
                        return Observable.timer(delayMs, TimeUnit.MILLISECONDS);
                    } else return Observable.<Throwable>error(throwable);
                })
                .subscribeOn(Schedulers.io());
    }
}
