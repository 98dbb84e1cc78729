/*
 * Backs one row of an invite list and sends a single invite to message/addinvited/. The
 * constructor copies the row's nickname, pictures and id for binding, and sets part_id and to_user
 * as request parameters. Results reach other screens through EventBus rather than the feature. A
 * result posts InviteNumber with the remaining invite count. An error shows a dialog whose button
 * posts InviteLimit. onAnimationEnd posts InviteComplete with this row's id.
 */
package music.duetin.dongting.presenters;

import music.duetin.R;
import music.duetin.dongting.eventhub.InviteComplete;
import music.duetin.dongting.eventhub.InviteLimit;
import music.duetin.dongting.eventhub.InviteNumber;
import music.duetin.dongting.features.IInviteItemFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.InviteData;
import music.duetin.dongting.transport.InviteListData;
import music.duetin.dongting.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class InvitePresenter extends AbsPresenter<InviteData, IInviteItemFeature> {

    private String nickName;
    private String image;
    private String photo;
    private int id;

    public InvitePresenter(IInviteItemFeature feature, InviteListData.DataBean data, int partId) {
        super(feature);
        nickName = data.getNickname();
        image = data.getUser_tx();
        photo = data.getUser_photo();
        id = data.getId();
        // The row id is both stored in id and sent as to_user, so InviteComplete names the invited
        // user.
        putParams("part_id", partId).putParams("to_user", data.getId());
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void processResult(InviteData res) {

        // A null result posts nothing, so listeners keep their previous count.
        if (res != null)
            EventBus.getDefault().post(new InviteNumber(res.getCan_invited()));

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setNetType(1)
                .setUrl("message/addinvited/")
                .setEnableLifecycleBind(true)
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if (getFeature() != null) {
            CustomDialog customDialog = new CustomDialog(getFeature().getActivity(), R.layout.v2_dialog_5);
            // The dialog cannot be cancelled, so it closes only through its button, and each press
            // posts InviteLimit.
            customDialog.setCancelable(false);
            customDialog.setCustomTextView(R.id.content_text, e.getApiExceptionMessage(getFeature().getActivity()))
                    .setOnCustomClickListener(R.id.button17, dialog -> {
                        EventBus.getDefault().post(new InviteLimit());
                        dialog.dismiss();
                    })
                    .show();
        }
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getImage() {
        return image;
    }

    public int getId() {
        return id;
    }

    public void onAnimationEnd() {
        EventBus.getDefault().post(new InviteComplete(id));
    }
}
