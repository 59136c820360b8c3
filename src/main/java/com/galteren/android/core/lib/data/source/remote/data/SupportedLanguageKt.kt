/*
 * Builds a SupportedLanguageEntity by passing code and then name by position, so this order must
 * match that entity's constructor.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity

fun SupportedLanguage.toSupportedLanguageEntity(): SupportedLanguageEntity {
    return SupportedLanguageEntity(code, name)
}
