/*
 * A lazily created shared instance that reports the device time zone and holds no state of its
 * own.
 */
package com.galteren.android.core.util;

import java.util.TimeZone;

/**
 * Date and time zone details of the device.
 */
public class DateHelper {

    private static DateHelper instance;

    private DateHelper() {
    }

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized DateHelper getInstance() {
        if (instance == null) {
            instance = new DateHelper();
        }
        return instance;
    }

    /**
     * The id of the device's current time zone, e.g. "Asia/Tokyo"; read on each call so a change
     * of zone is seen.
     */
    public String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }
}
