/*
 * Groups SharedPreferences access under static nested classes, each reading and writing fixed keys
 * through SharedPrefsUtils. Callers never handle key names; AccountManager, for instance, stores
 * profile and country JSON through UserData and CountryData. One group keys its entry by the
 * current user id instead of a constant name.
 */
package com.alvabex.manager;

import com.alvabex.utils.SharedPrefsUtils;

public class SPManager {
    /**
     * 登陆时获取的Id
     */
    public static class LoginId{
        //保存登陆时获取的Id
        public static boolean  seveLoginId(int userId) {
            // Returns whatever setIntegerPreference reports; reading back before any save yields
            // the default 0.
            return SharedPrefsUtils.setIntegerPreference("Login", userId);
        }

        //获取登陆时获取的Id
        public static int getLoginId() {
            return  SharedPrefsUtils.getIntegerPreference("Login", 0);
        }

        //保存登陆时获取的clientname
        public static  void  seveLientName(String clientname) {
             SharedPrefsUtils.setStringPreference("lientName", clientname);
        }

        //获取登陆时获取的clientname
        public static String getLientName() {
           return  SharedPrefsUtils.getStringPreference("lientName");
        }
    }

    /**
     * 首页消息判断
     */
    public static class FirstHome{
        public static void saveHomeInData(boolean checkStatus) {
            SharedPrefsUtils.setBooleanPreference("Home", checkStatus);
        }

        public static boolean getHomeInData() {
            // Defaults to true, so the flag reads true until false is saved.
            return SharedPrefsUtils.getBooleanPreference("Home", true);
        }

    }
    /**
     * 引导页
     */
    public static class FirstData{
        public static void saveGuideInData(boolean guideStatus) {
            SharedPrefsUtils.setBooleanPreference("guide", guideStatus);
        }

        public static boolean getGuideInData() {
            // Like FirstHome, reads true until a false value has been stored.
            return SharedPrefsUtils.getBooleanPreference("guide", true);
        }

    }

    /**
     * 国家信息缓存
     */
    public static class CountryData{

        public static void saveCountryInfo(String countryInfo) {
            SharedPrefsUtils.setStringPreference("countryInfo", countryInfo);
        }

        public static String getCountryInfo() {
            return SharedPrefsUtils.getStringPreference("countryInfo");
        }

    }

    /**
     * 用户信息缓存
     */
    public static class UserData{

        public static void saveUserInfo(String uesrInfo) {
            SharedPrefsUtils.setStringPreference("userInfo", uesrInfo);
        }

        public static String getUserInfo() {
            return SharedPrefsUtils.getStringPreference("userInfo");
        }

    }

    /**
     * 充值二维码缓存
     */
    public static class ConsumeQRCInfo{

        public static void saveConsumeQRCInfo(String consumeQRCInfo) {
            SharedPrefsUtils.setStringPreference("consumeQRCInfo", consumeQRCInfo);
        }

        public static String getConsumeQRCInfo() {
            return SharedPrefsUtils.getStringPreference("consumeQRCInfo");
        }

    }

    /**
     * 设备管理页面缓存的当前时间缓存
     */
    public static class EquipmentPageCurrentTimeData{
        public static void saveServiceItemNumInfo(String serviceItemNumInfo) {
            // The key is the user id as text, e.g. user 42 writes key "42", so each user keeps a
            // separate value; this calls AccountManager.getUserInfo, which may load the profile
            // from storage.
            SharedPrefsUtils.setStringPreference(AccountManager.getInstance().getUserId()+"", serviceItemNumInfo);
        }

        public static String getEquipmentPageCurrentTimeInfo() {
            // Must resolve the same user id as the save, otherwise it reads a different key.
            return SharedPrefsUtils.getStringPreference(AccountManager.getInstance().getUserId()+"");
        }
    }

    /**
     * 保存流量信息
     */
    public static class FlowData{
        //保存流量信息
        public static boolean  seveFlowData(long flow) {
            return SharedPrefsUtils.setLongPreference("Flow", flow);
        }

        //获取流量信息
        public static long getFlowData() {
            // Missing flow data reads as 0L.
            return  SharedPrefsUtils.getLongPreference("Flow", 0L);
        }
    }

    /**
     * 经度和纬度信息
     */
    public static class LifeCircle{
        //保存定位纬度
        public static  void  saveLatitudeInfo(double latitude) {
            // Stored as text built by double concatenation, e.g. 31.25 becomes "31.25"; getters
            // return the string, leaving parsing to callers.
            SharedPrefsUtils.setStringPreference("latitude", latitude+"");
        }

        //获取定位纬度
        public static String getLatitudeInfo() {
            return  SharedPrefsUtils.getStringPreference("latitude");
        }

        //保存定位经度
        public static  void  saveLongitudeInfo(double longitude) {
            // Uses the same string form as latitude; the two are saved separately, so one may
            // exist without the other.
            SharedPrefsUtils.setStringPreference("longitude", longitude+"");
        }

        //获取定位经度
        public static String getLongitudeInfo() {
            return  SharedPrefsUtils.getStringPreference("longitude");
        }
    }

}
