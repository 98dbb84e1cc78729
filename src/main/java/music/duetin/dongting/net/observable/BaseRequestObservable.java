package music.duetin.dongting.net.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An Observable that hands each subscriber to subscribeListener and then emits the initial value
 * to it, so a request pipeline starts with its first option as soon as it is subscribed.
 */
public abstract class BaseRequestObservable<T> extends Observable<T> {

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }

    protected abstract void subscribeListener(Observer<? super T> observer);

    protected abstract T getInitialValue();
}
