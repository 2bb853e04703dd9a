/*
 * Holds user profile fields: account and contact strings, the balance and latest consumption
 * amount as doubles, and a list of permissions.
 */
package com.alvabex.bean;

import java.util.List;

public class MineInformationBean {

    public String username;
    public String portrait;
    public int type;
    public String linglingId;
    public String appAccount;
    public String appAccountPwd;
    public String cellphone;
    public double latestConsumeAmount;
    public int userId;
    public double balance;
    public String registrationId;
    public List<String> permissions;
}
