/*
 * Interface over the languages the app knows, the user's stored choice and the app locale. The
 * flags on the list methods select sorting and whether an "other" entry is included. A choice,
 * given as a code, can be saved to the cached account or sent to the server.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import io.reactivex.annotations.Nullable;
import io.reactivex.observers.DisposableCompletableObserver;

import java.util.List;

/**
 * The native and site languages the app knows, the user's choice, and the app locale.
 */
public interface LanguageUtil {

    void init();

    List<Language> getAllLanguages(boolean isSorted, boolean containsOther);

    List<Language> getSupportedLanguages(boolean containsOther);

    boolean isSupported(String code);

    Language getLanguage(String code);

    Language getDefaultLanguage();

    Language getUserLanguage();

    /**
     * Sends the site and native language to the server.
     */
    void send(String code, @Nullable DisposableCompletableObserver observer);

    /**
     * Saves the site and native language in the cached account only.
     */
    void save(String code);

    String getUserLanguageCode();

    /**
     * The overloads take either a code or a Language; the observer may be null.
     */
    void syncAll(String code, @Nullable DisposableCompletableObserver observer);

    void syncAll(Language language, @Nullable DisposableCompletableObserver observer);

    void setAppLocaleLanguage(String code);

    void resetAppLocalLanguage();

    String deviceLanguage();

    void unSelectAll();
}
