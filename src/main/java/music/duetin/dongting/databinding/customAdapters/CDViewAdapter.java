/*
 * Binding adapter that maps the integer cdState attribute onto CDView's start and stop animation
 * calls.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import music.duetin.dongting.ui.view.CDView;

public class CDViewAdapter {
    @BindingAdapter("cdState")
    public static void changeCDViewState(CDView view, int state){
        // Any other value leaves the view as it is.
        switch (state){
            case CDView.CD_STOP:
                view.stopCDAnimation();
                break;
            case CDView.CD_START:
                view.startCDAnimation();
                break;
        }
    }
}
