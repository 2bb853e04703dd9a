/*
 * Supplies the network Observable for one page request, built from its parameter map.
 */
package com.alvabex.view.recyclerView;

import io.reactivex.Observable;

import java.util.Map;

public abstract class RefreshRecyclerNetConfig {
    public abstract Observable getNetObservable(Map<String, Object> map);
}
