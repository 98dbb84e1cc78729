/*
 * Disposable handle that forwards values to one observer until disposed, with disposal checked on
 * the Android main thread.
 */
package music.duetin.dongting.net.observable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

class BaseRequestDispose<T> extends MainThreadDisposable {
    private final Observer observer;

    public BaseRequestDispose(Observer observer) {
        this.observer = observer;
    }

    public void request(T value) {
        // Values that arrive after disposal are dropped without error.
        if(observer != null && !isDisposed()) {
            observer.onNext(value);
        }
    }

    @Override
    protected void onDispose() {

    }
}
