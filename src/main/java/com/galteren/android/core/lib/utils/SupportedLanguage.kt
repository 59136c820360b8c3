/*
 * Lists the language codes the app supports, each matched to an enum constant.
 */
package com.galteren.android.core.lib.utils

enum class SupportedLanguage(val code: String) {
    EN("en"),
    JA("ja"),
    KO("ko"),
    ZH("zh"),
    TR("tr"),
    ES("es"),
    PT("pt"),
    VI("vi"),
    FR("fr"),
    AR("ar"),
    RU("ru"),
    HE("he"),
    TH("th"),
    PL("pl"),
    JAYL("ja-yl");

    companion object {

        @JvmStatic
        fun getSupportedLanguage(lang: String): SupportedLanguage {
            // Exact, case-sensitive match on code; any unknown code, such as "EN" or "de", falls
            // back to EN.
            return values().firstOrNull {
                it.code == lang
            } ?: EN
        }
    }
}
