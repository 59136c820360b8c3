/*
 * Declares language operations: listing supported and unsupported languages and groups, checking
 * support, applying a language to the locale or account, or resetting to the device language.
 */
package com.galteren.android.core.lib.domain.language

import io.reactivex.Completable

interface NativeLanguageUseCase {
    fun getLanguages(): List<NativeLanguage>
    fun getSupportedLanguageGroups(): List<String>
    fun getLanguageGroup(languageCode: String): String
    fun getSupportedLanguages(): List<NativeLanguage>
    fun getUnsupportedLanguages(): List<NativeLanguage>
    fun isSupported(languageCode: String): Boolean
    fun setLocaleLanguage(languageCode: String): Boolean
    fun setAccountLanguage(languageCode: String): Completable
    fun useDeviceLanguage()
}
