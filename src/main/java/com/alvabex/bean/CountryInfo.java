package com.alvabex.bean;

/**
 * Country and currency of the user, cached as JSON by AccountManager.
 */
public class CountryInfo {

    /**
     * Both fields stay null until set, so callers should expect null.
     */
    private String code;
    private String currencySymbol;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
