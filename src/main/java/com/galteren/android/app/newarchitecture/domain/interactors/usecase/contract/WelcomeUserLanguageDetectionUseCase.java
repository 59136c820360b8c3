/*
 * Declares a synchronous guess at the user's Language, returned directly rather than as an
 * Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.languagelist.Language;

public interface WelcomeUserLanguageDetectionUseCase {
    Language guessLanguage();
}
