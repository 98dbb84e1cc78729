/*
 * Subclass of the library PhotoView that calls the library's enable() in its constructor, so each
 * instance inflated from XML is enabled without extra setup.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.util.AttributeSet;

public class PhotoView extends com.bm.library.PhotoView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enable();
    }
}
