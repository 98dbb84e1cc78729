/*
 * Backs the help-and-support screen: a feedback box whose text is sent through SuggestPresenter,
 * navigation to ReportsFragment, and unread counts taken from UnReadMessagePresenter. Both
 * presenters are created in onCreate, so send, onResume and the count getters rely on onCreate
 * having run. A successful send clears the box and opens the reports list.
 */
package music.duetin.dongting.viewModel;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.text.TextUtils;

import com.peldetra.mvvm.command.ReplyCommand;
import com.trello.rxlifecycle2.LifecycleTransformer;

import music.duetin.R;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.ISuggestFeature;
import music.duetin.dongting.features.UnReadMessageFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.oldservice.IMService;
import music.duetin.dongting.presenters.SuggestPresenter;
import music.duetin.dongting.presenters.UnReadMessagePresenter;
import music.duetin.dongting.ui.fragments.ReportsFragment;

public class HelpAndSupportViewModel extends BaseViewModel implements ISuggestFeature, UnReadMessageFeature {

    private UnReadMessagePresenter unReadMessagePresenter;

    private SuggestPresenter suggestPresenter;

    public final ObservableField<String> text = new ObservableField<>("");

    public ReplyCommand goback = new ReplyCommand<>(() -> {

    });

    public void goback() {
        // When the launching intent carries a fragmentType of 0 or more, the whole activity
        // finishes; without that extra the default of -1 falls through to popping the fragment.
        if (getActivity().getIntent().getIntExtra("fragmentType", -1) >= 0) {
            getActivity().finish();
        } else {
            if (getFragment() != null)
                ((BaseFragment) getFragment()).pop();
        }
    }

    public void starReports() {
        if (getFragment() != null)
            ((BaseFragment) getFragment()).start(ReportsFragment.newInstance().setAnim(2));
    }

    public void send() {
        // Null or empty text is not sent; otherwise the text goes to the server under the key
        // "context".
        if (TextUtils.isEmpty(text.get())) return;
        suggestPresenter.putParams("context", text.get());
        suggestPresenter.initResFromServer();
    }


    /**
     * Shows the length against the 100 limit, so a 37-character text gives "37/100"; the text is
     * not cut, and charColor turns red from 101 characters.
     */
    public String charCount(String content) {
        return content.length() + "/100";
    }

    public int charColor(String content) {
        return content.length() > 100 ? Color.RED : Color.BLACK;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public int layoutId() {
        return R.layout.v2_help_and_support;
    }

    @Override
    public void onCreate() {
        suggestPresenter = new SuggestPresenter(this);
        unReadMessagePresenter = new UnReadMessagePresenter(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        // Unread counts are fetched on every resume, so they update after the user returns from
        // other screens.
        unReadMessagePresenter.initResFromServer();
    }

    @Override
    public void onDestroy() {
        if (suggestPresenter != null)
            suggestPresenter.onDestroy();
        if (unReadMessagePresenter != null)
            unReadMessagePresenter.onDestroy();
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();

    }

    @Override
    public void onSuggestSuccess() {
        // Cleared before navigating, so the box is empty when the user comes back.
        text.set("");
        if (getFragment() != null)
            ((BaseFragment) getFragment()).start(ReportsFragment.newInstance().setAnim(2));
    }

    @Override
    public void onSuggestFailed(ApiException exception) {

    }

    @Override
    public ObservableInt getSuggestCount() {
        return unReadMessagePresenter.getSuggestCount();
    }

    @Override
    public ObservableInt getLikeMsgCount() {
        return unReadMessagePresenter.getLikeMsgCount();
    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        return null;
    }

    @Override
    public void onGetUnreadMsg(IMService.UnReadMessageData data) {

    }
}
