/*
 * Plain holder that pairs a language code with its name, both empty by default.
 */
package com.galteren.android.core.lib.data.source.local.supportedlanguages

class SupportedLanguageEntity(
    val code: String = "",

    val name: String = ""
)
