/*
 * Turns Date values into display strings, mostly through locale-aware patterns that Android
 * derives from skeletons. Five formats are built on first use and then kept in fields. Four of
 * them use the device locale unless the current account's native language is not a supported one,
 * in which case they use English; the 24-hour setting read through the Context picks between
 * skeleton variants. The short-date and plain-time formats are instead built for each call from
 * fixed patterns. formatDueDate joins the cached date and time formats with a shortened time-zone
 * label.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;
import android.os.Build;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.util.EcConstants;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class DateTimeFormatter implements DateTimeFormatterUseCase {
    /**
     * Used only to read the device's 24-hour clock setting when a date-time skeleton is chosen.
     */
    private Context context;
    /**
     * Consulted only while a cached format is first built, to read the current account's native
     * language.
     */
    private UserSessionRepository userSessionRepository;

    /**
     * Each is built once and then reused for the life of this instance, so the locale, language
     * check and 24-hour setting seen at first use stay in effect even if they later change.
     */
    private DateFormat dateFormat;
    private DateFormat dateTimeFormat;
    private DateFormat shortDateTimeFormat;
    /**
     * Same pattern choice as shortDateTimeFormat, but printed in UTC instead of the default time
     * zone.
     */
    private DateFormat shortDateTimeFormatUtc;
    private DateFormat timeFormat;

    @Inject
    public DateTimeFormatter(Context context, UserSessionRepository userSessionRepository) {
        this.context = context;
        this.userSessionRepository = userSessionRepository;
    }

    /**
     * The caller must pass a non-null date, because there is no null check here as there is in
     * shortFormatDateTime.
     */
    @Override
    public String formatDateTime(Date date) {
        return getDateTimeFormat().format(date);
    }

    @Override
    public String shortFormatDateTime(Date date) {
        return date == null ? "" : getShortDateTimeFormat().format(date);
    }

    @Override
    public String formatDate(Date date) {
        return getDateFormat().format(date);
    }

    /**
     * Prints the same fields as shortFormatDateTime, but as UTC wall-clock time, so one instant
     * gives the same text on devices in different zones.
     */
    @Override
    public String shortFormatDateTimeUtc(Date date) {
        return getShortDateTimeFormatUtc().format(date);
    }

    /**
     * Fixed pattern with the full month name, the day and a four-digit year, in the default locale
     * and whatever the user's native language.
     */
    @Override
    public String formatShortDate(Date date) {
        return getShortDateFormat().format(date);
    }

    @Override
    public String formatTime(Date date) {
        return getTimeFormatWithoutTimeZone().format(date);
    }

    /**
     * The date and time parts come from the cached getDateFormat and getTimeFormat, so they follow
     * the locale chosen when those were first built.
     */
    @Override
    public String formatDueDate(Date date, boolean isTodayScreen) {
        if (date != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // Built for each call, so its zone label uses the default time zone in force at this
            // call.
            SimpleDateFormat sdf = new SimpleDateFormat();
            // Time zone name followed by the closing parenthesis
            sdf.applyPattern("z)");

            // Gives the date, then a line break on the today screen or a space otherwise, then the
            // time and zone in parentheses. The zone text loses the hour's leading '0', zero
            // minutes and ':', so "GMT+09:00" becomes "GMT+9" and "GMT+10:00" becomes "GMT+10".
            return stringBuilder
                    .append(getDateFormat().format(date))
                    .append(isTodayScreen ? "\n" : " ")
                    .append("(")
                    .append(getTimeFormat().format(date))
                    .append(" ")
                    .append(sdf.format(date).replaceAll("([+-])0(\\d)", "$1$2").replace(":00", "").replace(":", ""))
                    .toString();
        } else {
            return "";
        }
    }


    /**
     * A fixed 12-hour pattern with no zone, in a new instance for each call; compare
     * getTimeFormat, whose pattern comes from the locale.
     */
    private SimpleDateFormat getTimeFormatWithoutTimeZone() {
        return new SimpleDateFormat(TIME_FORMAT_WITHOUT_TIME_ZONE_FORMAT);
    }

    /**
     * Uses the default locale directly, without the English fallback the other cached formats
     * apply, and its skeleton does not change with the 24-hour setting.
     */
    @Override
    public DateFormat getTimeFormat() {
        if (timeFormat == null) {
            // getBestDateTimePattern exists only from API 18, so older devices fall back to the
            // locale's MEDIUM style, as in the other cached getters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String formatString = android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), getTimeSkeleton());
                timeFormat = new SimpleDateFormat(formatString);
            } else {
                timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault());
            }
        }
        return timeFormat;
    }

    private Format getShortDateTimeFormatUtc() {
        if (shortDateTimeFormatUtc == null) {
            Locale currentLocale = Locale.getDefault();

            // An unsupported native language makes English, not the device locale, decide the
            // pattern's field order.
            if (!isNativeLanguageSupported()) {
                currentLocale = Locale.ENGLISH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String skeleton = getShortDateTimeSkeleton(context);
                String formatString = android.text.format.DateFormat.getBestDateTimePattern(currentLocale, skeleton);
                shortDateTimeFormatUtc = new SimpleDateFormat(formatString);
            } else {
                shortDateTimeFormatUtc = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, currentLocale);
            }

            // Set after both branches, so both the skeleton-based and the MEDIUM-style formats
            // print UTC; the other cached formats keep the default zone.
            shortDateTimeFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        return shortDateTimeFormatUtc;
    }

    /**
     * Synchronized, so concurrent first calls build the format only once; every caller then shares
     * the returned instance.
     */
    @Override
    public synchronized DateFormat getDateFormat() {
        if (dateFormat == null) {
            Locale currentLocale = Locale.getDefault();

            if (!isNativeLanguageSupported()) {
                currentLocale = Locale.ENGLISH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String skeleton = getDateSkeleton(context);
                String formatString = android.text.format.DateFormat.getBestDateTimePattern(currentLocale, skeleton);
                dateFormat = new SimpleDateFormat(formatString);
            } else {
                dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, currentLocale);
            }
        }

        return dateFormat;
    }

    /**
     * Abbreviated-weekday variant, following the same locale and API rules as getDateFormat.
     */
    private synchronized DateFormat getShortDateTimeFormat() {
        if (shortDateTimeFormat == null) {
            Locale currentLocale = Locale.getDefault();

            if (!isNativeLanguageSupported()) {
                currentLocale = Locale.ENGLISH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String skeleton = getShortDateTimeSkeleton(context);
                String formatString = android.text.format.DateFormat.getBestDateTimePattern(currentLocale, skeleton);
                shortDateTimeFormat = new SimpleDateFormat(formatString);
            } else {
                shortDateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, currentLocale);
            }
        }

        return shortDateTimeFormat;
    }

    /**
     * Like getShortDateTimeFormat, but its skeleton asks for the full weekday name.
     */
    private synchronized DateFormat getDateTimeFormat() {
        if (dateTimeFormat == null) {
            Locale currentLocale = Locale.getDefault();

            if (!isNativeLanguageSupported()) {
                currentLocale = Locale.ENGLISH;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String skeleton = getDateTimeSkeleton(context);
                String formatString = android.text.format.DateFormat.getBestDateTimePattern(currentLocale, skeleton);
                dateTimeFormat = new SimpleDateFormat(formatString);
            } else {
                dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, currentLocale);
            }
        }

        return dateTimeFormat;
    }


    /**
     * A new instance for each call, using the default locale and zone.
     */
    private SimpleDateFormat getShortDateFormat() {
        return new SimpleDateFormat(SHORT_DATE_FORMAT);
    }

    /**
     * The result of getCurrentUserAccount is dereferenced directly, so an account must be present
     * whenever a cached format is first built.
     */
    private boolean isNativeLanguageSupported() {
        return EcConstants.SupportedLanguage.isSupported(userSessionRepository.getCurrentUserAccount()
                .getNativeLanguage());
    }

    /**
     * The 24-hour skeleton asks for HH; the 12-hour one asks for hh plus a for the AM/PM marker.
     */
    private String getDateTimeSkeleton(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context) ? DATETIME_SKELETON_24H : DATETIME_SKELETON_12H;
    }

    private String getShortDateTimeSkeleton(Context context) {
        return android.text.format.DateFormat.is24HourFormat(context) ? SHORT_DATETIME_SKELETON_24H : SHORT_DATETIME_SKELETON_12H;
    }

    /**
     * Returns the same skeleton whatever the context, because a date-only skeleton has no hour
     * field for the 24-hour setting to change.
     */
    private String getDateSkeleton(Context context) {
        return DATE_SKELETON;
    }

    private String getTimeSkeleton() {
        return TIME_SKELETON;
    }


    /**
     * Skeletons list fields, not their order: EEEE is the full weekday, MMM the short month, d the
     * day, yyyy the year, HH or hh the hour, mm the minutes and a AM/PM; getBestDateTimePattern
     * arranges them for each locale.
     */
    private static final String DATETIME_SKELETON_24H = "EEEEMMMdyyyyHHmm";
    private static final String DATETIME_SKELETON_12H = "EEEEMMMdyyyyhhmma";

    /**
     * EEE asks for the abbreviated weekday instead of the full name.
     */
    private static final String SHORT_DATETIME_SKELETON_24H = "EEEMMMdyyyyHHmm";
    private static final String SHORT_DATETIME_SKELETON_12H = "EEEMMMdyyyyhhmma";

    private static final String DATE_SKELETON = "MMMdyyyy";
    private static final String TIME_SKELETON = "h:mma";

    /**
     * Fixed patterns, not skeletons: SimpleDateFormat uses them as they stand, so the field order
     * is the same in every locale.
     */
    private static final String SHORT_DATE_FORMAT = "MMMM d, yyyy";
    private static final String TIME_FORMAT_WITHOUT_TIME_ZONE_FORMAT = "h:mm a";
}
