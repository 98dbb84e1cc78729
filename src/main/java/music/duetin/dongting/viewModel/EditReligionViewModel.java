/*
 * Backs one step of a multi-step profile flow in which the user picks a religion from a list
 * dialog and then submits it. The dialog path fills the observable religion field from a
 * dictionary cached in shared preferences. The no-argument onReligionClicked maps that text back
 * to its id in the same cached dictionary and sends it through the presenter, which exists only
 * between onCreate and onDestroy. On success the stored active user is updated and the activity
 * moves on to the next step, using index and count from the fragment arguments.
 */
package music.duetin.dongting.viewModel;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import music.duetin.R;
import music.duetin.dongting.activities.ProfileAdditionalActivity;
import music.duetin.dongting.base.BaseFragment;
import music.duetin.dongting.base.BaseViewModel;
import music.duetin.dongting.features.IEditProfileFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.presenters.EditProfilePresenter;
import music.duetin.dongting.transport.DictionaryData;
import music.duetin.dongting.ui.dialog.ListReligiousDialog;
import music.duetin.dongting.utils.SharedPrefsUtils;

public class EditReligionViewModel extends BaseViewModel implements IEditProfileFeature {

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> religion = new ObservableField<>("");
    private EditProfilePresenter presenter;
    /**
     * Position of this step and the total step count, read from the fragment arguments; index is
     * incremented only after a successful save.
     */
    public int index, count;
    /**
     * Created on the first click and reused afterwards, so its layouts, list and callback are
     * fixed at that first call.
     */
    private ListReligiousDialog listDialog;

    public EditReligionViewModel(Fragment fragment) {
        setFragment(fragment);
        setActivity(fragment.getActivity());
        String name = getActivity().getIntent().getStringExtra("nickName");
        // The title is formatted from the nickname passed in the launching activity's intent.
        title.set(getActivity().getString(R.string.of, name));
        index = getFragment().getArguments().getInt("index");
        count = getFragment().getArguments().getInt("count");
    }

    public void onReligionClicked(Context context) {
        DictionaryData bean = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
        if (listDialog == null) {
            // The callback copies the chosen entry's display text into religion, which is the
            // value the submit path later looks up by name.
            listDialog = new ListReligiousDialog(context, R.layout.v2_list_dialog_2, R.layout.v2_item_religion, bean.getReligion_info(), userBean -> {
                //listener,回调获取信息
                religion.set(userBean.getReligion());
                listDialog.dismiss();
            });
        }
        // Passes the current text so the dialog receives the existing choice each time it opens.
        listDialog.show(religion.get());
    }

    public void onReligionClicked() {
        // An empty selection sends nothing.
        if (TextUtils.isEmpty(religion.get())) {
            return;
        }
        if (this.presenter != null) {
            // Zero means no entry matched. For example, if religion holds text that is not in the
            // cached list, the id stays 0 and no request is made.
            int religionId = 0;
            String constellation = religion.get();
            DictionaryData bean = SharedPrefsUtils.getObject("atv_religion", DictionaryData.class);
            List<DictionaryData.ReligionInfoBean> religion_info = bean.getReligion_info();
            for (DictionaryData.ReligionInfoBean religionInfoBean : religion_info) {
                // Exact string equality, so the text must be the same as the dictionary entry the
                // dialog wrote.
                if (religionInfoBean.getReligion().equals(constellation)) {
                    religionId = religionInfoBean.getId();
                    break;
                }
            }
            if (religionId != 0) {
                this.presenter.putParams("religion", religionId);
                this.presenter.initResFromServer();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }
    }

    @Override
    public void registerBus() {

    }

    @Override
    public void unRegisterBus() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_v2_editreligion;
    }

    @Override
    public void onCreate() {
        this.presenter = new EditProfilePresenter(this);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public LifecycleTransformer getBindiingLifecycle() {
        // Requests are tied to the fragment's view lifetime and end at DESTROY_VIEW; there is no
        // transformer when no fragment is attached.
        if (getFragment() != null)
            return ((BaseFragment) getFragment()).bindUntilEvent(FragmentEvent.DESTROY_VIEW);
        return null;
    }

    @Override
    public void onEditProfileSuccess() {
        // The local record is updated only after the server accepts the change; if there is no
        // active user, the step still advances.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setReligion(religion.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
        index++;
        ((ProfileAdditionalActivity) getActivity()).goToNextFragment((BaseFragment) getFragment(), index, count);
    }

    @Override
    public void onEditProfileFailed() {

    }
}
