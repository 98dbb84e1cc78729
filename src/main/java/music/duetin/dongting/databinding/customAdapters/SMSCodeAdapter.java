/*
 * Binding adapter that passes the onCodeFinish listener from layout XML to VerificationCodeView;
 * the BindingMethods entry names onCodeFinishListener for that attribute.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;

import music.duetin.dongting.ui.view.VerificationCodeView;

@BindingMethods({
        @BindingMethod(type = VerificationCodeView.class, attribute = "onCodeFinish", method = "onCodeFinishListener"),//与databinding中的函数名对应
})
public class SMSCodeAdapter {

    // Only registers the finish listener, with no null check, so a bound null is forwarded as is.
    @BindingAdapter("onCodeFinish")
    public static void startCountDown(VerificationCodeView view, VerificationCodeView.OnCodeFinishListener finishListener){
        view.setOnCodeFinishListener(finishListener);
    }
}
