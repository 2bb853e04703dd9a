package com.alvabex.widget.mvvm.factory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the view model class a screen creates for itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CreateViewModel {
    /**
     * Must be a BaseViewModel with an accessible no-argument constructor; ViewModelFactory reads
     * this at runtime.
     */
    Class<?> value();
}
