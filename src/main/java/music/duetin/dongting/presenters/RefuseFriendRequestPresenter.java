package music.duetin.dongting.presenters;

import music.duetin.R;
import music.duetin.dongting.eventhub.ReadInviteMessage;
import music.duetin.dongting.eventhub.ReadNoticeInviteMessage;
import music.duetin.dongting.features.IRefuseFriendFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;
import music.duetin.dongting.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter behind refusing a friend request, either a greet message or a voice message depending
 * on the type passed in.
 */
public class RefuseFriendRequestPresenter extends AbsPresenter<NoneData, IRefuseFriendFeature> {

    public static final int TYPE_GREET_MSG = 0;
    public static final int TYPE_VOICE_MSG = 1;
    private int type = TYPE_GREET_MSG;

    /**
     * type should be TYPE_GREET_MSG or TYPE_VOICE_MSG. Any other value still posts to the voice
     * URL but posts no read event.
     */
    public RefuseFriendRequestPresenter(IRefuseFriendFeature feature, int type) {
        super(feature);
        this.type = type;
    }

    /**
     * The first refusal ever shows a confirmation dialog. Later refusals send at once. Nothing
     * happens when the feature is gone.
     */
    public void refuseFriend(int id, String username) {
        if (getFeature() != null) {
            Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
            boolean isNormalDialog = dueter.isFirstDeleteInvite();

            // The flag is saved before the dialog opens. Cancelling with button18 therefore still
            // counts as the first time, and the dialog never shows again.
            if (!isNormalDialog) {
                dueter.setFirstDeleteInvite(true);
                DataBaseManager.getInstance().putDueter(dueter);

                CustomDialog dialog = new CustomDialog(getFeature().getActivity(),
                        R.layout.v2_dialog_4);
                // Not cancelable, so the dialog can only be left through one of the two buttons.
                dialog.setCancelable(false);
                dialog.setCustomTextView(R.id.content_text, String.format(getFeature().getActivity().getString(R.string.ja), username));

                dialog.setOnCustomClickListener(R.id.button17, (d) -> {
                    refuse(id);
                    d.dismiss();
                }).setOnCustomClickListener(R.id.button18, (d) -> {
                    d.dismiss();
                }).show();
            } else {
                refuse(id);
            }
        }
    }

    /**
     * agree=0 marks this as a refusal on the agree endpoint. onConfirmRefuseClicked and then the
     * read event fire right after the request is started, without waiting for the server result.
     * The feature is called first, as a listener of the read event may end this presenter.
     */
    private void refuse(int id) {
        putParams("greet_id", id);
        putParams("agree", 0);
        initResFromServer();
        getFeature().onConfirmRefuseClicked();

        if (type == TYPE_VOICE_MSG) {
            EventBus.getDefault().post(new ReadNoticeInviteMessage(id));
        } else if (type == TYPE_GREET_MSG) {
            EventBus.getDefault().post(new ReadInviteMessage(id));
        }
    }

    @Override
    public void processResult(NoneData noneData) {
        if (getFeature() != null) {
            getFeature().onRefuseSuccess();
        }
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        String url;
        if (type == TYPE_GREET_MSG) {
            url = "message/agreegreet/";
        } else {
            url = "message/agreevoice/";
        }
        return builder.setNetType(1)
                .setUrl(url)
                .setEnableShowLoading(true)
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
