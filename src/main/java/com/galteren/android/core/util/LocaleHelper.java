/*
 * onAttach wraps a context with the saved language, falling back to the default locale's language,
 * and setLocale both saves a language and returns a context set up for it. Callers must use the
 * returned context in place of the one given, because on API 17 and later the original's resources
 * are left unchanged.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app language chosen by the user and applies it to the contexts the app attaches. Until a
 * language is chosen the device language is used.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "LocaleHelper.Selected.Language";

    public static Context onAttach(Context context) {
        // On the first run the default locale's language is read and then saved through setLocale.
        // From then on, a later change of the device language is not followed.
        String language = getPersistedLanguage(context, Locale.getDefault().getLanguage());
        return setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        persist(context, language);
        return updateResources(context, language);
    }

    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString(SELECTED_LANGUAGE, language).apply();
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Also changes the process-wide default locale, which affects formatting everywhere and
        // not only this context's resources.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        // Works on a copy, so the given context's own Configuration object is not modified on the
        // newer path.
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            // createConfigurationContext returns a new context; the given context keeps its old
            // locale.
            return context.createConfigurationContext(configuration);
        }
        configuration.locale = locale;
        // Before API 17 there is no configuration context, so the shared Resources are updated in
        // place and the same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
