/*
 * An image view that loads a drawable resource and tints it with a stored ColorStateList, set from
 * XML attributes at construction or from two data-binding adapters. The constructor reads the
 * drawable and tint attributes. The adapters either replace the tint and reapply it to the current
 * drawable, or load a new drawable and tint it with the stored list.
 */
package music.duetin.dongting.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import music.duetin.R;

public class DuetinCompatImageView extends AppCompatImageView {

    private ColorStateList list;

    public DuetinCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DuetinCompatImageView);
        if (typedArray != null) {
            int drawableId = typedArray.getResourceId(0, 0);
            int color = typedArray.getColor(1, 0);
            // A color of 0, from an absent attribute or a transparent one, falls back to reading
            // the attribute as a color state list, which leaves list null when nothing is set.
            if (color == 0) {
                list = typedArray.getColorStateList(1);
            } else {
                list = ColorStateList.valueOf(color);
            }
            if (drawableId != 0) {
                Drawable drawable = getCompatDrawable(context, drawableId);
                if (drawable != null) {
                    setImageDrawable(list != null ? tintDrawable(drawable, list) : drawable);
                }
            }
            typedArray.recycle();
        }


    }

    private Drawable getCompatDrawable(Context context, @DrawableRes int drawableResId) {
        Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableResId);
        // Mutating gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        drawable.mutate();
        return drawable;
    }

    private Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @BindingAdapter("imgTint")
    public static void setTintColor(DuetinCompatImageView imageview, int tintColor) {
        Drawable drawable = imageview.getDrawable();
        // The tint is stored before the check, so an imgSrc applied later is tinted with it even
        // when no drawable is shown yet.
        imageview.list = ColorStateList.valueOf(tintColor);
        if (drawable != null && imageview.list != null) {
            imageview.setImageDrawable(imageview.tintDrawable(drawable, imageview.list));
        }
    }

    @BindingAdapter("imgSrc")
    public static void setDrawable(DuetinCompatImageView imageview, int drawableid) {
        Drawable drawable = imageview.getCompatDrawable(imageview.getContext(), drawableid);
        if (drawable != null) {
            // With no stored list, the drawable is shown untinted.
            imageview.setImageDrawable(imageview.list != null ? imageview.tintDrawable(drawable, imageview.list) :
                    drawable);
        }
    }
}
