/*
 * Walks the active user through filling in missing profile fields, with one edit fragment per
 * field. Seven checks decide whether each field counts as done, always tested in the order sub
 * photos, job title, height, religion, about me, hobby, mate selection. The static launcher counts
 * the unfinished fields, starts nothing when none are unfinished, and stores the device language
 * in a static field that attachBaseContext later uses to wrap the context. onCreate loads the
 * first unfinished field's fragment. Each fragment then calls goToNextFragment, which swaps in the
 * next unfinished one or finishes when all checks pass.
 */
package music.duetin.dongting.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import music.duetin.R;
import music.duetin.dongting.base.BaseContextWrapper;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.transport.ProfileAdditionalData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.ui.fragments.EditAboutMeFragment;
import music.duetin.dongting.ui.fragments.EditHeightFragment;
import music.duetin.dongting.ui.fragments.EditHobbyFragment;
import music.duetin.dongting.ui.fragments.EditJobTitleFragment;
import music.duetin.dongting.ui.fragments.EditMateFragment;
import music.duetin.dongting.ui.fragments.EditReligionFragment;
import music.duetin.dongting.ui.fragments.EditSubPhotosFragment;
import music.duetin.dongting.utils.SharedPrefsUtils;
import music.duetin.dongting.utils.Utils;

public class ProfileAdditionalActivity extends SupportActivity {

    /**
     * Written only by startProfileAdditional from the launching context's locale, and read in
     * attachBaseContext, which runs before onCreate. While it is empty, the base context is used
     * unwrapped.
     */
    private static String DEFALUT_LANGUARAGE = "";

    public ProfileAdditionalActivity() {
    }

    /**
     * Returns false without starting anything when there is no active user or all seven checks
     * pass; otherwise it starts the activity and returns true. The count only gates the launch,
     * because onCreate recounts from the database.
     */
    public static boolean startProfileAdditional(Context from, String nickName) {
        int number = 0;
        Dueter actived = DataBaseManager.getInstance().getActivedDueter();
        if (actived == null) {
            return false;
        }
        ProfileAdditionalData data = new ProfileAdditionalData();
        data.setJobTitle(actived.getOccupation());
        data.setHeight(actived.getHeight());
        data.setAboutMe(actived.getAboutMe());
        data.setHobby(actived.getHobby());
        data.setSubPhotos(actived.getSubPhotos());
        data.setReligion(actived.getReligion());
        data.setMateSelection(actived.getMateSelection());
        if (!checkSubPhotos(data)) {
            number++;
        }
        if (!checkJobTitle(data)) {
            number++;
        }
        if (!checkHeight(data)) {
            number++;
        }
        if (!checkReligion(data)) {
            number++;
        }
        if (!checkAboutMe(data)) {
            number++;
        }
        if (!checkHobby(data)) {
            number++;
        }
        if (!checkMateSelection(data)) {
            number++;
        }
        if (number == 0) {
            return false;
        }

        Locale defaultLocale = null;
        Configuration configuration = from.getResources().getConfiguration();
        if (configuration != null) {
            // On N and later the first entry of the locale list is used; earlier versions expose a
            // single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                defaultLocale = configuration.getLocales().get(0);
            } else {
                defaultLocale = configuration.locale;
            }
        }
        Intent intent = new Intent(from, ProfileAdditionalActivity.class);
        intent.putExtra("nickName", nickName);
        if (defaultLocale != null) {
            System.out.println("in------->>>>defaultLocale:" + defaultLocale.getLanguage());
            DEFALUT_LANGUARAGE = defaultLocale.getLanguage();
        }
        from.startActivity(intent);
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v2_additional);
        // The count is recomputed here. For example, with only job title and height unfinished it
        // is 2, and it is passed as the total alongside index 0.
        int number = 0;
        Dueter actived = DataBaseManager.getInstance().getActivedDueter();
        // With no active user the activity closes at once and loads no fragment.
        if (actived == null) {
            finish();
            return;
        }
        ProfileAdditionalData data = new ProfileAdditionalData();
        data.setJobTitle(actived.getOccupation());
        data.setHeight(actived.getHeight());
        data.setAboutMe(actived.getAboutMe());
        data.setHobby(actived.getHobby());
        data.setSubPhotos(actived.getSubPhotos());
        data.setReligion(actived.getReligion());
        data.setMateSelection(actived.getMateSelection());
        if (!checkSubPhotos(data)) {
            number++;
        }
        if (!checkJobTitle(data)) {
            number++;
        }
        if (!checkHeight(data)) {
            number++;
        }
        if (!checkReligion(data)) {
            number++;
        }
        if (!checkAboutMe(data)) {
            number++;
        }
        if (!checkHobby(data)) {
            number++;
        }
        if (!checkMateSelection(data)) {
            number++;
        }
        // The first failing check in the fixed order picks the root fragment, matching the order
        // goToNextFragment uses. If every check passes, no fragment is loaded.
        if (!checkSubPhotos(data)) {
            loadRootFragment(R.id.additionalContainer, EditSubPhotosFragment.newInstance(0, number));
            return;
        }
        if (!checkJobTitle(data)) {
            loadRootFragment(R.id.additionalContainer, EditJobTitleFragment.newInstance(0, number));
            return;
        }
        if (!checkHeight(data)) {
            loadRootFragment(R.id.additionalContainer, EditHeightFragment.newInstance(0, number));
            return;
        }
        if (!checkReligion(data)) {
            loadRootFragment(R.id.additionalContainer, EditReligionFragment.newInstance(0, number));
            return;
        }
        if (!checkAboutMe(data)) {
            loadRootFragment(R.id.additionalContainer, EditAboutMeFragment.newInstance(0, number));
            return;
        }
        if (!checkHobby(data)) {
            loadRootFragment(R.id.additionalContainer, EditHobbyFragment.newInstance(0, number));
            return;
        }
        if (!checkMateSelection(data)) {
            loadRootFragment(R.id.additionalContainer, EditMateFragment.newInstance(0, number));
            return;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the new base context with the stored language code only when one was recorded by
        // the launcher.
        if (!TextUtils.isEmpty(DEFALUT_LANGUARAGE)) {
            super.attachBaseContext(BaseContextWrapper.wrap(newBase, DEFALUT_LANGUARAGE));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Left empty, so back presses are ignored and this flow cannot be left that way.
     */
    @Override
    public void onBackPressedSupport() {
    }

    /**
     * Re-reads the active user, so it sees whatever the finishing fragment saved. It replaces the
     * calling fragment with the next unfinished one through startWithPop, keeping a single
     * fragment on the stack, and passes the index and total through unchanged. When every check
     * passes, it stores 2 under "atv_click_like_count" and finishes. The active user must not be
     * null here, because its getters are called without a check.
     */
    public void goToNextFragment(BaseFragment fragment, int currentIndex, int totalNumber) {
        Dueter actived = DataBaseManager.getInstance().getActivedDueter();
        ProfileAdditionalData data = new ProfileAdditionalData();
        data.setJobTitle(actived.getOccupation());
        data.setHeight(actived.getHeight());
        data.setAboutMe(actived.getAboutMe());
        data.setHobby(actived.getHobby());
        data.setSubPhotos(actived.getSubPhotos());
        data.setReligion(actived.getReligion());
        data.setMateSelection(actived.getMateSelection());
        if (!checkSubPhotos(data)) {
            fragment.startWithPop(EditSubPhotosFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkJobTitle(data)) {
            fragment.startWithPop(EditJobTitleFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkHeight(data)) {
            fragment.startWithPop(EditHeightFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkReligion(data)) {
            fragment.startWithPop(EditReligionFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkAboutMe(data)) {
            fragment.startWithPop(EditAboutMeFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkHobby(data)) {
            fragment.startWithPop(EditHobbyFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        if (!checkMateSelection(data)) {
            fragment.startWithPop(EditMateFragment.newInstance(currentIndex, totalNumber).setAnim(2));
            return;
        }
        SharedPrefsUtils.putInt("atv_click_like_count", 2);
        finish();
    }

    private static boolean checkHobby(ProfileAdditionalData data) {
        String hobby = data.getHobby();
        return !TextUtils.isEmpty(hobby);
    }

    private static boolean checkAboutMe(ProfileAdditionalData data) {
        String aboutMe = data.getAboutMe();
        return !TextUtils.isEmpty(aboutMe);
    }

    private static boolean checkReligion(ProfileAdditionalData data) {
        String religion = data.getReligion();
        return !TextUtils.isEmpty(religion);
    }

    /**
     * A height of 0 counts as unset.
     */
    private static boolean checkHeight(ProfileAdditionalData data) {
        int height = data.getHeight();
        return height != 0;
    }

    /**
     * The parsed list must hold more than two entries, so at least three photos. An empty string
     * or a null list fails the check.
     */
    private static boolean checkSubPhotos(ProfileAdditionalData data) {
        String subPhotos = data.getSubPhotos();
        if (!TextUtils.isEmpty(subPhotos)) {
            List<SubPhotos> list = Utils.getSubPhotosList(subPhotos);
            if (list != null) {
                return list.size() > 2;
            }
        }
        return false;
    }

    private static boolean checkJobTitle(ProfileAdditionalData data) {
        String jobTitle = data.getJobTitle();
        // Requires at least two characters, so "A" fails and "QA" passes.
        return !TextUtils.isEmpty(jobTitle) && jobTitle.length() >= 2;
    }

    private static boolean checkMateSelection(ProfileAdditionalData data) {
        String mateSelection = data.getMateSelection();
        // Same two-character minimum as the job title.
        return !TextUtils.isEmpty(mateSelection) && mateSelection.length() >= 2;
    }

}
