package com.alvabex.widget.databindingadapter;

/**
 * Receives row clicks from the item layouts, which are bound with it as their presenter.
 */
public interface BaseBindingItemPresenter<T> {

    /**
     * position is the row index also bound as itemPosition; item is that row's itemData.
     */
    void onItemClick(int position, T item);
}
