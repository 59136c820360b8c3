/*
 * Pairs the presenter and the dialog: the view forwards taps to the presenter, which pushes the
 * language lists back and reports the final choice.
 */
package com.galteren.android.identity.module.presentation.languageselector

import com.galteren.android.core.lib.presentation.BasePresenter

interface LanguageSelectorContract {

  interface ActionListener : BasePresenter<View> {

    fun onLanguageSelected(selectedLanguage: LanguageItemData)

    fun doneClick()
  }

  interface View {
    fun setLanguages(
      supportedLanguages: List<LanguageItemData>,
      unSupportedLanguages: List<LanguageItemData>,
      showAll: Boolean
    )

    /**
     * In the dialog, a null value closes it without sending any result.
     */
    fun languagePicked(languageItemData: LanguageItemData?)
  }
}
