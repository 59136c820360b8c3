/*
 * Reads and stores the chat translation language for the active account. Supported languages are
 * fetched for the account's site language. The preferred code comes from a saved preference, then
 * the account's user language, then its native language, and is matched against that list. Saving
 * writes the preference first and only then updates the account's language through the repository.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ChatSettingsInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val accountPreferenceUseCase: AccountPreferenceUseCase
) {

    /**
     * refresh is passed straight to the repository; the list is keyed by the account's site
     * language, not the user's.
     */
    fun getLanguages(refresh: Boolean): Observable<List<SupportedLanguageEntity>> {
        return accountRepository
            .getActiveAccount()
            .flatMapObservable { account ->
                accountRepository.getSupportedLanguages(refresh, account.siteLanguage)
            }
    }

    fun getAccountUserLanguage(): Observable<SupportedLanguageEntity> {
        // Example: with no saved preference and an empty userLanguage, the nativeLanguage code is
        // looked up.
        return accountRepository.getActiveAccount().flatMap { account ->
            accountPreferenceUseCase.getString(ACCOUNT_TRANSLATION_LANGUAGE, "").map { accountTranslationLanguageCode ->
                val translationLanguageCode =
                    accountTranslationLanguageCode.ifEmpty { account.userLanguage.ifEmpty { account.nativeLanguage } }
                // Blocks the current thread for the first list, without refresh. If no code
                // matches and no entry has code "en", first throws NoSuchElementException and the
                // stream errors.
                val languages = getLanguages(false).blockingFirst()
                // Falls back to English when the chosen language is not supported
                languages.find { language -> language.code == translationLanguageCode }
                    ?: languages.first { language -> language.code == "en" }
            }
        }.toObservable()
    }

    fun setUserLanguage(
        supportedLanguage: SupportedLanguageEntity
    ): Completable {
        // andThen starts the account update only after the preference save completes, so a failed
        // save leaves the account untouched.
        return accountPreferenceUseCase.saveString(
            ACCOUNT_TRANSLATION_LANGUAGE,
            supportedLanguage.code
        )
            .andThen(
                accountRepository.getActiveAccount()
                    .flatMapCompletable { account ->
                        accountRepository.updateAccountLanguage(
                            account.siteLanguage,
                            supportedLanguage.code
                        )
                    }
            )
    }

    companion object {
        /**
         * Preference key shared by the getter and setter, so renaming it loses previously saved
         * choices.
         */
        const val ACCOUNT_TRANSLATION_LANGUAGE = "accountTranslationLanguage"
    }
}
