/*
 * Base contract: implementers supply an Activity and a raw-typed RxLifecycle LifecycleTransformer.
 */
package music.duetin.dongting.features;

import android.app.Activity;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IBaseFeature {


    Activity getActivity();

   LifecycleTransformer      getBindiingLifecycle();
}
