/*
 * Binding adapters that load lyrics from a path into LyricView, set which part is the user's,
 * start, pause or seek playback, and attach a media callback. Loading goes through the shared
 * LyricTools instance, which is filled, read and released within one call.
 */
package music.duetin.dongting.databinding.customAdapters;

import android.databinding.BindingAdapter;
import android.databinding.BindingMethod;
import android.databinding.BindingMethods;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.io.IOException;

import music.duetin.dongting.ui.view.lrc.LyricTools;
import music.duetin.dongting.ui.view.lrc.LyricView;

@BindingMethods({
        @BindingMethod(type = LyricView.class, attribute = "onLyricCallback", method = "setLyricCallback"),//与databinding中的函数名对应
})
public class LyricViewAdapter {
    @BindingAdapter("lyric")
    public static void setLyricFromAsset(LyricView lyric, String path){
        if (!TextUtils.isEmpty(path)) {
            try {
                // The view's maxWordNum is passed to initMaxReadLines. The lyrics are fetched and
                // handed to the view before release is called on the shared instance.
                LyricTools.getInstance().initMaxReadLines(path,lyric.maxWordNum);
                lyric.playLyric(LyricTools.getInstance().getLyrics());
                LyricTools.getInstance().release();
            } catch (IOException e) {
                // A read failure is reported to Crashlytics, and playLyric is not called, so this
                // call leaves the view unchanged.
                Crashlytics.logException(e);
            }
        }
    }
    @BindingAdapter("lyricPart")
    public static void setLyricMyPart(LyricView lyric, int part){
        lyric.setMyPart(part);
    }
    @BindingAdapter("toggleLyric")
    public static void toggle(LyricView lyric, int start){
        // Zero or above starts from that value, so 0 starts rather than pauses; any negative value
        // pauses.
        if (start >= 0) {
            lyric.start(start);
        }else {
            lyric.pause();
        }
    }

    @BindingAdapter("lyricProgress")
    public static void setLyricCurrentTime(LyricView lyric, long time) {
        // Only positive times are applied; 0 and below leave the progress unchanged.
        if (time > 0) {
            lyric.setProgress(time);
        }
    }

    @BindingAdapter("onLyricCallback")
    public static void setLyricCallback(LyricView lyric,LyricView.OnMediaPlayerCallback callback){
        // Null callbacks are skipped, so an earlier callback stays set.
        if (callback!=null) {
            lyric.setCallback(callback);
        }
    }
}
