/*
 * Chooses, stores and applies the app's UI language, and reports the device language and country.
 * setLocale is the central path: it rewrites the requested code, saves it under SELECTED_LANGUAGE
 * in the default SharedPreferences, sets the JVM default Locale and returns a Context whose
 * configuration carries that locale and its layout direction. onAttach feeds it the stored value,
 * resetLanguage feeds it the system locale, and isRTL reads the stored value back. The country
 * lookup tries the SIM, then the mobile network, then the system locale.
 */
package com.galteren.android.core.lib.utils

import android.content.Context
import android.content.res.Resources
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.view.View
import androidx.core.os.ConfigurationCompat
import androidx.core.text.TextUtilsCompat
import com.galteren.android.core.lib.utils.string.toUpperCase
import timber.log.Timber
import java.util.Locale

/**
 * Utility class to update the app's locale setting
 */
object LocaleUtil {
    /**
     * Preference key under which setLocale stores the chosen language; getPersistedLanguage and
     * isRTL read the same key.
     */
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    const val JAYL_REPLACEMENT_LANGUAGE_CODE = "bzj"

    /**
     * Because setLocale also sets Locale.getDefault, a language applied earlier becomes the
     * default on the next call, although a stored value still takes precedence when present.
     */
    fun onAttach(context: Context): Context {
        val defaultLanguage = Locale.getDefault().language
        val lang = getPersistedLanguage(context, defaultLanguage) ?: "en"
        return setLocale(context, lang)
    }

    fun getPersistedLanguage(context: Context, defaultLanguage: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()
        editor.putString(SELECTED_LANGUAGE, language)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    /** @return an uppercase ISO 3166-1 alpha-2 country code or `null`  */
    fun getCountryCode(context: Context): String? =
        (getCountryCodeFromTelephony(context) ?: detectLocaleCountry())?.toUpperCase()

    private fun detectLocaleCountry(): String? =
        ConfigurationCompat.getLocales(Resources.getSystem().configuration).let {
            // Returns null for an empty locale list; otherwise the country of the first system
            // locale.
            if (it.isEmpty) {
                null
            } else {
                it[0]?.country
            }
        }


    /** @return an uppercase ISO 3166-1 alpha-2 country code or `null`
     * @see Locale.getCountry
     */
    private fun getCountryCodeFromTelephony(context: Context): String? {
        val manager = context.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        val countryIso: String? = run {
            val simCountryIso = manager.simCountryIso
            // A code that is not exactly two characters long, such as a three-letter value, counts
            // as missing; "us" becomes "US".
            if (simCountryIso == null || simCountryIso.length != 2) { // SIM country code is not available
                if (manager.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // only 3gpp devices have a country code in the telephone network info
                    val networkCountryIso = manager.networkCountryIso
                    if (networkCountryIso != null && networkCountryIso.length == 2) {
                        networkCountryIso.uppercase(Locale.US)
                    } else null
                } else null
            } else {
                simCountryIso.uppercase(Locale.US)
            }
        }
        return countryIso
    }

    /**
     * The returned Context is not used here, so the lasting effects are the stored language and
     * the new JVM default locale.
     */
    fun resetLanguage(context: Context) {
        val language = Resources.getSystem().configuration.getLocales()[0].language
        if (language.isNotEmpty()) {
            setLocale(context, language)
        }
    }

    fun getDeviceLanguage(): String {
        val localeList = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // Takes the first system locale, or "en" when the list is empty, then maps legacy codes:
        // "iw" gives "HE", while other codes such as "fr" pass through unchanged.
        var deviceLanguage = localeList.takeIf { !localeList.isEmpty }?.get(0)?.language ?: "en"
        return getIso6391LanguageCode(deviceLanguage)
    }

    private fun getIso6391LanguageCode(languageCode: String): String =
        when {
            languageCode.equals("IW", true) -> "HE"
            languageCode.equals("IN", true) -> "ID"
            languageCode.equals("JI", true) -> "YI"
            else -> languageCode
        }

    fun setLocale(context: Context, language: String): Context {
        // Order matters: "ja-yl" is swapped for "bzj" before the right-to-left check, then the
        // result is stored and applied. For example, "he" is right-to-left and is not "ar", so
        // "en" is stored.
        var lang = getUpdatedLanguageWhenRTL(replaceJaylLanguageCode(language))
        persist(context, lang)

        return updateResources(context, lang)
    }

    private fun replaceJaylLanguageCode(language: String) =
        if (language.equals(SupportedLanguage.JAYL.code, true)) {
            JAYL_REPLACEMENT_LANGUAGE_CODE
        } else {
            language
        }

    private fun getUpdatedLanguageWhenRTL(language: String): String =
        TextUtilsCompat.getLayoutDirectionFromLocale(Locale(language)).let {
            val isRightToLeft = it == View.LAYOUT_DIRECTION_RTL
            Timber.d("$language isRightToLeft $isRightToLeft")
            // This is an exact, case-sensitive match, so only "ar" keeps a right-to-left language;
            // every other right-to-left code maps to "en".
            val isArabicLanguage = language == SupportedLanguage.AR.code
            if (isRightToLeft && !isArabicLanguage) {
                SupportedLanguage.EN.code
            } else {
                language
            }
        }

    /**
     * True only when the stored code is exactly "ar"; when nothing is stored, the default "en"
     * gives false.
     */
    fun isRTL(context: Context): Boolean =
        getPersistedLanguage(context, SupportedLanguage.EN.code) == SupportedLanguage.AR.code


    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        // This configuration object is modified in place before the new Context is created from
        // it.
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Set layout direction based on language
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }
}
