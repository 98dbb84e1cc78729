/*
 * Greet send action taking a View, plus an observable flag for whether sending is enabled.
 */
package music.duetin.dongting.features;

import android.databinding.ObservableBoolean;
import android.view.View;

/**
 * 发送问候语
 */
public interface IGreetSenderFeature extends IBaseFeature{
    void sendGreet(View view);

    ObservableBoolean getEnableSendGreet();
}
