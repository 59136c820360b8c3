/*
 * Holds one country as plain get and set properties and implements Serializable, so it can be
 * written out whole with its four fields.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import java.io.Serializable;

/**
 * A country for a phone number: ISO code, name, dial code ("+" and digits) and flag drawable.
 */
public class Country implements Serializable {

    private String code;
    private String name;
    private String dialCode;
    /**
     * Neither constructor takes the flag, so it stays 0 until setFlag is called.
     */
    private int flag;

    /**
     * Leaves every string null and the flag 0; the values come only from the setters.
     */
    public Country() {
    }

    public Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
