package com.wx.wheelview.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Stands in for com.wx.wheelview.adapter.ArrayWheelAdapter: the items of a WheelView, shown by toString. */
public class ArrayWheelAdapter<T> {
    private List<T> data = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
