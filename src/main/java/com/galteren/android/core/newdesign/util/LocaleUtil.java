/*
 * Picks the app's site language from the device locale, applies it to the process default and the
 * activity's resources, and works out a two-letter country code. setDefaultSiteLanguage reads the
 * site language from Config and may replace it. It then writes the result back to Config and
 * Preferences and applies a locale through one of the two setLocale overloads. The country helpers
 * try the SIM first, then the network on non-CDMA phones, and fall back to the default locale or
 * to Config.
 */
package com.galteren.android.core.newdesign.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;

import java.util.Locale;

public class LocaleUtil
{
	private static final String TAG = "LocaleUtil";

	public static void setDefaultSiteLanguage(Activity activity)
	{
		Resources res = activity.getBaseContext().getResources();
		Preferences preferences = new Preferences(activity);

		Locale defaultLocale = Locale.getDefault();
		String systemLanguageCode = defaultLocale.getLanguage();
		String systemLocale = defaultLocale.getLanguage() + "_" + defaultLocale.getCountry();

		// When Config has no site language, nothing happens, so neither Preferences nor the
		// resources change.
		if (!Config.getSiteLanguage(activity).isEmpty())
		{
			String defaultLanguageCode = Config.getSiteLanguage(activity);

			// zh_TW and zh_HK are forced to English
			if (systemLocale.equalsIgnoreCase("zh_TW") || systemLocale.equalsIgnoreCase("zh_HK"))
			{
				// These two device locales get English whatever the stored site language is, and
				// the resources use a language-only English locale.
				defaultLanguageCode = "en";
				Config.setSiteLanguage(defaultLanguageCode);
				setLocale(res, defaultLanguageCode);
				preferences.setSiteLanguage(defaultLanguageCode);
			}
			else
			{
				// Example: device de_DE, site language en, login not disabled: the site language
				// becomes de. With login disabled the stored code stays en, yet the resources
				// below still switch to de_DE.
				if (!systemLanguageCode.equalsIgnoreCase(defaultLanguageCode) && !Config.getDisableLogin(activity))
				{
					defaultLanguageCode = systemLanguageCode;
					Config.setSiteLanguage(systemLanguageCode);
				}

				setLocale(res, defaultLocale);
				preferences.setSiteLanguage(defaultLanguageCode);
			}
		}
	}

	private static void setLocale(Resources res, Locale locale)
	{
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	private static void setLocale(Resources res, String locale)
	{
		// Built from a language code only, so the resulting locale has an empty country.
		Locale newLocale = new Locale(locale);
		Locale.setDefault(newLocale);
		Configuration config = new Configuration();
		config.locale = newLocale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}

	public static String getCountryCode(Context context)
	{
		String result = getCountryCodeFromTelephony(context);
		// Telephony gives null when neither the SIM nor the network yields a two-letter code, and
		// only then is the default locale used.
		if (result == null)
		{
			result = getCountryCodeFromLocale();
		}
		if (!ECStringUtils.isBlank(result))
		{
			result = result.toUpperCase();
		}
		return result;

	}

	public static String getCountryCodeFromLocale()
	{
		String countryCode = Locale.getDefault().getCountry();
		if (countryCode.isEmpty())
		{
			// When the locale has no country, its whole string is returned instead.
			countryCode = Locale.getDefault().toString();
		}
		return countryCode;
	}

	public static String getCountryCodeFromTelephony(Context context)
	{
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		// Try to get country code from SIM card
		String simCountry = manager.getSimCountryIso();
		if (simCountry != null && simCountry.length() == 2)
		{ // SIM country code is available
			return simCountry.toUpperCase(Locale.US);
		}
		else if (manager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA)
		{ // network country is only used on non-CDMA phones
			String networkCountry = manager.getNetworkCountryIso();
			if (networkCountry != null && networkCountry.length() == 2)
			{
				return networkCountry.toUpperCase(Locale.US);
			}
		}
		return null;
	}

	public static String getRegionCode(Context context)
	{
		String regionCode = getCountryCodeFromTelephony(context);
		if (regionCode == null)
		{
			// Falls back to Config's system country code, not to the default locale as
			// getCountryCode does.
			return Config.getSystemCountryCode(context);
		}
		return regionCode;
	}
}
