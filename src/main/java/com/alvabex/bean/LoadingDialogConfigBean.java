/*
 * Observable dialog settings: a display text, whether the dialog can be canceled, and whether blur
 * is used.
 */
package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alvabex.BR;

//Dialog通用配置类
public class LoadingDialogConfigBean extends BaseObservable {

    /**
     * Only text notifies binding; isCancel and isUseBlur change without notifying.
     */
    @Bindable
    public String text;
    public boolean isCancel;

    /**
     * Starts as true, so blur stays on unless setUseBlur(false) is called; isCancel starts as
     * false.
     */
    public boolean isUseBlur = true;

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public void setUseBlur(boolean useBlur) {
        isUseBlur = useBlur;
    }

}
