package com.alvabex.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One cell of MultiPicChooseView: type 1 is a chosen picture, type 0 the "add" cell. Binding ids:
 * type 16, imgUrlString 5, isNotShowDelete 6, visiable 18.
 */
public class MultiPicChooseBean extends BaseObservable {

    /**
     * Assigning these public fields directly does not notify the binding; call
     * notifyPropertyChanged with the field's BR id.
     */
    @Bindable
    public int type;

    @Bindable
    public String imgUrlString;

    @Bindable
    public boolean isNotShowDelete;

    /**
     * Only read for the add cell: false hides it.
     */
    @Bindable
    public boolean visiable;

    /**
     * Both flags start false, so a new add cell is hidden until visiable is set to true.
     */
    public MultiPicChooseBean(int type, String imgUrlString) {
        this.type = type;
        this.imgUrlString = imgUrlString;
    }
}
