package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alvabex.BR;

/**
 * Uses the same binding ids for text and status as FootLoadMoreBean.
 */
public class FootRefreshBean extends BaseObservable {

    @Bindable
    public int status;

    @Bindable
    public String text;

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

}
