package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** Stands in for com.lzy.imagepicker.bean.ImageItem: a picked image file. */
public class ImageItem implements Serializable {
    public String path;
}
