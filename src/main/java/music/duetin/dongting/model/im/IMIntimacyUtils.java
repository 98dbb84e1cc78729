/*
 * Resolves two per-friend values, the intimacy score and who started the chat. Each one comes
 * first from the local Intimacy record in DataBaseManager and otherwise from the custom tags of
 * the friend profile held by FriendshipInfo. setExt raises the score and stores it locally, and
 * submitIntinacy then reads both values back through the getters and writes them to the friend's
 * profile on the IM server.
 */
package music.duetin.dongting.model.im;

import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;

import java.util.HashMap;
import java.util.Map;

import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Intimacy;
import music.duetin.dongting.model.im.info.CustomTages;
import music.duetin.dongting.model.im.info.FriendshipInfo;
import music.duetin.dongting.model.im.profile.FriendProfile;

public class IMIntimacyUtils {
    //获取发起者,本地缓存优先,其次取好友资料中的值
    public static String getWhoStart(String identifier) {
        // A local record with a non-empty whos wins; otherwise the profile's custom tag is used,
        // and "" is returned when neither has a value.
        Intimacy selfIntimacy = DataBaseManager.getInstance().getActiveUserIntimacy(identifier);
        if ((selfIntimacy != null) && !TextUtils.isEmpty(selfIntimacy.getWhos())) {
            return selfIntimacy.getWhos();
        }
        FriendProfile info = FriendshipInfo.getInstance().getProfile(identifier);
        if (info == null || TextUtils.isEmpty(info.getTagSnsCustomWhostart())) {
            return "";
        }
        return info.getTagSnsCustomWhostart();
    }
    //获取腾讯云服务器亲密度,如果设置了亲密度则优先取设置的
    public static Integer getIntimacy(String identifier) {
        // Only a stored value above 0 overrides the profile; a local 0 falls through to the server
        // tag.
        Intimacy selfIntimacy = DataBaseManager.getInstance().getActiveUserIntimacy(identifier);
        if ((selfIntimacy != null) && selfIntimacy.getOtherIntimacy() > 0) {
            return selfIntimacy.getOtherIntimacy();
        }
        int userIntimacy = 0;
        FriendProfile info = FriendshipInfo.getInstance().getProfile(identifier);
        if (info == null || TextUtils.isEmpty(info.getTagSnsCustomIntimacy())) {
            return 0;
        }
        // A tag that is not a number leaves userIntimacy at 0. For example, "abc" and "-5" both
        // end in the return of 0 below.
        try {
            userIntimacy = Integer.parseInt(info.getTagSnsCustomIntimacy());
        } catch (NumberFormatException e) {
        }
        if (userIntimacy <= 0) {
            return 0;
        }
        return userIntimacy;
    }

    //增加亲密度(上限 300 前才累加),并更新到本地缓存中
    public synchronized static int setExt(String identy,String who_start, int addHear, int finalHear) {
        // Synchronized on the class, so concurrent callers write their records one at a time. The
        // cap is checked before adding, so the result can pass 300 once: 290 plus 20 gives 310,
        // and a later call at 310 leaves it at 310.
        if (finalHear < 300) {
            finalHear += addHear;
        }
        Intimacy intimacy = new Intimacy();
        intimacy.setOtherIdentifier(identy);
        intimacy.setOtherIntimacy(finalHear);
        intimacy.setWhos(who_start);
        DataBaseManager.getInstance().putActiveUserIntimacy(intimacy);
        return finalHear;
    }

    public static void submitIntinacy(String identifier){
        if(TextUtils.isEmpty(identifier))return;
        // Uploads whatever getWhoStart and getIntimacy resolve, so a score just stored by setExt
        // is the one sent.
        String whos = getWhoStart(identifier);
        Integer intinacy = getIntimacy(identifier);
        TIMFriendshipManagerExt.ModifySnsProfileParam param = new TIMFriendshipManagerExt.ModifySnsProfileParam(identifier);
        Map<String, byte[]> ext = new HashMap<>();
        if(!TextUtils.isEmpty(whos)){
            ext.put(CustomTages.TAG_SNS_CUSTOM_WHOSTART, whos.getBytes());
        }
        if(intinacy > 0){
            ext.put(CustomTages.TAG_SNS_CUSTOM_INTIMACY, intinacy.toString().getBytes());
        }
        // When neither whos nor a positive score is known, no request is sent. The callback only
        // logs, so callers get no report of the outcome.
        if (ext.size() > 0) {
            param.setCustomInfo(ext);
            TIMFriendshipManagerExt.getInstance().modifySnsProfile(param, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    //错误码 code 和错误描述 desc，可用于定位请求失败原因
                    Log.d("channel", "设置亲密度失败" + code + "-->desc:" + desc);
                    Crashlytics.logException(new Exception("refresh tencent  friendship Failed:" + desc + " code:" + code
                            +" ,finalHear: ,intinacy:"));
                }

                @Override
                public void onSuccess() {
                    Log.d("channel", "<--------------设置亲密度成功亲密度------------->");
                }
            });
        }
    }
}
