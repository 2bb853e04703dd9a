package com.alvabex.widget.mvvm.model;

/**
 * Base of every contract Model; models only build the requests.
 */
public abstract class BaseModel {
}
