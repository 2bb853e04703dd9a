package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The numbers passed to notifyPropertyChanged are hard-coded binding ids, so they must match the
 * generated BR constants for these fields.
 */
public class FootLoadMoreBean extends BaseObservable{

    @Bindable
    public int status;

    @Bindable
    public boolean isShowLine;

    @Bindable
    public String text;

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        // 7 stands in for the isShowLine binding id.
        notifyPropertyChanged(7);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(14);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(13);

    }

}
