/*
 * Holds an int id and a name; the no-argument constructor leaves both at their defaults.
 */
package com.alvabex.bean;

public class IntelligentSettingsBean {
    public int id;
    public String name;

    public IntelligentSettingsBean() {
    }
}
