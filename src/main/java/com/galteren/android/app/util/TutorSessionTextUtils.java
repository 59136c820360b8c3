package com.galteren.android.app.util;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.util.EcConstants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class to get formatted tutor session text
 */
public class TutorSessionTextUtils {
    /**
     * Formats scheduled Tutor session date according to user's locale
     * @param date tutor session dates
     * @return string representation of tutor session date
     */
    public static String formatScheduledDate(Context context, Date date) {
        // Gives the same output as formatScheduledDateForMyEnglish: a long date with abbreviated
        // month, the time and the full zone name.
        return formatScheduledDateByLocale(context, date);
    }

    public static String formatScheduledDateForMyEnglish(Context context, Date date) {
        return formatScheduledDateByLocale(context, date);
    }

    /**
     * Carousel text uses the short pattern followed by the zone abbreviation in parentheses.
     */
    public static String formatScheduledDateForCarousel(Context context, Date date) {
        return formatScheduledDateByShortLocaleWithTimezone(context, date);
    }

    /**
     * Report text differs from formatScheduledDate only in spelling out the month name.
     */
    public static String formatScheduleDateForReport(Context context, Date date) {
        return formatScheduledDateByLocaleForReport(context, date);
    }

    /**
     * The device locale is used only when the site language is supported; otherwise everything is
     * formatted in English.
     */
    public static String formatScheduledDateByLocaleForReport(Context context, Date date) {

        if (isSiteLanguageSupported(context)) {
            // return the default system Locale formatted string
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // getBestDateTimePattern needs API 18 (JELLY_BEAN_MR2) and orders the skeleton
                // fields by the locale's conventions. Below API 18, fixed FULL date and MEDIUM
                // time styles are used instead, which ignore the skeleton and the 24-hour setting.
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), getLongMonthAndDateTimeSkeleton(context));
                // Without a Locale argument, SimpleDateFormat uses the default locale, matching
                // the locale the pattern was built for.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.FULL, SimpleDateFormat.MEDIUM).format(date);
            }
        } else {
            // ignore default system Locale. Use ENGLISH LOCALE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.ENGLISH, getLongMonthAndDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.ENGLISH);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.FULL, SimpleDateFormat.MEDIUM, Locale.ENGLISH).format(date);
            }
        }
    }

    /**
     * Get locale specific formatted String of the date for use in Session Tutor
     * @param context used to get the system Locale if a supported Locale is available and formatted against
     * @param date tutor session date
     * @return formatted String of the date
     */
    public static String formatScheduledDateByLocale(Context context, Date date) {
        // Applies the same locale rule as the report variant, but with an abbreviated month.
        if (isSiteLanguageSupported(context)) {
            // return the default system Locale formatted string
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), getLongDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.FULL, SimpleDateFormat.MEDIUM).format(date);
            }
        } else {
            // ignore default system Locale. Use ENGLISH LOCALE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.ENGLISH, getLongDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.ENGLISH);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.FULL, SimpleDateFormat.MEDIUM, Locale.ENGLISH).format(date);
            }
        }
    }

    /**
     * Publicly accessible method for carousel pending sessions text
     * @param context used to get the site language and the 24-hour setting
     * @param date session date
     * @return formatted date followed by the time zone
     */
    public static String formatScheduledDateByShortLocaleWithTimezone(Context context, Date date) {
        // The short skeleton has no zone field, so the zone is appended separately below.
        String formattedDate;
        if (isSiteLanguageSupported(context)) {
            // Below API 18 this falls back to a MEDIUM date style rather than FULL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), getShortDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern);

                formattedDate = simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                formattedDate = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM).format(date);
            }
        } else {
            // ignore default system Locale. Use ENGLISH LOCALE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.ENGLISH, getShortDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.ENGLISH);

                formattedDate = simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                formattedDate = SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM, Locale.ENGLISH).format(date);
            }
        }

        // Add the time zone to the end of the formatted date
        Date utcLocal = new Date(date.getTime());
        // The "z" pattern uses the device's default time zone and locale, even when the date above
        // was forced to English.
        SimpleDateFormat format = new SimpleDateFormat("z");

        // The zone is appended after a space, inside parentheses.
        formattedDate = formattedDate + " (" + format.format(utcLocal) + ")";
        return formattedDate;
    }

    /**
     * Formats the date with a short date and time pattern
     * @param context used to get the site language and the 24-hour setting
     * @param date session date
     * @return formatted date
     */
    public static String formatScheduledDateByShortLocale(Context context, Date date) {
        if (isSiteLanguageSupported(context)) {
            // return the default system Locale formatted string
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), getShortDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM).format(date);
            }
        } else {
            // ignore default system Locale. Use ENGLISH LOCALE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.ENGLISH, getShortDateTimeSkeleton(context));
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(bestDateTimePattern, Locale.ENGLISH);

                return simpleDateFormat.format(date);
            } else {
                // fall back for older API levels
                return SimpleDateFormat.getDateTimeInstance(SimpleDateFormat.MEDIUM, SimpleDateFormat.MEDIUM, Locale.ENGLISH).format(date);
            }
        }
    }

    /**
     * Long skeleton: full weekday, abbreviated month, day, year, hours, minutes and full zone
     * name. It uses HH on 24-hour clocks, otherwise hh plus the am/pm marker.
     */
    private static String getLongDateTimeSkeleton(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            return "EEEEMMMdyyyyHHmmzzzz";
        } else {
            return "EEEEMMMdyyyyhhmmazzzz";
        }
    }

    /**
     * Same as getLongDateTimeSkeleton, except that MMMM spells out the month.
     */
    private static String getLongMonthAndDateTimeSkeleton(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            return "EEEEMMMMdyyyyHHmmzzzz";
        } else {
            return "EEEEMMMMdyyyyhhmmazzzz";
        }
    }

    /**
     * Same fields as the long skeleton, without the zone.
     */
    private static String getShortDateTimeSkeleton(Context context) {
        if (DateFormat.is24HourFormat(context)) {
            return "EEEEMMMdyyyyHHmm";
        } else {
            return "EEEEMMMdyyyyhhmma";
        }
    }

    /**
     * Decided by the site language stored in Preferences, not by the device locale, and read again
     * on every call.
     */
    private static boolean isSiteLanguageSupported(Context context) {
        // Check if the language is supported
        return EcConstants.SupportedLanguage.isSupported(new Preferences(context).getSiteLanguage());
    }
}
