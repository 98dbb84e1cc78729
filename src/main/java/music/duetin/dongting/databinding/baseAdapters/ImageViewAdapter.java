/*
 * Glide-backed binding adapters for ImageView. imgRes loads a drawable resource, and the uri group
 * builds RequestOptions from optional size, crop, corner, blur, placeholder and animation
 * attributes, then picks a usable context and starts the load. loadImg is a plain helper with a
 * spinner placeholder and an error image, and isValidContextForGlide rejects null contexts and
 * destroyed or finishing activities.
 */
package music.duetin.dongting.databinding.baseAdapters;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.CircularProgressDrawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

import music.duetin.DuetinApplicaition;
import music.duetin.R;

/**
 * 声明ImageView的绑定值
 */
public class ImageViewAdapter {
    @BindingAdapter(value = {"imgRes"})
    public static void setImageDrawable(ImageView imageView, int imageRes) {
        // An id of 0 means no resource, so nothing is loaded.
        if (imageRes != 0)
            Glide.with(imageView.getContext()).load(imageRes).into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageView             需要加载图片的ImageView
     * @param uri                   图片的地址
     * @param request_width         请求的宽
     * @param request_height        请求的高
     * @param transform             加载处理方式
     * @param placeholderImageRes   占位图片
     * @param dontAnimte            没有动画
     * @param cornerRadius          圆角半径
     * @param blurRadius            模糊半径
     */
    @BindingAdapter(requireAll = false,
            value = {"uri", "request_width", "request_height",
                    "transform", "placeholderImageRes", "dontAnimte", "cornerRadius",
                    "blurRadius"})
    public static void loadImage(ImageView imageView, String uri,
                                 int request_width, int request_height, int transform,
                                 Drawable placeholderImageRes, boolean dontAnimte, int cornerRadius, int blurRadius) {
        // A null or empty uri returns before any request, leaving the current image in place.
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        Context context;
        // Falls back to the application object when the view's context is null or is an Activity
        // that is destroyed or finishing.
        if (isValidContextForGlide(imageView.getContext())) {
            context = imageView.getContext();
        } else {
            context = DuetinApplicaition.getInstance();
        }
        RequestOptions options = new RequestOptions();
        if (dontAnimte) {
            options.dontAnimate();
        }
        // With requireAll false, unset attributes arrive as 0, false or null. Both sizes must be
        // positive for an exact size: 300 by 300 requests 300x300, while 300 by 0 loads at the
        // original size.
        if (request_width > 0 && request_height > 0) {
            options.override(request_width, request_height);
        } else {
            options.override(Target.SIZE_ORIGINAL);
        }

        // The array length counts blur plus one crop. For example, transform 2 with blurRadius 25
        // gives count 2, blur at index 0 and RoundedCorners(cornerRadius) at index 1, so blur
        // comes before rounding.
        int count = 0;
        if (transform != 0)
            count++;
        if (blurRadius != 0)
            count++;
        if (count > 0) {
            int current = 0;
            Transformation[] transformations = new Transformation[count];
            if (blurRadius != 0) {
                transformations[current] = new BlurTransformation(blurRadius);
                current++;
            }
            //圆角
            if (transform == 1) {
                transformations[current] = new CircleCrop();
            } else if (transform == 2) {
                transformations[current] = new RoundedCorners(cornerRadius);
            }
            //注意transforms()与transform()的区别，后面计算出的结果会将前面的结果覆盖掉
            options.transforms(transformations);
        }

        // A supplied placeholder is used as given; otherwise a started circular spinner with a
        // fixed color, 10 px stroke and 35 px radius is shown while loading.
        if (placeholderImageRes != null) {
            options.placeholder(placeholderImageRes);
        } else {
            CircularProgressDrawable drawable = new CircularProgressDrawable(context);
            drawable.setStrokeWidth(10f);
            drawable.setCenterRadius(35f);
            drawable.setColorSchemeColors(0xff00d1d1);
            drawable.start();
            options.placeholder(drawable);
        }
        // Caches both the source data and the transformed result on disk.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The request is dropped when the chosen context is a finishing Activity.
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }
            Glide.with(context).
                    load(uri).
                    apply(options)
                    .into(imageView);
        }


    }

    /**
     * This is not a binding adapter: it loads imgUrl with the view's own context, shows the same
     * spinner while loading and shows ins_error on failure.
     */
    public static void loadImg(ImageView imageView, String imgUrl) {
        CircularProgressDrawable drawable = new CircularProgressDrawable(imageView.getContext());
        drawable.setStrokeWidth(10f);
        drawable.setCenterRadius(35f);
        drawable.setColorSchemeColors(0xff00d1d1);
        drawable.start();
        Glide.with(imageView.getContext()).load(imgUrl).apply(new RequestOptions().error(R.drawable.ins_error).placeholder(drawable).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Any non-Activity context, such as the application, counts as valid.
     */
    private static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (((Activity) context).isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public static void downloadOnly(Context context, String path, int request_width, int request_height) {
    }
}
