/*
 * Contract for response data with a refresh flag that can be cleared.
 */
package com.peldetra.mvvm;

/**
 * 数据的get，set接口
 */
public interface ResponseData {

    void setRefresh(boolean isRefresh);

    boolean isRefresh();

    void clear();
}
