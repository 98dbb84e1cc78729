/*
 * Backs the photo editor with one main picture and three sub-picture slots as observables. The
 * slots are seeded from the active Dueter when the object is built. subPhotosList holds the
 * confirmed sub-photos in slot order, capped at three. Each add or delete rewrites the Dueter's
 * sub-photo JSON and saves it through DataBaseManager. No request is made here: isNeedNetServer is
 * false and getNetOptionBuilder returns null. putPic chooses its slot from the current list size,
 * so it should run before addSubPhotoToList appends the matching entry. For example, with one
 * photo, putPic fills subPic2 and the add then makes the size 2.
 */
package music.duetin.dongting.presenters;

import android.databinding.ObservableField;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import music.duetin.dongting.features.IEditSubPhotosFeature;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.DisplayUtils;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.newnetwork.NetOption;
import music.duetin.dongting.transport.NoneData;
import music.duetin.dongting.transport.SubPhotoData;
import music.duetin.dongting.transport.SubPhotos;
import music.duetin.dongting.utils.ImageCropSetting;
import music.duetin.dongting.utils.Utils;

public class EditSubPhotosPresenter extends AbsPresenter<NoneData, IEditSubPhotosFeature> {

    private ObservableField<String> mainPic = new ObservableField<>("");
    private ObservableField<String> subPic1 = new ObservableField<>("");
    private ObservableField<String> subPic2 = new ObservableField<>("");
    private ObservableField<String> subPic3 = new ObservableField<>("");

    /**
     * Never null after construction; index i maps to slot subPic(i+1).
     */
    private List<SubPhotos> subPhotosList;

    public EditSubPhotosPresenter(IEditSubPhotosFeature editSubPhotosFeature) {
        super(editSubPhotosFeature);
        // Requires an active Dueter, because it is used here without a null check.
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();
        setPic(activedDueter.getPhoto(), mainPic);
        if (!TextUtils.isEmpty(activedDueter.getSubPhotos())) {
            subPhotosList = Utils.getSubPhotosList(activedDueter.getSubPhotos());
            // Entries past the third have no slot and are not shown.
            for (int i = 0; i < subPhotosList.size(); i++) {
                switch (i) {
                    case 0:
                        setPic(subPhotosList.get(0).url, subPic1);
                        break;
                    case 1:
                        setPic(subPhotosList.get(1).url, subPic2);
                        break;
                    case 2:
                        setPic(subPhotosList.get(2).url, subPic3);
                        break;
                }
            }
        }
        if (subPhotosList == null) subPhotosList = new ArrayList<>();
        // The crop box is the screen width by 1.4 times that width, e.g. 1080 gives 1080×1512.
        ImageCropSetting.setImageCropSize(DisplayUtils.getDisplayWidth(), (int) (DisplayUtils.getDisplayWidth() * 1.4));
    }

    @Override
    public boolean isNeedNetServer() {
        return false;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRefreshServerRes() {

    }

    @Override
    public void processResult(NoneData data) {

    }

    @Override
    public NetOption getNetOptionBuilder(NetOption.NetOptionBuilder builder) {
        return null;
    }

    /**
     * type -1 targets the main picture, and an empty res restores the stored photo. Any other type
     * value is ignored: the target slot is the first free one by list size, and a full list of 3
     * changes nothing.
     */
    public void putPic(int type, String res) {
        if (type == -1) {
            setPic(TextUtils.isEmpty(res) ? DataBaseManager.getInstance().getActivedDueter().getPhoto() : res, mainPic);
        } else {
            if (subPhotosList != null) {
                switch (subPhotosList.size()) {
                    case 0:
                        setPic(res, subPic1);
                        break;
                    case 1:
                        setPic(res, subPic2);
                        break;
                    case 2:
                        setPic(res, subPic3);
                        break;
                }
            }
        }
    }

    /**
     * Removes the entry only when isDone is true and the index is valid, then saves the list. The
     * slots are always cleared and redrawn from the list, so later photos shift left. For example,
     * deleting index 0 of [a,b,c] shows b, c and an empty third slot. With isDone false, this just
     * drops unsaved previews. With an empty list, nothing happens.
     */
    public void deleteSubPic(int type, boolean isDone) {
        if (subPhotosList != null && subPhotosList.size() != 0) {
            if (type < subPhotosList.size() && isDone) {
                subPhotosList.remove(type);
                //删除subphoto后重新回存dueter
                Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
                if (dueter != null) {
                    dueter.setSubPhotos(Utils.getSubPhotoJson(subPhotosList));
                    DataBaseManager.getInstance().putDueter(dueter);
                }
            }
            // Clearing first is required because setPic skips empty URLs and would otherwise leave
            // stale pictures in emptied slots.
            this.subPic1.set("");
            this.subPic2.set("");
            this.subPic3.set("");
            for (int i = 0; i < subPhotosList.size(); i++) {
                switch (i) {
                    case 0:
                        setPic(subPhotosList.get(0).url, subPic1);
                        break;
                    case 1:
                        setPic(subPhotosList.get(1).url, subPic2);
                        break;
                    case 2:
                        setPic(subPhotosList.get(2).url, subPic3);
                        break;
                }
            }
        }
    }

    //用来更新mainpic本地存储
    public void refreshMainPicDB() {
        // Persists whatever mainPic currently shows, including an unsaved preview set by putPic.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        if (dueter != null) {
            dueter.setPhoto(mainPic.get());
            DataBaseManager.getInstance().putDueter(dueter);
        }
    }

    public void addSubPhotoToList(SubPhotoData subPhoto) {
        System.out.println("------addSubPhotoToList:" + subPhoto.getId() + " ,url:" + subPhoto.getPhoto_url());
        // Enforces the three-photo cap; extra adds are silently dropped.
        if (subPhotosList == null || subPhotosList.size() == 3) return;
        System.out.println("------addSubPhotoToList size:" + subPhotosList.size());
        SubPhotos subPhotos = new SubPhotos(subPhoto.getPhoto_url(), subPhoto.getPhoto_key(), subPhoto.getId());
        subPhotosList.add(subPhotos);
        //获取到并回存到list
        Dueter activedDueter = DataBaseManager.getInstance().getActivedDueter();
        if (activedDueter != null) {
            String subPhotoJson = Utils.getSubPhotoJson(subPhotosList);
            activedDueter.setSubPhotos(subPhotoJson);
            System.out.println("------subphoto json:" + subPhotoJson);
            DataBaseManager.getInstance().putDueter(activedDueter);
        }
    }

    public int getSubPhotoSize() {
        if (subPhotosList == null) return 0;
        return subPhotosList.size();
    }

    /**
     * An out-of-range index returns 0 rather than throwing.
     */
    public int getSubPhotoId(int index) {
        if (subPhotosList == null || subPhotosList.size() == 0 || subPhotosList.size() <= index)
            return 0;
        return subPhotosList.get(index).id;
    }

    public String getSubPhotoKey(int index) {
        // An out-of-range index returns null.
        if (subPhotosList == null || subPhotosList.size() == 0 || subPhotosList.size() <= index) return null;
        return subPhotosList.get(index).key;
    }

    private void setPic(String pic, ObservableField<String> obs) {
        // Empty or null URLs are ignored, so the field keeps its previous value.
        if (TextUtils.isEmpty(pic)) return;
        obs.set(pic);
    }

    //---------------------------only getter---------------------------
    public ObservableField<String> getMainPic() {
        return mainPic;
    }

    public ObservableField<String> getSubPic1() {
        return subPic1;
    }

    public ObservableField<String> getSubPic2() {
        return subPic2;
    }

    public ObservableField<String> getSubPic3() {
        return subPic3;
    }

}
