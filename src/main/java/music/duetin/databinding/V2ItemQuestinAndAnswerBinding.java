/*
 * Binds one question-and-answer list row to a QuestinItemViewModel, filling a title text, an
 * answer text and an icon's visibility, and turning a tap on the row into
 * viewModel.setAnswer(position). Setters and the observed answer flag each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * updates only the views whose inputs changed. The static inflate and bind methods are the entry
 * points, and every path ends in the constructor, which forces one full first binding.
 */
package music.duetin.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import music.duetin.R;
import music.duetin.dongting.viewModel.QuestinItemViewModel;

public class V2ItemQuestinAndAnswerBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings finds all four views by their binding index alone, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView titleView;
    @NonNull
    private final music.duetin.dongting.ui.view.fontview.FontTextView answerView;
    // variables
    @Nullable
    private Integer mPosition;
    @Nullable
    private QuestinItemViewModel mViewModel;
    @NonNull
    private final music.duetin.dongting.ui.view.DuetinCompatImageView iconView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public V2ItemQuestinAndAnswerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local observable slot, which executeBindings fills with
        // viewModel.answer as local id 0.
        super(bindingComponent, root, 1);
        // The 4 is the number of bound views, and indexes 0 to 3 match the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to locate that view.
        this.rootView.setTag(null);
        this.titleView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[1];
        this.titleView.setTag(null);
        this.answerView = (music.duetin.dongting.ui.view.fontview.FontTextView) bindings[2];
        this.answerView.setTag(null);
        this.iconView = (music.duetin.dongting.ui.view.DuetinCompatImageView) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This runs last, so every final view field and the listener exist before a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, yet nothing is lost, because 0x8 sits
                // inside every mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only ids 16 and 23 are accepted; any other id returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16: position
        if (16 == variableId) {
            setPosition((Integer) variable);
        }
        // 23: viewModel
        else if (23 == variableId) {
            setViewModel((QuestinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No mask in executeBindings contains 0x2, so a new position changes no view; it is
            // only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public void setViewModel(@Nullable QuestinItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xc, so a new view model refreshes the title, the icon
            // visibility and the answer text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public QuestinItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered by updateRegistration(0, ...) in executeBindings, so
        // only changes to the answer flag arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswer((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(android.databinding.ObservableBoolean ViewModelAnswer, int fieldId) {
        switch (fieldId) {
            // 0: any property of the observable
            case 0: {
                synchronized(this) {
                        // Returning true asks the base class to rebind; 0x1 is only in mask 0xd,
                        // so only the answer text is recomputed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change made during binding
            // sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        java.lang.String viewModelAnswerBLCaseAnswerACase = null;
        int viewModelHideViewGONEViewVISIBLE = 0;
        boolean viewModelHide = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelAnswer = false;
        QuestinItemViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelAnswerJavaLangObjectnull = null;

        // 0xd is answer changed (0x1), view model replaced (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                // 0xc leaves out 0x1, so an answer-only change skips reading the title and hide.
                if((dirtyFlags & 0xcL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hide
                            viewModelHide = viewModel.hide;
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // With a null view model, hide stays false, so the icon is VISIBLE and the
                        // title is set to null.
                        if(viewModelHide) {
                            dirtyFlags |= 0x20L;
                                viewModelHideViewGONEViewVISIBLE = android.view.View.GONE;
                        }
                        else {
                            // The 0x10/0x20 and 0x40/0x80 bits go only into the local copy and are
                            // never tested afterwards.
                            dirtyFlags |= 0x10L;
                                viewModelHideViewGONEViewVISIBLE = android.view.View.VISIBLE;
                        }
                }

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswerJavaLangObjectnull = viewModel.answer;
                    }
                // This moves observation to the current answer observable, or drops it when the
                // value is null, and it must happen before get() so later toggles reach
                // onFieldChange.
                updateRegistration(0, viewModelAnswerJavaLangObjectnull);


                    if (viewModelAnswerJavaLangObjectnull != null) {
                        // read viewModel.answer.get()
                        viewModelAnswer = viewModelAnswerJavaLangObjectnull.get();
                    }
            if((dirtyFlags & 0xdL) != 0) {
                // For example, answer true gives R.string.a_answer, while false or a missing
                // observable gives R.string.b_answer.
                if(viewModelAnswer) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read viewModel.answer.get() ? @string/a_answer : @string/b_answer
                viewModelAnswerBLCaseAnswerACase = viewModelAnswer ? answerView.getResources().getString(R.string.a_answer) : answerView.getResources().getString(R.string.b_answer);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These values never change, so they are applied only on a full refresh, which is the
            // first binding or invalidateAll.
            this.rootView.setOnClickListener(this.clickListener);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.titleView, true);
            music.duetin.dongting.databinding.baseAdapters.ViewBindingAdapter.setAdjust(this.answerView, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, viewModelAnswerBLCaseAnswerACase);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // GONE also removes the icon's space from the row's layout, whereas VISIBLE restores
            // it.
            this.iconView.setVisibility(viewModelHideViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the latest position is used even though setting it
        // caused no rebind.
        final Integer position = mPosition;
        final QuestinItemViewModel viewModel = mViewModel;
        // viewModel != null
         boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);

        // A tap with no view model does nothing; a null position is still passed on to setAnswer.
        if (viewModelJavaLangObjectNull) {
            viewModel.setAnswer(position);
        }
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, attaches it to root.
        return android.databinding.DataBindingUtil.<V2ItemQuestinAndAnswerBinding>inflate(inflater, music.duetin.R.layout.v2_item_questin_and_answer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and left unattached, then bound through the tag
        // check in bind.
        return bind(inflater.inflate(music.duetin.R.layout.v2_item_questin_and_answer, null, false), bindingComponent);
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static V2ItemQuestinAndAnswerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view inflated from this layout carries this tag; any other view, including
        // one with a null tag, throws before a binding is built.
        if (!"layout/v2_item_questin_and_answer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new V2ItemQuestinAndAnswerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hide ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.hide ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.answer.get() ? @string/a_answer : @string/b_answer
        flag 7 (0x80L): viewModel.answer.get() ? @string/a_answer : @string/b_answer
    flag mapping end*/
}
