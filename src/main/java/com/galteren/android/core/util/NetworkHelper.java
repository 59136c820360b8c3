/*
 * Every method asks the ConnectivityManager afresh for the active network, so each answer reflects
 * the moment of the call. A missing manager or no active network always counts as not connected.
 * The checks go from coarse to fine: any connection, its named type, and two speed tiers decided
 * by network type and, for mobile, by radio subtype.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state of the device, read from the ConnectivityManager.
 */
public class NetworkHelper {

    public static final String CONNECTIVITY_NONE = "NONE";

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager is treated as having no network rather than throwing.
        if (connectivityManager == null) {
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Whether the device has a network connection.
     */
    public static boolean verifyConnection(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // An active network that is still connecting counts as not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The type of the active connection as the system names it ("WIFI", "MOBILE", ...), with
     * the mobile subtype ("MOBILE LTE"), or "NONE" when not connected.
     */
    public static String getConnectivityType(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null || !networkInfo.isConnected()) {
            return CONNECTIVITY_NONE;
        }
        // Only mobile connections get a subtype in the result. Wi-Fi gives "WIFI", LTE gives
        // "MOBILE LTE", and a mobile network with an empty subtype name gives just "MOBILE".
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                && networkInfo.getSubtypeName() != null && !networkInfo.getSubtypeName().isEmpty()) {
            return networkInfo.getTypeName() + " " + networkInfo.getSubtypeName();
        }
        return networkInfo.getTypeName();
    }

    /**
     * Connected over Wi-Fi or Ethernet, or over a mobile network of 3.5G or better.
     */
    public static boolean isConnectionFast(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_ETHERNET:
                return true;
            case ConnectivityManager.TYPE_MOBILE:
                // Subtypes not listed, including older 3G such as UMTS and every 2G type, count as
                // not fast.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return true;
                    default:
                        return false;
                }
            // Any other connected type, such as Bluetooth or VPN, counts as not fast.
            default:
                return false;
        }
    }

    /**
     * Connected, and not over a 2G mobile network.
     */
    public static boolean isConnectionReasonable(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo == null || !networkInfo.isConnected()) {
            return false;
        }
        // Every non-mobile connection counts as reasonable, whatever its speed.
        if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        // Only the listed 2G subtypes fail, and an unknown subtype passes. So a UMTS link is
        // reasonable but not fast.
        switch (networkInfo.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            default:
                return true;
        }
    }
}
