package com.alvabex.widget.retrofithelper.rxexception;

/**
 * Error reported by the server in its response envelope, with the server's code.
 */
public class ServerException extends RuntimeException {
    /**
     * Unchecked, so it can be thrown from stream operators without being declared.
     */
    private int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
