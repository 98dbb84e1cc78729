/*
 * Observable that holds an initial option value and lets callers push more values to its
 * subscriber through request. isDisposed and dispose delegate to that same handle.
 */
package music.duetin.dongting.net.observable;

import io.reactivex.Observer;

public class RequestObservable<T> extends BaseRequestObservable<T> {
    private final T option;
    private BaseRequestDispose<T> dispose;

    public RequestObservable(T option) {
        this.option = option;
    }

    @Override
    protected void subscribeListener(Observer<? super T> observer) {
        // Only the first subscriber gets a handle; later subscriptions receive no onSubscribe
        // call.
        if(dispose == null) {
            dispose = new BaseRequestDispose<>(observer);
            observer.onSubscribe(dispose);
        }
    }

    @Override
    protected T getInitialValue() {
        return option;
    }

    public boolean isDisposed() {
        return dispose.isDisposed();
    }

    public void request(T value) {
        dispose.request(value);
    }

    public void dispose() {
        dispose.dispose();
    }
}
