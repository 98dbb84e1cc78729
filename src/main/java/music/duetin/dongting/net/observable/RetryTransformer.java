/*
 * Builds a transformer that resubscribes after errors, waiting 3000 ms between tries, or returns
 * the stream unchanged when retrying is off.
 */
package music.duetin.dongting.net.observable;

import io.reactivex.ObservableTransformer;

public class RetryTransformer {
    public static<T> ObservableTransformer<T, T> transformer(boolean do_retry, int retry_count) {
        if(!do_retry) return observable -> observable;
        // -1 stands for up to 10000 retries.
        int mRetryCount = retry_count == -1 ? 10000 : retry_count;
        long mRetryDelay = 3000;
        return observable -> observable
                .retryWhen(new RetryWithDelay(mRetryCount, mRetryDelay));
    }
}
