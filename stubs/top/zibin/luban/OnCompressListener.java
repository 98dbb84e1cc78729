package top.zibin.luban;

import java.io.File;

/** Stands in for top.zibin.luban.OnCompressListener: told on the main thread how a compression went. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
