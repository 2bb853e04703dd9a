/*
 * Response envelope carrying code, success and msg, plus two payload fields, data and obj, both of
 * type T.
 */
package com.alvabex.bean;

public class BaseRequestData<T>{
   public int code;
   public T data;
   public T obj;
   public boolean success;
   public String msg;

}
