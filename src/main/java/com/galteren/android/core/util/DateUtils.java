package com.galteren.android.core.util;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date util class
 */
public class DateUtils
{
	private static final String TAG = "DateUtils";
	/**
	 * Check a date is today.
	 * 
	 * @param date
	 *            a given date
	 * @param applyOffset
	 *            if true then apply the offset to the date
	 * @return true if date is today, otherwise, return false
	 */
	public static boolean isToday(Date date, boolean applyOffset)
	{
		// The offset is applied before comparing, so the check runs against the device's current
		// calendar day in the local zone.
		final Date osDate = applyOffset ? offsetTimezone(date) : date;
		final boolean isToday = android.text.format.DateUtils.isToday(osDate
				.getTime());
	    Log.d(TAG,
	            String.format("before: %s, after: %s, applyOffset: %s, isToday: %s", date, osDate, applyOffset,
	                    isToday));
	    
		return isToday;
	}

	/**
	 * Check a date is before today or not.
	 * 
	 * @param date
	 *            a given date
	 * @param applyOffset
	 *            if true then apply the offset to the date
	 * @return true if date is before today, otherwise, return false
	 */
	public static boolean isBeforeToday(Date date, boolean applyOffset)
	{
		final Date osDate = applyOffset ? offsetTimezone(date) : date;
		// This compares against the start of today in the local zone, so any time on the current
		// day returns false.
		final Calendar startOfToday = Calendar.getInstance();
		startOfToday.set(Calendar.HOUR_OF_DAY, 0);
		startOfToday.set(Calendar.MINUTE, 0);
		startOfToday.set(Calendar.SECOND, 0);
		startOfToday.set(Calendar.MILLISECOND, 0);
		final boolean isBefore = osDate.before(startOfToday.getTime());
		Log.d(TAG, String.format(
		        "before: %s, after: %s, applyOffset: %s, isBeforeToday: %s", date, osDate, applyOffset, isBefore));

		return isBefore;
	}

	/**
	 * Shift a date by the offset between GMT/UTC and local time
	 * 
	 * @param date
	 *            a given Date object
	 * @return a date object shifted by the local timezone offset
	 */
    public static Date offsetTimezone(Date date)
    {
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        
        TimeZone tz = TimeZone.getDefault();
        // getOffset at this instant includes daylight saving in effect at the given date. For
        // example, UTC+5:30 gives 19800000 ms.
        int offsetFromUTC = tz.getOffset(date.getTime());

        // For -12600000 ms (UTC-3:30), hours are -3 and minutes are -210 % 60 = -30. Both are made
        // positive here and then negated together below, so they carry the same sign.
        int offsetHrs = Math.abs(offsetFromUTC / 1000 / 60 / 60);
        int offsetMins = Math.abs(offsetFromUTC / 1000 / 60 % 60);
        boolean isNegative = offsetFromUTC < 0;
        if (isNegative)
        {
            offsetHrs = -offsetHrs;
            offsetMins = -offsetMins;
        }
        // Calendar.add carries overflow into the day, month and year, so a shift past midnight
        // changes the date.
        cal.add(Calendar.HOUR, offsetHrs);
        cal.add(Calendar.MINUTE, offsetMins);

        return cal.getTime();
    }
    
    @SuppressLint("SimpleDateFormat")
    public static String dateToString(Date date, String pattern)
    {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe. It
        // uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
}
