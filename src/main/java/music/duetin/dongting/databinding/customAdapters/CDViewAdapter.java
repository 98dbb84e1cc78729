package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;

import music.duetin.dongting.ui.view.CDView;

public class CDViewAdapter {
    @BindingAdapter("cdState")
    public static void changeCDViewState(CDView view, int state){
        // 0 stops the disc animation and 1 starts it. Any other value leaves the view as it is.
        switch (state){
            case 0:
                view.stopCDAnimation();
                break;
            case 1:
                view.startCDAnimation();
                break;
        }
    }
}
