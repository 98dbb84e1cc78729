/*
 * Feeds a photo viewer. PhotoViewModel turns parallel arrays of photo URLs and creation times into
 * PhotoViewItem models, which are bound through itemBinding to the photo_view_item layout. Each
 * item can open the owner's Instagram profile or close the activity. The chosen photo is listed at
 * once, and the rest are inserted around it after a short delay.
 */
package music.duetin.dongting.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.net.Uri;
import android.os.Handler;

import com.peldetra.mvvm.ViewModel;
import com.peldetra.mvvm.command.ReplyCommand;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import music.duetin.BR;
import music.duetin.R;

public class PhotoViewModel extends ViewModel {

    public final String[] photos;
    public final String[] createTime;
    private final int index;
    public final String userName;
    public final String pic;
    public final ObservableArrayList<PhotoViewItem> items = new ObservableArrayList<>();


    public ItemBinding<PhotoViewItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.photo_view_item);

    public PhotoViewModel(int index,String[] photos, String[] time,String userName,String pic) {
        this.photos = photos;
        this.createTime = time;
        this.index = index;
        this.userName = userName;
        this.pic = pic;
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        // photos and createTime are read at the same positions, so both must have the same length
        // and index must fall inside them.
        PhotoViewItem item=new PhotoViewItem(photos[index],createTime[index],userName,pic);
        item.setActivity(activity);

        items.add(item);
        // Runs 300 ms later on the looper of the thread that called setActivity. Example with
        // index 2 and five photos: items starts as [p2]; the first loop inserts p0 at 0 and p1 at
        // 1, giving [p0,p1,p2]; the second adds p3 at 3 and p4 at 4, so list positions match the
        // array.
        new Handler().postDelayed(()->{
        for(int i = 0; i < index; i++ ){
            PhotoViewItem it=new PhotoViewItem(photos[i],createTime[i],userName,pic);
            it.setActivity(getActivity());

            items.add(i,it);
            }
            for(int i = index + 1; i < photos.length; i++) {
                PhotoViewItem it=new PhotoViewItem(photos[i],createTime[i],userName,pic);
                it.setActivity(getActivity());
                items.add(i,it);
            }
        },300);

    }

    @Override
    public int layoutId() {
        return R.layout.photo_view;
    }

    public static class PhotoViewItem extends ViewModel{
        public String imageUrl;
        public String header;
        public final String creatTime;
        public String name;

        /**
         * Tries the Instagram app first by setting its package; if starting it throws, the same
         * profile opens as a web link. name is used as the profile handle.
         */
        public ReplyCommand gotoIns=new ReplyCommand(()->{
            Uri uri = Uri.parse("http://instagram.com/_u/" + name);
            Intent insIntent = new Intent(Intent.ACTION_VIEW, uri);
            insIntent.setPackage("com.instagram.android");
            try {
                getActivity().startActivity(insIntent);
            } catch (Exception e) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + name)));
            }

        });

        public  ReplyCommand goback=new ReplyCommand(() -> getActivity().finish());

        public PhotoViewItem(String url, String time,String name,String icon) {
            imageUrl = url;
            header = icon;
            creatTime = time;
            this.name = name;

        }

        @Override
        public int layoutId() {
            return R.layout.photo_view_item;
        }
    }
}
