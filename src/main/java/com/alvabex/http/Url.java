/*
 * Holds the server base address in a public, non-final static field.
 */
package com.alvabex.http;

/**
 * 获取URL定义类
 */
public class Url {
   
   public static String BASE_URL = "http://api.example/air-switcher-api/";
   

}
