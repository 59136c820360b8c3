// Stand-in for the country picker widget (com.mukesh:country-picker), which Maven Central does not
// serve. Its countries are the ISO regions, named in the device language, with their calling codes
// from libphonenumber; it carries no flag images (flag resource 0).
package com.mukesh.countrypicker.models;

/** A country: ISO code, name, dial code ("+" and digits) and flag resource. */
public class Country {
    private String code;
    private String name;
    private String dialCode;
    private int flag;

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
