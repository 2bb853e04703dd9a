/*
 * Observable footer state for loading more items: a status, a text and a line flag. Each flag is
 * bound through the BR id generated from its field's name.
 */
package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alvabex.BR;

/**
 * Each setter notifies the binding through the BR id of its field.
 */
public class FootLoadMoreBean extends BaseObservable{

    @Bindable
    public int status;

    @Bindable
    public boolean isShowLine;

    @Bindable
    public String text;

    /**
     * Writing a public field directly does not notify, so any view bound to it keeps showing the
     * old value.
     */
    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
        notifyPropertyChanged(BR.isShowLine);
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(BR.status);

    }

}
