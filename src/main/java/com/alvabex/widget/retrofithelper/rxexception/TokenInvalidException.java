package com.alvabex.widget.retrofithelper.rxexception;

/**
 * 服务器认证错误
 */

public class TokenInvalidException extends RuntimeException {
}
