/*
 * Loads the native-language list from two parallel string-array resources and answers lookups
 * against it. The constructor starts a background load that fills the flat list, the site-language
 * subset and the English default, then builds the code map and the sorted list, all on further
 * background passes. Until those passes deliver on the post-execution scheduler, lookups see empty
 * collections and a null default. The chosen code is pushed to the account repository remotely and
 * to cache, and the app locale is switched unless the language is right-to-left or one of two
 * Chinese variants.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.util.LocaleHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NativeLanguageUtil implements LanguageUtil {

    /**
     * Code given to the synthetic "Other" entry; it is never put in the map, so
     * isSupported(OTHER_CODE) is false.
     */
    public static final String OTHER_CODE = "Other";
    private static final String TAG = NativeLanguageUtil.class.getSimpleName();
    /**
     * The entry whose code equals "en" ignoring case; stays null if the codes array has no such
     * entry or before the load completes.
     */
    private Language defaultLanguage;
    private List<Language> languages = new ArrayList<>();
    /**
     * Holds only non-site languages, deduplicated by code and ordered by label, as built in
     * sortLanguages.
     */
    private List<Language> sortedLanguages = new ArrayList<>();
    private List<Language> siteLanguages = new ArrayList<>();
    /**
     * Keyed by code; every supported-language check and lookup goes through this map, so its
     * contents decide what counts as supported.
     */
    private Map<String, Language> languageMap = new HashMap<>();
    /**
     * codes[i] and labels[i] describe the same language, so both arrays are read by the same
     * index.
     */
    private String[] codes;
    private String[] labels;
    private Context context;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private AccountRepository accountRepository;

    @Inject
    public NativeLanguageUtil(Context context,
                              AccountRepository accountRepository,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread) {
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.accountRepository = accountRepository;
        // Both arrays are read before init so the background callable can index them.
        codes = context.getResources().getStringArray(R.array.native_language_codes);
        labels = context.getResources().getStringArray(R.array.native_language_labels);
        init();
    }

    @Override
    public void init() {
        initLanguagesAsList();
    }

    /**
     * For a duplicated code the first entry in list order wins, because later ones are skipped by
     * the containsKey check.
     */
    private void initLanguagesAsMap() {
        // The whole map replaces the field in one assignment on the post-execution thread, so
        // readers never see a half-built map.
        Observable.fromCallable(() -> {
            Map<String, Language> languageMap = new HashMap<>();
            for (Language language : languages) {
                if (!languageMap.containsKey(language.getCode())) {
                    languageMap.put(language.getCode(), language);
                }
            }
            return languageMap;
        }).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(languageMap -> this.languageMap = languageMap,
                        Throwable::printStackTrace);
    }

    /**
     * Steps run in order: sort by label ignoring case, keep the first entry per code in that
     * sorted order, then drop site languages. With codes "en", "de" and "xx" where only "xx" is
     * past index 9, the result holds just "xx".
     */
    private void sortLanguages(List<Language> languages) {
        Observable.fromIterable(languages)
                .sorted((o1, o2) -> o1.getLabel().compareToIgnoreCase(o2.getLabel()))
                .distinct(Language::getCode)
                .filter(language -> !language.isSiteLanguage())
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(sortedLanguages -> this.sortedLanguages = sortedLanguages,
                        Throwable::printStackTrace);
    }

    /**
     * Runs once from init; the map and sorted list are built only from inside its success
     * callback, because both read this.languages, which is set there.
     */
    private void initLanguagesAsList() {
        Observable.fromCallable(() -> {
            List<Language> languages = new ArrayList<>();
            for (int i = 0; i < codes.length; ++i) {
                NativeLanguage language = new NativeLanguage();
                language.setCode(codes[i]);
                language.setLabel(labels[i]);
                if (language.getCode().equalsIgnoreCase("en")) {
                    defaultLanguage = language;
                }
                // The first ten entries of the resource arrays are marked as site languages; later
                // ones are native-only.
                if (i < 10) {
                    language.setIsSiteLanguage(true);
                }
                languages.add(language);
            }
            return languages;
        }).subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(languages -> {
                            this.languages = languages;
                            List<Language> siteLanguages = new ArrayList<>();
                            for (Language language : languages) {
                                if (language.isSiteLanguage()) {
                                    siteLanguages.add(language);
                                }
                            }
                            this.siteLanguages = siteLanguages;
                            // Called after this.languages is assigned, since the map pass reads
                            // the field, not the local list.
                            initLanguagesAsMap();
                            sortLanguages(this.languages);
                        },
                        Throwable::printStackTrace);
    }

    /**
     * Returns a new list each call, so callers may change it without touching the stored lists;
     * the sorted variant excludes site languages.
     */
    @Override
    public List<Language> getAllLanguages(boolean isSorted, boolean containsOther) {

        List<Language> languages = new ArrayList<>();

        if (isSorted) {
            languages.addAll(sortedLanguages);
        } else {
            languages.addAll(this.languages);
        }
        if (containsOther) {
            // A fresh Other entry is appended last, after the site or sorted entries.
            languages.add(getOtherLanguage());
        }
        return languages;
    }

    @Override
    public List<Language> getSupportedLanguages(boolean containsOther) {
        List<Language> supportedLanguages = new ArrayList<>();
        supportedLanguages.addAll(siteLanguages);
        if (containsOther) {
            supportedLanguages.add(getOtherLanguage());
        }
        return supportedLanguages;
    }

    @Override
    public boolean isSupported(String code) {
        return languageMap.containsKey(code);
    }

    /**
     * Unknown codes, including OTHER_CODE, fall back to the default language, which may be null.
     */
    @Override
    public Language getLanguage(String code) {

        if (languageMap.containsKey(code)) {
            return languageMap.get(code);
        } else {
            return getDefaultLanguage();
        }
    }

    @Override
    public Language getDefaultLanguage() {
        return defaultLanguage;
    }

    @Override
    public Language getUserLanguage() {
        return getLanguage(getUserLanguageCode());
    }

    /**
     * Writes both codes to the account remotely. For a supported code past the site range, such as
     * "xx", the site language sent is "en" and the native language is "xx".
     */
    @Override
    public void send(String code, @Nullable DisposableCompletableObserver observer) {
        if (!isSupported(code)) {
            Log.d(TAG, "Language not supported! " + code);
            return;
        }

        String siteLanguage = getLanguage(code).isSiteLanguage() ? code : "en";

        // With no observer the result is only logged; otherwise completion and errors go to the
        // caller's observer, which the caller keeps and disposes.
        if (observer == null) {
            accountRepository.updateUserSiteAndNativeLanguage(siteLanguage, code)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe(() -> Log.d(TAG, "sendLanguage: Success!"), Throwable::printStackTrace);
        } else {
            accountRepository.updateUserSiteAndNativeLanguage(siteLanguage, code)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribeWith(observer);
        }
    }

    /**
     * Same site-language rule as send, but writes only to the account cache.
     */
    @Override
    public void save(String code) {

        if (!isSupported(code)) {
            Log.d(TAG, "Language not supported! " + code);
            return;
        }

        String siteLanguage = getLanguage(code).isSiteLanguage() ? code : "en";

        accountRepository.updateUserSiteAndNativeLanguageToCache(siteLanguage, code)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(() -> Log.d(TAG, "Language Saved!"), Throwable::printStackTrace);
    }

    /**
     * Blocks the calling thread until the cached account Observable emits once.
     */
    @Override
    public String getUserLanguageCode() {
        Account account = accountRepository.getActiveAccountFromCache().blockingSingle();

        // Falls back to "en" for a missing, empty or language-less account.
        if (account == null || account.isEmpty() || account.getNativeLanguage() == null) {
            return "en";
        } else {
            return account.getNativeLanguage();
        }
    }

    @Override
    public void syncAll(String code, @Nullable DisposableCompletableObserver observer) {
        syncAll(getLanguage(code), observer);
    }

    /**
     * getLanguage maps an unknown code to the default, so send, save and the locale all use a
     * supported code. A native-only language still sets the app locale to English.
     */
    @Override
    public void syncAll(Language language, @Nullable DisposableCompletableObserver observer) {
        Language supportedLanguage = getLanguage(language.getCode());
        send(supportedLanguage.getCode(), observer);
        save(supportedLanguage.getCode());
        if (supportedLanguage.isSiteLanguage()) {
            setAppLocaleLanguage(supportedLanguage.getCode());
        } else {
            setAppLocaleLanguage("en");
        }
    }

    @Override
    public void setAppLocaleLanguage(String code) {

        // Right-to-left and the two Chinese variants are switched to English inside the
        // precondition check, so nothing else runs for them.
        if (!localeAppLangPreconditions(code)) return;

        if (isSupported(code)) {
            setAppLocale(code);
        } else {
            Log.d(TAG, "Language not supported! " + code);
        }
    }

    @Override
    public void resetAppLocalLanguage() {
        // Uses the device language rather than the user's saved one, and skips the supported check
        // that setAppLocaleLanguage makes.
        String language = deviceLanguage();

        if (!localeAppLangPreconditions(language)) return;

        setAppLocale(language);
    }

    @Override
    public String deviceLanguage() {
        // Reads the system configuration locale; if that throws, the JVM default locale's language
        // is returned instead.
        try {
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        } catch (Exception ex) {
            ex.printStackTrace();
            return Locale.getDefault().getLanguage();
        }
    }

    private void setAppLocale(String code) {
        Log.d(TAG, "Locale Set: " + code);
        LocaleHelper.setLocale(context, code);
    }

    /**
     * Returns false after already forcing the English locale when the language is right-to-left
     * (for example "ar") or equals "zh_TW" or "zh_HK" ignoring case; true means the caller may
     * apply the language.
     */
    private boolean localeAppLangPreconditions(String language) {

        boolean isRtl = false;
        if (TextUtilsCompat.getLayoutDirectionFromLocale(new Locale(language)) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        }
        Log.d(TAG, "localeAppLangPreconditions: " + language + "  " + isRtl);
        if (isRtl || language.equalsIgnoreCase("zh_TW") || language.equalsIgnoreCase("zh_HK")) {
            setAppLocale("en");
            return false;
        }

        return true;
    }

    /**
     * Built anew on every call, with a localized label from resources.
     */
    private Language getOtherLanguage() {
        Language otherLanguage = new NativeLanguage();
        otherLanguage.setCode(OTHER_CODE);
        otherLanguage.setLabel(context.getString(R.string.other_language));
        return otherLanguage;
    }

    /**
     * The map step changes the same Language objects held in the other collections, so selection
     * is cleared there too; the field then gets a new list holding those objects.
     */
    @Override
    public void unSelectAll() {
        Observable.fromIterable(languages)
                .map(language -> {
                    language.setSelected(false);
                    return language;
                })
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(languages -> this.languages = languages,
                        Throwable::printStackTrace);
    }
}
