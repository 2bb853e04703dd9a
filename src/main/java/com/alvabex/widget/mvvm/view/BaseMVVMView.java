package com.alvabex.widget.mvvm.view;

/**
 * Marker for anything a view model can call back.
 */
public interface BaseMVVMView {
}
