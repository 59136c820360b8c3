/*
 * Gathers device and locale facts: the user's country from the SIM or the default locale, sorted
 * country names and time zones, default country, language and zone, SIM readiness, a padding
 * derived from screen height, and a device identifier. Time zone strings share one '(UTC sign
 * HH:MM) City' format built from the raw offset. The nested DeviceScreenSize supplies screen
 * height.
 */
package com.galteren.android.core.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoHelper
{

	/**
	 * Only a null SIM country falls back to the locale; an empty string from the SIM is returned
	 * as is, and a telephony exception is logged and also falls back.
	 */
	public String getUserCountry(Context context) {
		String simCountry = null;
		try {
			if (isSimAvailable(context)) {
				final TelephonyManager tm = (TelephonyManager) context
						.getSystemService(Context.TELEPHONY_SERVICE);
				simCountry = tm.getSimCountryIso();
			}
		} catch (Exception e) {
			Log.e(DeviceInfoHelper.class.getName(), "Error in accessing Telephony manager");
		}
		// Fall back to the device locale when the SIM country is unavailable
		return simCountry == null ? Locale.getDefault().getCountry() : simCountry;
	}
	
	/**
	 * Blank display names are skipped and duplicates removed by a linear contains check; the
	 * natural String sort is case-sensitive, not locale-aware.
	 */
	public ArrayList<String> getListOfCountry() {
		Locale[] locales = Locale.getAvailableLocales();
		ArrayList<String> countries = new ArrayList<String>();
		
		for (Locale locale : locales) {
			String country = locale.getDisplayCountry();
			if (country.trim().length() > 0 && !countries.contains(country)) {
				countries.add(country);
			}
		}
		
		Collections.sort(countries);
		return countries;
	}
	
	public ArrayList<String> getListOfTimezone() {
		ArrayList<String> timezones = new ArrayList<String>();

		String[] ids = TimeZone.getAvailableIDs();
		for (int i = 0; i < ids.length; i++) {
			TimeZone tz = TimeZone.getTimeZone(ids[i]);
			// Only IDs with a slash are kept; the text up to the last slash is dropped and
			// underscores become spaces, so 'America/New_York' becomes 'New York'.
			if (ids[i].matches(".*/.*")) {
				String timezone = ids[i].replaceAll(".*/", "").replaceAll("_", " ");
				
				// The raw offset ignores daylight saving. For 19800000 ms: 19800000/3600000 = 5
				// hours, and 330 minutes % 60 = 30, giving '+ 05:30'.
				int offset = Math.abs(tz.getRawOffset()) / (1000 * 60 * 60);
		        int offsetMins = Math.abs(tz.getRawOffset() / (1000 * 60)) % 60;
		        String direction = tz.getRawOffset() >= 0 ? "+" : "-";
		        // Names beginning with GMT, UCT or UTC, such as 'GMT+5' from 'Etc/GMT+5', are left
		        // out.
		        if (!timezone.substring(0, 3).equalsIgnoreCase("GMT") && !timezone.substring(0, 3).equalsIgnoreCase("UCT") && !timezone.substring(0, 3).equalsIgnoreCase("UTC")) {
		        	timezones.add(String.format("(UTC %s %02d:%02d) %s", direction, offset, offsetMins, timezone));
		        }
			}
		}
		// Sorting compares formatted text, so '+' entries come before '-' entries, and negative
		// zones run from '- 01' to '- 12'.
		Collections.sort(timezones);
		return timezones;
	}
	
	public String getDeviceDefaultCountry()
	{
		return Locale.getDefault().getDisplayCountry();
	}
	
	public String getDeviceDefaultLanguage()
	{
		return Locale.getDefault().getDisplayLanguage();
	}

	public String getDeviceDefaultTimezone() {
		TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
		// The ID is not filtered here, so an ID without a slash, such as 'UTC', stays whole.
		String timezone = TimeZone.getDefault().getID().replaceAll(".*/", "").replaceAll("_", " ");
		
		int offset = Math.abs(tz.getRawOffset()) / (1000 * 60 * 60);
        int offsetMins = Math.abs(tz.getRawOffset() / (1000 * 60)) % 60;
        String direction = tz.getRawOffset() >= 0 ? "+" : "-";
        
		return String.format("(UTC %s %02d:%02d) %s", direction, offset, offsetMins, timezone);
	}

	public boolean isSimAvailable(Context context)
	{
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Absent, locked or unknown SIM states all return false.
		if (tm.getSimState() == TelephonyManager.SIM_STATE_READY)
		{
			return true;
		}

		return false;
	}

	public int getLayoutTopPadding(Activity activity, double percentage)
	{
		// With a height of 1920 pixels and 0.1, the product 192.0 truncates to 192; abs turns a
		// negative percentage into positive padding.
		double height = (float) new DeviceScreenSize(activity).getDeviceHeight();
		return (int) Math.abs(height * percentage); 
	}
	
	@SuppressLint("NewApi")
    public String getDeviceUUID(Context context)
    {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        
        // The device ID is used only when READ_PHONE_STATE is granted and the ID is non-null;
        // otherwise ANDROID_ID is tried.
        if (PermissionUtils.getInstance().hasSelfPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            String deviceId = telephonyManager.getDeviceId();
            if (deviceId != null) {
                return deviceId;
            }
        }

        // If the above is not successful, try ANDROID_ID
        String id = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Only a null ANDROID_ID reaches the generated value: '35' followed by thirteen digits,
        // each a Build field's length modulo 10. The left operand is already a String, so +
        // appends digits rather than adding; a BOARD of length 7 contributes '7'.
        if (id != null) {
            return id;
        }

        // If everything else is not successful generate own unique ID
        return "35" +
                Build.BOARD.length() % 10
                + Build.BRAND.length() % 10
                + Build.CPU_ABI.length() % 10
                + Build.DEVICE.length() % 10
                + Build.DISPLAY.length() % 10
                + Build.HOST.length() % 10
                + Build.ID.length() % 10
                + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10
                + Build.TAGS.length() % 10
                + Build.TYPE.length() % 10
                + Build.USER.length() % 10;
    }

	/**
	 * Holds the default display, captured once in the constructor, and reads pixel height and
	 * width from it.
	 */
	public static class DeviceScreenSize
	{
		private Display display;

		public DeviceScreenSize(Activity activity)
		{
			display = activity.getWindowManager().getDefaultDisplay();
		}

		public int getDeviceHeight()
		{
			return display.getHeight();
		}

		public int getDeviceWidth()
		{
			return display.getWidth();
		}
	}

}
