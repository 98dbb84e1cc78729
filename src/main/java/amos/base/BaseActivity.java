/*
 * Detects the soft keyboard showing or hiding by comparing the window's visible frame with the
 * content view's height after layout passes, and reports only changes to a listener.
 * setKeyboardStateListener must run first, because it finds the content view and registers the
 * activity as a global layout listener; onDestroy removes that registration.
 */
package amos.base;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * 软键盘状态监听器
 */

public abstract class BaseActivity extends RxAppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface ISoftKeyBoardStateListener {
        void onSoftKeyBoardStateChanged(boolean softKeyboardShow, int softKeyboardHeight);
    }

    private View rootView;//activity的根视图
    private boolean isVisiableForLast = false;//记录上一次软键盘是否可见
    private ISoftKeyBoardStateListener listener;

    /**
     * 设置软键盘监听器
     */
    protected void setKeyboardStateListener(ISoftKeyBoardStateListener listener) {
        // android.R.id.content holds the activity's layout, so its height is the full area the
        // keyboard can cover.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null) return;
        //延迟获取渲染完成的View大小
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Rect r = new Rect();
                //检测windowView的可见区域大小
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleBottomHeight = r.bottom - r.top;
                //获取Activity的View大小
                int screenHeight = rootView.getHeight();
                //软键盘的像素高度
                int softKeyboardHeight = screenHeight - visibleBottomHeight;
                // The keyboard counts as shown when under 80% of the view is visible: height 2000
                // with 1400 visible gives 0.7, shown, keyboard height 600; 1900 visible gives
                // 0.95, hidden. A zero height yields Infinity or NaN, which counts as hidden.
                boolean currentVisible;
                //可见区域占比低于0.8视为软键盘弹出
                if ((double) visibleBottomHeight / screenHeight < 0.8) {
                    currentVisible = true;//软键盘弹出来了
                } else {
                    currentVisible = false;//软键盘隐藏了
                }
                if (currentVisible != isVisiableForLast && listener != null) {//与上次不一致
                    listener.onSoftKeyBoardStateChanged(currentVisible, softKeyboardHeight);
                }
                isVisiableForLast = currentVisible;
            }
        }, 10);
    }

    protected void onKeyBoardShow(int height) {

    }

    protected void onKeyBoardHide(int height) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rootView != null)
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
