/*
 * Contract for resolving native and site language codes, each returning a non-null String.
 */
package com.galteren.android.identity.module.domain.languageresolver

interface LanguageResolverUseCase {
    fun getNativeLanguage() : String
    fun getSiteLanguage() : String
}
