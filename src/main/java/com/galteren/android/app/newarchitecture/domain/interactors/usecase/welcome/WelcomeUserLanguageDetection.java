/*
 * Chooses a starting Language from the device locale and the language code stored in
 * EcSessionManager, falling back to NativeLanguage(0). guessLanguage prefers the device language
 * and looks at the stored user language only when the device language is English. LanguageUtil
 * decides which codes are supported and maps a code to a Language.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import android.content.res.Resources;
import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeUserLanguageDetectionUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguage;
import com.galteren.android.core.data.EcSessionManager;

import java.util.Locale;

import javax.inject.Inject;

public class WelcomeUserLanguageDetection implements WelcomeUserLanguageDetectionUseCase {

    private static final String TAG = WelcomeUserLanguageDetection.class.getSimpleName();
    LanguageUtil languageUtil;

    @Inject
    public WelcomeUserLanguageDetection(LanguageUtil languageUtil) {
        this.languageUtil = languageUtil;
    }

    /**
     * Example: device "fr" and supported gives the French Language. Device "en" with user "de"
     * supported gives German. Device "en" with user "en" or null gives NativeLanguage(0). The
     * result is never null.
     */
    @Override
    public Language guessLanguage() {
        String deviceLang = getDeviceLanguage();
        String userLang = EcSessionManager.getInstance().getUserLangCode();

        Language language = null;
        // If the device language is not English but is unsupported, the stored user language is
        // not consulted, and the result falls back to NativeLanguage(0).
        if (!isLanguageCodeEnglish(deviceLang)) {
            language = getEquivalentLanguage(deviceLang);
        } else if (userLang != null && isLanguageCodeEnglish(deviceLang) && !isLanguageCodeEnglish(userLang)) {
            language = getEquivalentLanguage(userLang);
        }

        Log.d(TAG, "guessLanguage: " + language);
        if (language == null) {
            language = new NativeLanguage(0);
        }

        return language;
    }

    private Language getEquivalentLanguage(String langCode) {
        Log.d(TAG, "getEquivalentLanguage: " + langCode);
        Language language = null;
        if (langCode != null) {
            if (languageUtil.isSupported(langCode)) {
                Log.d(TAG, "getEquivalentLanguage: supported " + langCode);
                language = languageUtil.getLanguage(langCode);
            }
        }
        return language;
    }

    /**
     * Matching is exact apart from case, so "EN" counts as English but "en_US" does not. A null
     * code is never English.
     */
    private boolean isLanguageCodeEnglish(String langCode) {
        return langCode != null && langCode.equalsIgnoreCase("en");
    }

    /**
     * Reads the system-wide configuration, not any app-level locale override. On any exception it
     * falls back to the JVM default locale's language.
     */
    public String getDeviceLanguage() {
        try {
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
            return Locale.getDefault().getLanguage();
        }
    }
}
