package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Uses the same binding ids 14 and 13 for text and status as FootLoadMoreBean.
 */
public class FootRefreshBean extends BaseObservable {

    @Bindable
    public int status;

    @Bindable
    public String text;

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(14);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(13);

    }

}
