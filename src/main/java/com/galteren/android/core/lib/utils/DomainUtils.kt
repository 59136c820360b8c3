/*
 * Resolves a host name from the build environment and a native-language key. A non-null
 * ServerBase.authority wins outright. Otherwise the environment name picks one of three tables,
 * and the language picks an entry inside it. Each table gives every listed language its own
 * subdomain except ZH, which shares the www host used as the fallback.
 */
package com.galteren.android.core.lib.utils

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.enums.Environment

import java.util.Locale

object DomainUtils {

    /**
     * Returns a bare host, with no scheme or path, chosen by environment and native language. All
     * three tables must be kept in step when adding a language. The setting (ServerBase) replaces
     * them all with its own host.
     */
    fun getDomainUrl(nativeLangKey: String): String {
        // Returned as is before the language key is even looked up, so both environment and
        // language are ignored.
        ServerBase.authority?.let { return it }
        // Any result not matched below, including null if the lookup can return null, falls
        // through to the www host.
        val nativeLanguage = SupportedLanguage.getSupportedLanguage(nativeLangKey)
        // Lower-cased with Locale.ROOT, so matching "qa" and "dev" ignores the name's case and the
        // device locale.
        val env = Environment.environment.name.lowercase(Locale.ROOT)

        // Only the exact names qa and dev get their own tables; every other name uses the last
        // table.
        return when (env) {
            "qa" -> {
                when (nativeLanguage) {
                    SupportedLanguage.JA -> "ja.qalangsite.example"
                    SupportedLanguage.KO -> "ko.qalangsite.example"
                    SupportedLanguage.ZH -> "www.qalangsite.example"
                    SupportedLanguage.TR -> "tr.qalangsite.example"
                    SupportedLanguage.ES -> "es.qalangsite.example"
                    SupportedLanguage.PT -> "pt.qalangsite.example"
                    SupportedLanguage.VI -> "vi.qalangsite.example"
                    SupportedLanguage.FR -> "fr.qalangsite.example"
                    SupportedLanguage.RU -> "ru.qalangsite.example"
                    SupportedLanguage.AR -> "ar.qalangsite.example"
                    SupportedLanguage.HE -> "he.qalangsite.example"
                    SupportedLanguage.TH -> "th.qalangsite.example"
                    SupportedLanguage.PL -> "pl.qalangsite.example"
                    SupportedLanguage.JAYL -> "ja-yl.qalangsite.example"
                    else -> "www.qalangsite.example"
                }
            }
            "dev" -> {
                // Same language list and order as the qa table, differing only in the base host.
                when (nativeLanguage) {
                    SupportedLanguage.JA -> "ja.devlangsite.example"
                    SupportedLanguage.KO -> "ko.devlangsite.example"
                    SupportedLanguage.ZH -> "www.devlangsite.example"
                    SupportedLanguage.TR -> "tr.devlangsite.example"
                    SupportedLanguage.ES -> "es.devlangsite.example"
                    SupportedLanguage.PT -> "pt.devlangsite.example"
                    SupportedLanguage.VI -> "vi.devlangsite.example"
                    SupportedLanguage.FR -> "fr.devlangsite.example"
                    SupportedLanguage.RU -> "ru.devlangsite.example"
                    SupportedLanguage.AR -> "ar.devlangsite.example"
                    SupportedLanguage.HE -> "he.devlangsite.example"
                    SupportedLanguage.TH -> "th.devlangsite.example"
                    SupportedLanguage.PL -> "pl.devlangsite.example"
                    SupportedLanguage.JAYL -> "ja-yl.devlangsite.example"
                    else -> "www.devlangsite.example"
                }
            }
            else -> {
                // Reached by any environment name other than qa or dev, including unexpected ones.
                when (nativeLanguage) {
                    SupportedLanguage.JA -> "ja.langsite.example"
                    SupportedLanguage.KO -> "ko.langsite.example"
                    SupportedLanguage.ZH -> "www.langsite.example"
                    SupportedLanguage.TR -> "tr.langsite.example"
                    SupportedLanguage.ES -> "es.langsite.example"
                    SupportedLanguage.PT -> "pt.langsite.example"
                    SupportedLanguage.VI -> "vi.langsite.example"
                    SupportedLanguage.FR -> "fr.langsite.example"
                    SupportedLanguage.RU -> "ru.langsite.example"
                    SupportedLanguage.AR -> "ar.langsite.example"
                    SupportedLanguage.HE -> "he.langsite.example"
                    SupportedLanguage.TH -> "th.langsite.example"
                    SupportedLanguage.PL -> "pl.langsite.example"
                    SupportedLanguage.JAYL -> "ja-yl.langsite.example"
                    else -> "www.langsite.example"
                }
            }
        }
    }
}
