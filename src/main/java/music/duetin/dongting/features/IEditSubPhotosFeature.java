/*
 * Four observable photo strings, one main and three sub, plus index-based delete and add actions
 * and a goNext that takes a Context.
 */
package music.duetin.dongting.features;

import android.content.Context;
import android.databinding.ObservableField;

public interface IEditSubPhotosFeature extends IBaseFeature{
    ObservableField<String> getMainPic();
    ObservableField<String> getSubPic1();
    ObservableField<String> getSubPic2();
    ObservableField<String> getSubPic3();

    void onDelete(int index);
    void onAddPhoto(int index);
    void goNext(Context context);
}
