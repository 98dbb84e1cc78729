/*
 * Binding adapters for HeaderView: an integer state chooses zoom in or zoom out, and an image URL
 * attribute is received for the header image.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.text.TextUtils;

import music.duetin.dongting.ui.view.HeaderView;

public class HeaderViewAdapter {

    @BindingAdapter("headerState")
    public static void changeHeaderViewState(HeaderView view, int state){
        // 0 zooms in and 1 zooms out; any other value does nothing.
        switch (state){
            case 0:
                view.zoomIn();
                break;
            case 1:
                view.zoomOut();
                break;
        }
    }

    @BindingAdapter("headerImageUrl")
    public static void setHeaderImage(HeaderView headerView, String url){
        //TODO 设置图片
        if(headerView.getImageView() == null){
            return;
        }
        if (!TextUtils.isEmpty(url)) {

        }
    }

}
