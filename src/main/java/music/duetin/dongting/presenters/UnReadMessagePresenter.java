package music.duetin.dongting.presenters;

import android.databinding.ObservableInt;

import org.greenrobot.eventbus.EventBus;

import music.duetin.dongting.eventhub.NewSuggestEvent;
import music.duetin.dongting.features.UnReadMessageFeature;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.net.newnetwork.NetService;
import music.duetin.dongting.net.oldservice.IMService;

/**
 * Loads the unread counters of the help screens. The suggest count also replaces the badge of
 * the self profile through NewSuggestEvent (diff 0).
 */
public class UnReadMessagePresenter extends AbsPresenter<IMService.UnReadMessageData, UnReadMessageFeature> {

    private ObservableInt suggestCount = new ObservableInt(0);
    private ObservableInt likeMsgCount = new ObservableInt(0);

    public UnReadMessagePresenter(UnReadMessageFeature feature) {
        super(feature);
    }

    public ObservableInt getSuggestCount() {
        return suggestCount;
    }

    public ObservableInt getLikeMsgCount() {
        return likeMsgCount;
    }

    @Override
    public void processResult(IMService.UnReadMessageData data) {
        suggestCount.set(data.getSuggest_count());
        likeMsgCount.set(data.getLike_me_count());
        EventBus.getDefault().post(new NewSuggestEvent(data.getSuggest_count(), 0));
        if (getFeature() != null) {
            getFeature().onGetUnreadMsg(data);
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setUrl(NetService.MESSAGE_COUNT)
                .setNetType(2)
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public void onRefreshServerRes() {
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
