/*
 * Plays overlay animations on top of an Activity's decor view. These are a card that grows from a
 * centred getSize(649) by getSize(872) box to full screen width and shrinks back, a white panel
 * sliding up from the bottom, a dim backdrop, and a greeting composer with a text field and send
 * button. Overlays are found again through view tags ("animLayout", "inside_anim", "white_bg",
 * "dark_bg", "cardView"), so repeated calls reuse containers instead of stacking new ones.
 * initPhoto() has to run before startViewMatchAnim(), and startViewBackAnim() only acts once the
 * card is attached. While the composer is open, a global-layout listener infers keyboard
 * visibility and either lifts the input or closes the composer.
 */
package music.duetin.dongting.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import music.duetin.R;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;

public class AnimationUtils {
    public Activity context;
    /**
     * Animation durations in milliseconds, as passed to setDuration.
     */
    private final int VIEW_MATCH_ANIM = 70;
    private final int WHITE_VIEW_POP_TIME = 50;
    private final int DARK_BG_DURATION_TIME = 50;
    private FrameLayout animLayout;
    private FrameLayout insideAnimLayout;
    private ImageView head;
    private View cardRootView, greetingView, inputView, outView;
    private CardView cardView;
    private Bitmap userBitMap;
    public int y;
    public ViewGroup root;
    /**
     * Static, so one gate is shared by every instance in the process; the start methods return
     * early while it is false, and openScreen() sets it back to true.
     */
    private static boolean clickable = true;
    /**
     * Centred top-left offset of the card, filled by startViewMatchAnim() and read by
     * startViewBackAnim() so the card shrinks back to where it started.
     */
    private int[] location = new int[2];

    /**
     * Called after the card is removed and when the greeting's scale-in ends.
     */
    public void openScreen(){clickable = true;}
    private void closeScreen(){}

    interface IKeyBoardVisibleListener{
        void onSoftKeyBoardVisible(boolean visible , int softKeyHeight);
    }

    /**
     * Default receiver for layoutListener's edge events.
     */
    public IKeyBoardVisibleListener listener = new IKeyBoardVisibleListener() {
        @Override
        public void onSoftKeyBoardVisible(boolean visible, int softKeyHeight) {
            if (visible){
                // Moves the input up by the keyboard height; e.g. with a 1920 px display and an
                // 820 px keyboard the target is 1100 minus getSize(96).
                inputView.animate().translationY(-softKeyHeight + DisplayUtils.getDisplayHeight() - DisplayUtils.getSize(96)).setInterpolator(new LinearInterpolator()).setDuration(60).start();
            }else {
                // Keyboard dismissal is treated as cancelling the greeting: the composer slides
                // away without calling sentGreeting.
                closeGreetingView(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removal waits for the slide-out to end so the motion stays visible, and
                        // it also drops the dim backdrop.
                        root.removeView(greetingView);                        closePopFrameAnim();

                    }
                });

                // Shrinks the card back too; this returns at once when no card overlay is present.
                startViewBackAnim(null);
            }
        }
    };
    /**
     * Last reported keyboard state, so the listener fires only on transitions;
     * removeSoftListener() resets it to false.
     */
    private boolean isVisiableForLast = false;

    /**
     * 布局是否可见的监听
     */
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The visible window frame shrinks when the soft keyboard covers part of the
                // screen.
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int rootViewHeight = root.getHeight();
                int heightDifference = rootViewHeight - visibleHeight;

                // E.g. root 1920 px and visible 1100 px gives 0.57, which counts as visible with
                // heightDifference 820; a ratio of 0.8 or more counts as hidden.
                boolean visible = ((double) visibleHeight / rootViewHeight < 0.8);
                if (visible != isVisiableForLast && listener!=null) {
                    listener.onSoftKeyBoardVisible(visible,heightDifference);
                }
                isVisiableForLast = visible;
            }
        };



        /**
         * All overlays are attached to the window's decor view, so they cover the whole Activity
         * content.
         */
        public AnimationUtils(Activity context) {
        this.context = context;
        root = ((ViewGroup) this.context.getWindow().getDecorView());
    }

    /**
     * Looks up the tagged containers first, so calling it several times reuses one outer and one
     * inner layout and re-shows an outer layout that was hidden.
     */
    private void init() {
        if (root.findViewWithTag("animLayout") == null) {
            animLayout = new FrameLayout(context);
            animLayout.setTag("animLayout");
            animLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root.addView(animLayout);
        } else {
            animLayout = root.findViewWithTag("animLayout");
            animLayout.setVisibility(View.VISIBLE);
        }
        if (animLayout.findViewWithTag("inside_anim") == null) {
            insideAnimLayout = new FrameLayout(context);
            insideAnimLayout.setTag("inside_anim");
            insideAnimLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            animLayout.addView(insideAnimLayout);
        } else {
            insideAnimLayout = animLayout.findViewWithTag("inside_anim");
        }
    }

    /**
     * Hides the card layer and white panel but keeps them attached for jumpBackOtherAnim(); if any
     * part is missing it tears everything down instead.
     */
    public void hiddenJumpAnim(){
        if (insideAnimLayout == null || animLayout == null || animLayout.findViewWithTag("white_bg") == null){
            clearALlAnim();
        }else {
            insideAnimLayout.setVisibility(View.GONE);
            animLayout.findViewWithTag("white_bg").setVisibility(View.GONE);
        }

    }

    /**
     * Re-shows the hidden layers, then shrinks the card back and slides the white panel off the
     * bottom at the same time.
     */
    public void jumpBackOtherAnim(){
        if (insideAnimLayout == null || animLayout == null || animLayout.findViewWithTag("white_bg") == null){
            clearALlAnim();
        }else {
            insideAnimLayout.setVisibility(View.VISIBLE);
            animLayout.findViewWithTag("white_bg").setVisibility(View.VISIBLE);
            startViewBackAnim(null);
            popExitWhite();
        }
    }

    /**
     * Slides the white panel down to the display height, off the bottom edge.
     */
    private void popExitWhite() {
        animLayout.findViewWithTag("white_bg").
                animate().setInterpolator(new AccelerateDecelerateInterpolator()).translationY(DisplayUtils.getDisplayHeight()).setDuration(WHITE_VIEW_POP_TIME).start();
    }
    /**
     * Removes every overlay this class added: card and panels, the outer layout, the greeting view
     * and the dim backdrop, then frees the bitmap if one is held.
     */
    public void clearALlAnim() {
        if (animLayout!=null){
            animLayout.removeAllViews();

        }
        root.removeView(animLayout);
        root.removeView(greetingView);
        root.removeView(root.findViewWithTag("dark_bg"));
        if (userBitMap!=null && !userBitMap.isRecycled()){
            userBitMap.recycle();
            userBitMap = null;
        }

    }

    /**
     * 是在Home卡片上进行的动画
     */
    public void startHomeGreetingAnim(String name , View view,ViewMatchParentListener listener, GreetingSentListener greetingListener) {
        // Mode 0 grows the card to the top-left origin; the backdrop is added here, and
        // startGreetingAnim's own call then sees the "dark_bg" tag and skips it.
        startViewMatchAnim(listener,0);
        startPopFramAnim();
        startGreetingAnim(name,view,greetingListener);
    }

    /**
     * 不是Home上进行的动画
     * @param viewMatchParentListener
     */
    public void startJumpOtherCenter(String url , ViewMatchParentListener viewMatchParentListener) {
        // Loads the card view first, because startViewMatchAnim() shows a toast and stops when
        // cardRootView is null; mode 1 lifts the card to leave room for the white panel.
        if (!clickable) return;
        initPhoto(url);
        startViewMatchAnim(viewMatchParentListener,1);
        popWhiteView();

    }

    public void startViewBackAnim(ViewMatchParentListener viewMatchParentListener)
    {
        // Returns unless the card is on screen; the "cardView" tag is set in initPhoto().
        if (animLayout == null || animLayout.getChildCount() == 0) return;
        if (animLayout.findViewWithTag("cardView") == null) return;
        if (cardRootView==null)return;
        init();
        cardView = (CardView) cardRootView.findViewById(R.id.cardView);
        View container = cardRootView.findViewById(R.id.container);
        ViewGroup.LayoutParams lp = cardView.getLayoutParams();
        // Reverse of the grow animation: width runs from the full display width back to
        // getSize(649).
        ValueAnimator cardWidthReturn = ValueAnimator.ofInt(DisplayUtils.getDisplayWidth(), DisplayUtils.getSize(649));
        cardWidthReturn.setInterpolator(new LinearInterpolator());
        cardWidthReturn.setDuration(VIEW_MATCH_ANIM);
        cardWidthReturn.addUpdateListener(animation -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            lp.width = currentValue;
            // Only this listener calls setLayoutParams; the height listener edits the same lp
            // object, so its value is applied here on each frame.
            container.setLayoutParams(lp);
        });
        // Height keeps the 649:872 ratio of the full-width card; e.g. width 1080 gives
        // 1080*872/649 = 1451 after integer division.
        ValueAnimator cardHeightReturn = ValueAnimator.ofInt(DisplayUtils.getDisplayWidth()*872/649, DisplayUtils.getSize(872));
        cardHeightReturn.setInterpolator(new LinearInterpolator());
        cardHeightReturn.setDuration(VIEW_MATCH_ANIM);
        cardHeightReturn.addUpdateListener(animation -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            lp.height = currentValue;
        });
        // Both animators have the same duration, so finishing on the width animator also marks the
        // end of the height change.
        cardWidthReturn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (viewMatchParentListener!=null) viewMatchParentListener.onFillBack();
                // Tear-down runs only after onFillBack, so the caller still sees the card in place
                // when notified.
                removeCardView();
            }
        });
        cardHeightReturn.start();
        cardWidthReturn.start();
        // Moves the card back to the centred offset saved in location while it shrinks.
        cardRootView.animate().setInterpolator(new LinearInterpolator()).
                translationY(location[1]).translationX(location[0])
                .setInterpolator(new LinearInterpolator()).setDuration(VIEW_MATCH_ANIM).start();
    }

    /**
     * Detaches the card, clears all overlays and reopens the gate, so the next
     * startViewMatchAnim() can add cardRootView again.
     */
    private void removeCardView() {
        insideAnimLayout.removeView(cardRootView);
        animLayout.removeAllViews();
        clearALlAnim();
        openScreen();
    }

    /**
     * mode 0 moves the grown card to the origin and mode 1 lifts it further; any other value
     * leaves it at the centred offset.
     */
    public void startViewMatchAnim(ViewMatchParentListener viewMatchParentListener,int mode) {
        if (!clickable) return;
        closeScreen();
        init();
        // An empty click listener makes the layer consume taps while the card grows; it is cleared
        // in onAnimationEnd.
        insideAnimLayout.setOnClickListener(view -> {
        });
        if (cardRootView == null) {
            Toast.makeText(context,"Please Call initPhoto() Before",Toast.LENGTH_SHORT).show();
            return;
        }
            // Centres the small card: half the space left over after subtracting the card size
            // from the display size.
            location[0] = (DisplayUtils.getDisplayWidth() - DisplayUtils.getSize(649)) / 2;
        location[1] = (DisplayUtils.getDisplayHeight() - DisplayUtils.getSize(872)) / 2;
        if (cardView==null){
            cardView = (CardView) cardRootView.findViewById(R.id.cardView);
        }
        View container = cardRootView.findViewById(R.id.container);
        // cardRootView must have no parent here. removeCardView detaches it after
        // each return animation.
        insideAnimLayout.addView(cardRootView);
        cardRootView.setTranslationX(location[0]);
        cardRootView.setTranslationY(location[1]);
        ViewGroup.LayoutParams lp = cardView.getLayoutParams();
        // Grows width from getSize(649) to the full display width, with the height in step at the
        // same 649:872 ratio.
        ValueAnimator cardWidthReturn = ValueAnimator.ofInt(DisplayUtils.getSize(649), DisplayUtils.getDisplayWidth());
        cardWidthReturn.setInterpolator(new LinearInterpolator());
        cardWidthReturn.setDuration(VIEW_MATCH_ANIM);
        cardWidthReturn.addUpdateListener(animation -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            lp.width = currentValue;
            container.setLayoutParams(lp);
        });
        ValueAnimator cardHeightReturn = ValueAnimator.ofInt(DisplayUtils.getSize(872), DisplayUtils.getDisplayWidth()*872/649);
        cardHeightReturn.setInterpolator(new LinearInterpolator());
        cardHeightReturn.setDuration(VIEW_MATCH_ANIM);
        cardHeightReturn.addUpdateListener(animation -> {
            int currentValue = (Integer) animation.getAnimatedValue();
            lp.height = currentValue;
        });
        // The caller is told only after the width animator ends, so onFillEnd sees the final size.
        cardWidthReturn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                insideAnimLayout.setOnClickListener(null);
                if (viewMatchParentListener!=null) {
                 viewMatchParentListener.onFillEnd();
                }
            }
        });
        cardWidthReturn.start();
        cardHeightReturn.start();

        switch (mode){
            case 0://不变
                cardRootView.animate().translationY(0).translationX(0).setInterpolator(new LinearInterpolator())
                        .setDuration(VIEW_MATCH_ANIM).start();
                break;
            case 1://向上位移
                // Lifts the card by half of displayWidth*223/649; e.g. width 1080 gives 371, and
                // -(371)/2 is -185 px.
                cardRootView.animate().translationY(-(DisplayUtils.getDisplayWidth()*223/649)/2).translationX(0).setInterpolator(new LinearInterpolator())
                        .setDuration(VIEW_MATCH_ANIM).start();
                break;
        }
    }

    /**
     * The panel's height is display height minus display width; e.g. 1920x1080 gives 840 px, and
     * it slides from 1920 up to 1080 so it fills the area below a square card.
     */
    public void popWhiteView() {
        init();
        View view = new View(context);
        view.setTag("white_bg");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getDisplayHeight() - DisplayUtils.getDisplayWidth()));
        view.setBackgroundColor(context.getResources().getColor(R.color.white));
        view.setTranslationY(DisplayUtils.getDisplayHeight());
        animLayout.addView(view);
        view.animate().
                setInterpolator(new AccelerateDecelerateInterpolator())
                .translationY(DisplayUtils.getDisplayWidth()).setDuration(WHITE_VIEW_POP_TIME).start();
    }

    /**
     * Inflates the card once and keeps it for later calls; the "cardView" tag is what
     * startViewBackAnim() looks for.
     */
    public void initPhoto(String url) {
        if (cardRootView == null) {
            cardRootView = LayoutInflater.from(context).inflate(R.layout.v2_home_card, null);
            cardRootView.setTag("cardView");

        }
        if (head == null) {
            head = ((ImageView)  cardRootView.findViewById(R.id.bg));
        }

        head.setTag(null);

    }


    /**
     * At most one backdrop exists, because of the tag check; it fades from transparent to 50%
     * black.
     */
    private void startPopFramAnim() {
        init();
        if (root.findViewWithTag("dark_bg") != null) return;
        View view = new View(context);
        view.setTag("dark_bg");
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(context.getResources().getColor(R.color.black));
        view.setAlpha(0);
        view.animate().setDuration(DARK_BG_DURATION_TIME).alpha(0.5f).start();
        // A clickable backdrop swallows touches so views underneath cannot be tapped while it
        // shows.
        view.setClickable(true);
        root.addView(view);
    }

    /**
     * Paired with startPopFramAnim(); it is called after the greeting view has slid away.
     */
    private void closePopFrameAnim() {
        init();
        root.removeView(root.findViewWithTag("dark_bg"));
    }

    /**
     * Opens the composer for the given name, anchored to outView, which is faded out while the
     * composer shows and restored when it closes.
     */
    public void startGreetingAnim(String name,View outView,GreetingSentListener greetingSentListener) {
        if (!clickable)return;
        closeScreen();
        this.outView = outView;
        // Returns before any view is added when no active dueter exists, so nothing has to be
        // undone.
        if (DataBaseManager.getInstance().getActivedDueter()==null)return;
        init();
        int[] location = new int[2];
        startPopFramAnim();
        outView.getLocationInWindow(location);
        // outView stays unclickable until closeGreetingView() or the send chain restores it.
        outView.setClickable(false);
        greetingView = LayoutInflater.from(context).inflate(R.layout.layout_v2_greeting_sender, null);
        root.addView(greetingView);
        // Starts the composer near the bottom edge, getSize(120) above the display height.
        greetingView.setTranslationY(DisplayUtils.getDisplayHeight() - DisplayUtils.getSize(120));

        ImageView headerView = ((ImageView) greetingView.findViewById(R.id.ivHeader));
        View vSendingBG = greetingView.findViewById(R.id.vSendingBG);
        View ivCheck = greetingView.findViewById(R.id.ivCheck);
        View loadingView = greetingView.findViewById(R.id.loadingView);
        View vPlane = greetingView.findViewById(R.id.plane);
        vPlane.setClickable(true);
        vPlane.setVisibility(View.INVISIBLE);
        inputView = greetingView.findViewById(R.id.input_container);
        View container = greetingView.findViewById(R.id.container);
        EditText keyEvent = (EditText) greetingView.findViewById(R.id.keyEvent);
        keyEvent.setHint(context.getResources().getString(R.string.ir , name));
        // Records the input's starting offset before the keyboard listener moves it.
        y = ((int) inputView.getTranslationY());
        headerView.setTag(null);
        // Shows and enables the send button only while the field has text.
        keyEvent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)){
                    vPlane.setVisibility(View.VISIBLE);
                    vPlane.setClickable(true);
                }else {
                    vPlane.setVisibility(View.INVISIBLE);
                    vPlane.setClickable(false);
                }
            }
        });
        // Scale and slide-in run in parallel for 50 ms: width grows from half to full while the
        // container moves 100 px leftwards to rest.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.5f, 1);
        scaleAnim.setDuration(50);
        scaleAnim.setInterpolator(new LinearInterpolator());
        scaleAnim.addUpdateListener(animation -> {
            container.setScaleX((float) animation.getAnimatedValue());
        });

        ValueAnimator xAnim = ValueAnimator.ofFloat(100, 0);
        xAnim.setDuration(50);
        xAnim.setInterpolator(new LinearInterpolator());
        xAnim.addUpdateListener(animation -> {
            container.setTranslationX((float) animation.getAnimatedValue());
        });
        // Focus and the keyboard are requested only after the scale-in, and the keyboard call
        // waits a further 50 ms.
        scaleAnim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                openScreen();
                    keyEvent.requestFocus();
                   keyEvent.postDelayed(() -> {
                       InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                       if (imm != null) {
                           imm.showSoftInput(keyEvent, 0);
                         }
                       if (greetingSentListener!=null){
                           greetingSentListener.onEditTextFill();
                       }
                   }, 50);

            }
        });
        // Hides the anchor view while the composer covers its role.
        outView.animate().alpha(0).setDuration(100).start();
        scaleAnim.start();
        xAnim.start();
        // Keyboard tracking starts only now, so the composer can react to the keyboard it is about
        // to open.
        addOnSoftKeyBoardVisibleListener();
        // Send flow: capture the text, fade out the button, pulse the loader, show the check and
        // sending background, then hide the keyboard and slide the composer away.
        vPlane.setOnClickListener(v->{
            // Text is read before the hint and focus are cleared, and it is passed to sentGreeting
            // later.
            String greetStr = keyEvent.getText().toString();
            outView.setAlpha(1);
            vPlane.setClickable(false);
            keyEvent.setHint("");
            keyEvent.clearFocus();
            vPlane.animate().alpha(0).setDuration(200).start();
            // With CycleInterpolator(1) the fraction follows one sine cycle and ends at 0, so the
            // loader's alpha pulses and returns to its starting value.
            loadingView.animate().alpha(1).setDuration(200).setInterpolator(new CycleInterpolator(1))
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            keyEvent.setTextColor(context.getResources().getColor(R.color.white));
                            ivCheck.animate().alpha(1).setDuration(200).start();
                            vSendingBG.animate().alpha(1).setDuration(200).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    // The layout listener is removed before the keyboard is
                                    // hidden, so hiding it does not trigger the cancel path in
                                    // listener.
                                    removeSoftListener();
                                    outView.setClickable(true);
                                    InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (im != null && im.isActive()) {
                                        im.hideSoftInputFromWindow(root.getWindowToken(),0);
                                    }
                                    closeGreetingView(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            // The caller gets the text only after the composer has
                                            // fully slid away.
                                            if (greetingSentListener!=null)
                                                greetingSentListener.sentGreeting(greetStr);
                                            root.removeView(greetingView);
                                            closePopFrameAnim();
                                        }
                                    });
                                }
                            }).start();
                        }
                    }).start();

        });
    }

    /**
     * Shared by the cancel and send paths: restores the anchor view, stops keyboard tracking and
     * slides the composer 100 px below the display.
     */
    private void closeGreetingView(AnimatorListenerAdapter listener) {
        outView.setAlpha(1);
        outView.setClickable(true);
        removeSoftListener();
        // The caller's listener decides what is removed once the slide ends.
        greetingView.animate().translationY(DisplayUtils.getDisplayHeight() + 100).setDuration(200).setListener(listener);
    }

    private void removeSoftListener() {

        root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Resets the edge state so the next registration treats the keyboard as hidden at first.
        isVisiableForLast = false;

    }

    /***
     * 添加键盘变化监听
     */
    private void addOnSoftKeyBoardVisibleListener() {
        // Pairs with removeSoftListener(), which uses the same layoutListener instance, so removal
        // works.
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
