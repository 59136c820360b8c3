/*
 * Holds one language row: code, label, group and a support flag, plus a mutable selection flag.
 * The companion builds the fixed unsupported "other" entry.
 */
package com.galteren.android.identity.module.presentation.languageselector

data class LanguageItemData(
    val code: String,
    val supported: Boolean,
    val label: String,
    val languageGroup: String,
    var isSelected: Boolean = false,
) {

    /**
     * The match ignores case, so "Other" and "OTHER" also count.
     */
    fun isOther() = code.equals(OTHER_CODE, true)

    companion object {
        private const val OTHER_CODE = "other"
        private const val OTHER_LABEL = "Other language"
        private const val OTHER_LANGUAGE_GROUP = "Other language"

        fun createOtherLanguageItem(): LanguageItemData = LanguageItemData(
            code = OTHER_CODE,
            label = OTHER_LABEL,
            languageGroup = OTHER_LANGUAGE_GROUP,
            supported = false,
        )
    }
}
