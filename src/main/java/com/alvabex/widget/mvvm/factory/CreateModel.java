package com.alvabex.widget.mvvm.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the model class a view model creates for itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateModel {
    /**
     * Must be a BaseModel with an accessible no-argument constructor; ViewModelFactory reads this
     * at runtime.
     */
    Class<?> value();
}
