/*
 * Wraps a list of items of type T in a field named ListData, kept with a capital L.
 */
package com.alvabex.bean;

import java.util.List;

public class BaseListData<T> {

    public List<T> ListData;
}
