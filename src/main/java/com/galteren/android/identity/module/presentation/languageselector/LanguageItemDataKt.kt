/*
 * Converts between the domain NativeLanguage and the list row model, mapping its fields one to
 * one.
 */
@file:JvmName("LanguageItemDataKt")

package com.galteren.android.identity.module.presentation.languageselector

import com.galteren.android.core.lib.domain.language.NativeLanguage
import com.galteren.android.core.lib.domain.language.createLanguageGroup

internal fun NativeLanguage.toLanguageItemData(): LanguageItemData = LanguageItemData(
  code = code,
  supported = supported,
  label = label,
  languageGroup = languageGroup,
)

internal fun LanguageItemData.toNativeLanguage(): NativeLanguage {
  // languageGroup is rebuilt from code rather than copied, falling back to "en" when
  // createLanguageGroup returns null.
  return NativeLanguage(
    code = code,
    supported = supported,
    label = label,
    languageGroup = createLanguageGroup(code) ?: "en"
  )
}
