package com.alvabex.widget.retrofithelper.rxexception;

/**
 * The device has no network connection.
 */
public class NetworkConnectionException extends Exception {
}
