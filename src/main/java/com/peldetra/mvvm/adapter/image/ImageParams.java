package com.peldetra.mvvm.adapter.image;

import android.support.annotation.DrawableRes;

/**
 * What loadImageParams loads into an ImageView: the image uri, how it is cropped, and the
 * drawable shown until it arrives (0 for none).
 */
public class ImageParams {
    public enum Type {
        CropCircle, CropCenter
    }

    private String uri;
    private Type type;
    @DrawableRes
    private int placeholderImageRes;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public int getPlaceholderImageRes() {
        return placeholderImageRes;
    }

    public void setPlaceholderImageRes(@DrawableRes int placeholderImageRes) {
        this.placeholderImageRes = placeholderImageRes;
    }
}
