/*
 * Requests song data from sing/sing_song/ and turns the reply into a SingData for the feature.
 * startJoinSong picks which parameters go with the request: a music_id with a part_to chosen in a
 * dialog, or a part_id alone. processResult copies buckets, keys, pictures, names and timing out
 * of MusicInfo and drops replies that lack a required file. It marks the song as solo when the
 * second accompaniment is missing, then calls onGetSongInfoSuccess. Errors reach
 * onGetSongInfoFailed after the base handling. singEnable changes only through setSingEnable.
 */
package music.duetin.dongting.presenters;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;

import music.duetin.R;
import music.duetin.dongting.features.IJoinSingFeature;
import music.duetin.dongting.net.entity.ApiException;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.MusicInfo;
import music.duetin.dongting.transport.SingData;
import music.duetin.dongting.ui.dialog.CustomDialog;

public class JoinSingPresenter extends AbsPresenter<MusicInfo, IJoinSingFeature> {

    private ObservableBoolean singEnable = new ObservableBoolean();

    public JoinSingPresenter(IJoinSingFeature feature) {
        super(feature);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    public void setSingEnable(boolean enable) {
        singEnable.set(enable);
    }

    public ObservableBoolean getSingEnable() {
        return singEnable;
    }

    @Override
    public void processResult(MusicInfo res) {
        // Assumes res and its music_info are non-null; nothing guards these reads.
        MusicInfo.MusicInfoBean info = res.getMusic_info();
        int musicId = info.getMusic_id();
        int partTo = res.getPart_to();
        String aacBucket = info.getAdjust_accompany_bucket();
        String lrcBucket = info.getLyrics_bucket_name();
        String ruleBucket = info.getSegments_bucket_name();
        String aacKey = info.getAdjust_accompany_key();
        String lrcKey = info.getBucket_lyrics_key();
        String ruleKey = info.getSegments_key_name();
        String aacBucket2 = info.getAdjust_aac_a_bucket_name();
        // Unlike the other keys, the second accompaniment key comes from the top-level reply,
        // while its bucket comes from music_info.
        String aacKey2 = res.getAdjust_aac_a_key();
        String imageUrl = res.getMusic_info().getMusic_image();
        // describe and userNick both take the partner's nickname.
        String describe = res.getPart_user_nickname();
        String myPic = res.getAuth_user_tx();
        String userPic = res.getPart_user_tx();
        String myNick = res.getAuth_user_nickname();
        String userNick = res.getPart_user_nickname();
        String musicName = res.getMusic_info().getMusic_name();
        int trimTime = res.getTrim();
        int partId = res.getPart_id();


        // The accompaniment, lyrics and segment files each need a bucket and a key. If any of
        // these six is empty, the reply is dropped and the feature gets no callback, not even a
        // failure.
        if (TextUtils.isEmpty(aacBucket) ||
                TextUtils.isEmpty(lrcBucket) ||
                TextUtils.isEmpty(ruleBucket) ||
                TextUtils.isEmpty(aacKey) ||
                TextUtils.isEmpty(lrcKey) ||
                TextUtils.isEmpty(ruleKey))
            return;


        // The song is solo when either half of the second accompaniment is empty; isAlone is false
        // only when both are non-empty.
        boolean isAlone =
                TextUtils.isEmpty(aacBucket2) || TextUtils.isEmpty(aacKey2);
        SingData data = new SingData();

        data.setMusicId(musicId);
        data.setPartId(partId);
        data.setPartTo(partTo);
        data.setTrimTime(trimTime);
        data.setAacBucket(aacBucket);
        data.setAacBucket2(aacBucket2);
        data.setLyricsBucket(lrcBucket);
        data.setRuleFieBucket(ruleBucket);
        data.setAacKey(aacKey);
        data.setAacKey2(aacKey2);
        data.setLyricsKey(lrcKey);
        data.setRuleFileKey(ruleKey);
        data.setImageUrl(imageUrl);
        data.setMyPic(myPic);
        data.setUserPic(userPic);
        data.setMyNick(myNick);
        data.setUserNick(userNick);
        data.setMusicName(musicName);
        data.setDescribe(describe);
        data.setAlone(isAlone);


        if (getFeature() != null)
            getFeature().onGetSongInfoSuccess(data);
    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void onError(ApiException e) {
        super.onError(e);
        if(getFeature() != null)
            getFeature().onGetSongInfoFailed(e);
    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return builder.setEnableLifecycleBind(true)
                .setEnableShowLoading(true)
                .setNetType(1).setUrl("sing/sing_song/")
                .build();
    }

    @Override
    public boolean isNeedNetServer() {
        return true;
    }

    /**
     * 开始对歌
     *
     * @param context     上下文
     * @param musicId     弹窗选择声部后提交的歌曲 id
     * @param partId      不弹窗时提交的 part_id
     * @param showDialog  是否先弹窗选择声部
     */
    public void startJoinSong(Context context, final int musicId, final int partId, final boolean showDialog) {
            // The two branches send different parameter sets. Parameters stay on the presenter
            // between calls, so each branch removes the keys the other branch adds.
            if (showDialog) {
                CustomDialog dialog = new CustomDialog(context, R.layout.v2_dialog_1);
                dialog.setCancelable(true);
                dialog.setCustomTextView(R.id.content_text,R.string.ct)
                        .setCustomTextView(R.id.button17,R.string.hv)
                        .setCustomTextView(R.id.button18,R.string.hu)
                        .setOnCustomClickListener(R.id.button17, dialog1 -> {
                            dialog1.dismiss();
                            removeParams("part_id");
                            // The first button sends part_to 0 and the second sends part_to 1,
                            // each with the given musicId; partId is ignored on this path.
                            putParams("part_to", 0);
                            putParams("music_id", musicId);
                            initResFromServer();
                        })
                        .setOnCustomClickListener(R.id.button18, dialog1 -> {
                            dialog1.dismiss();
                            removeParams("part_id");
                            putParams("part_to", 1);
                            putParams("music_id", musicId);
                            initResFromServer();
                        })
                        .show();
            } else {
                // For example, after a dialog call has left part_to 1 and music_id set, this
                // branch removes both, so the request carries only part_id; musicId is ignored
                // here.
                removeParams("part_to");
                removeParams("music_id");
                putParams("part_id", partId);
                initResFromServer();
            }
    }
}
