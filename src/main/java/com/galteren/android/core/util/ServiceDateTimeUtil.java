/*
 * Parses service date strings into Date values in UTC, one method for full timestamps with
 * milliseconds and a literal Z suffix, the other for plain calendar dates. Each lazily builds its
 * own SimpleDateFormat and keeps it in a static field; both methods are synchronized on the class
 * because SimpleDateFormat is not thread-safe. Parse failures are rethrown as EcException with
 * code UNHANDLED and the original exception as cause.
 */
package com.galteren.android.core.util;

import com.galteren.android.core.data.EcException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ServiceDateTimeUtil {

    private static SimpleDateFormat sdfBsonDateFormat = null;
    private static SimpleDateFormat sdfDateFormat = null;

    public static synchronized Date parseBsonDate(String date) throws EcException {
        if (sdfBsonDateFormat == null) {
            sdfBsonDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sdfBsonDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        try {
            return sdfBsonDateFormat.parse(date);
        } catch (ParseException e) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse date time", e);
        }
    }

    public static synchronized Date parseDate(String date) throws EcException {
        if (sdfDateFormat == null) {
            sdfDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            sdfDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        try {
            return sdfDateFormat.parse(date);
        } catch (ParseException e) {
            throw new EcException(EcException.Code.UNHANDLED, "Unable to parse date time", e);
        }
    }
}
