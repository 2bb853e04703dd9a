/*
 * Pairs an exception with the message to show for it.
 */
package com.alvabex.widget.retrofithelper.rxexception;

public interface ErrorBundle {
    Exception getException();

    String getMessage();
}
