// Stand-in for the country picker widget (com.mukesh:country-picker), which Maven Central does not
// serve. Its countries are the ISO regions, named in the device language, with their calling codes
// from libphonenumber; it carries no flag images (flag resource 0).
package com.mukesh.countrypicker.interfaces;

/** Told of the country picked: its name, ISO code, dial code ("+" and digits) and flag resource. */
public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID);
}
