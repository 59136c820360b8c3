/*
 * Maps the device language to a language group and falls back to "en" when the lookup throws or
 * the result is unusable. Native language accepts any non-blank group. Site language also requires
 * the group to pass NativeLanguageUseCase.isSupported.
 */
package com.galteren.android.identity.module.domain.languageresolver

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.utils.LocaleUtil

import javax.inject.Inject

class LanguageResolverInteractor @Inject constructor(
    private val nativeLanguageUseCase: NativeLanguageUseCase

) : LanguageResolverUseCase {

    override fun getNativeLanguage(): String {
        return getLanguageFromDevice()?.takeIf { it.isNotBlank() }
            ?: DEFAULT_LANGUAGE
    }

    override fun getSiteLanguage(): String {
        return getLanguageFromDevice()
            ?.takeIf { isSupportedSiteLang(it) }
            ?: DEFAULT_LANGUAGE
    }

    private fun isSupportedSiteLang(lang: String): Boolean {
        return nativeLanguageUseCase.isSupported(lang)
    }

    /**
     * Any exception from reading the device language or mapping it is printed and turned into
     * null. As a result, both public methods return "en" instead of throwing.
     */
    private fun getLanguageFromDevice(): String? {
        return try {
            nativeLanguageUseCase.getLanguageGroup(LocaleUtil.getDeviceLanguage())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        const val DEFAULT_LANGUAGE = "en"
    }
}
