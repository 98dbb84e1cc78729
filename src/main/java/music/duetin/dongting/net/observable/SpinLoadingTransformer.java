/*
 * Shows a loading dialog in the given activity while a stream is subscribed, and dismisses it when
 * the stream completes, fails or is disposed.
 */
package music.duetin.dongting.net.observable;

import android.support.v7.app.AppCompatActivity;

import io.reactivex.ObservableTransformer;

import music.duetin.dongting.ui.dialog.SpinLoadingDialog;

public class SpinLoadingTransformer {
    private final AppCompatActivity appCompatActivity;
    /**
     * Holds the dialog of the latest subscription; one instance tracks one dialog at a time.
     */
    private SpinLoadingDialog dialog;

    public SpinLoadingTransformer(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    public <T> ObservableTransformer<T, T> transformer() {
        return observable -> observable
                .doOnSubscribe(disposable -> {
                    dialog = SpinLoadingDialog.newInstance();
                    dialog.show(appCompatActivity.getSupportFragmentManager(), "loading");
                })
                .doOnTerminate(() -> {
                    // doOnTerminate covers completion and error, and doFinally also covers
                    // disposal; resetting to null stops the second path from dismissing the dialog
                    // again.
                    if(dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                })
                .doFinally(() -> {
                    if(dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                });
    }
}
