/*
 * Operations to open Skype, check it is installed, or open its store page.
 */
package com.galteren.android.app.newarchitecture.domain.util;

public interface SkypeUtil {
    public void show();
    public void show(String phoneNumber);
    public boolean isInstalled();
    public void showSkypeGooglePlayPage();
}
