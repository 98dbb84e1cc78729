package com.peldetra.mvvm.adapter.image;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import music.duetin.dongting.databinding.baseAdapters.ImageViewAdapter;

public class ViewBindingAdapter {

    /**
     * Loads through ImageViewAdapter.loadImage: CropCircle crops the image to a circle,
     * CropCenter fills the view and crops what overflows. Null params change nothing.
     */
    public static void loadImageParams(ImageView imageView, ImageParams params) {
        if (params == null) return;
        int transform = 0;
        if (params.getType() == ImageParams.Type.CropCircle) {
            transform = 1;
        } else if (params.getType() == ImageParams.Type.CropCenter) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        ImageViewAdapter.loadImage(imageView, params.getUri(), 0, 0, transform,
                params.getPlaceholderImageRes() != 0
                        ? ContextCompat.getDrawable(imageView.getContext(), params.getPlaceholderImageRes()) : null,
                false, 0, 0);
    }
}
