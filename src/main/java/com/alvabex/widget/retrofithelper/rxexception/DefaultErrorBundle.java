package com.alvabex.widget.retrofithelper.rxexception;

/**
 * Wraps an exception; the message is the exception's own.
 */
public class DefaultErrorBundle implements ErrorBundle {
    private final Exception exception;

    public DefaultErrorBundle(Exception exception) {
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public String getMessage() {
        // May be null; NetworkConnectionException, for one, carries no message.
        return exception.getMessage();
    }
}
