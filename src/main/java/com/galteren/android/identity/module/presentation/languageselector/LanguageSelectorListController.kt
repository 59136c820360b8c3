/*
 * Builds the Epoxy list from supported languages, then, if showHeader is true, a sub header and
 * the unsupported languages. Each row reports taps to selectorListener.
 */
package com.galteren.android.identity.module.presentation.languageselector

import com.airbnb.epoxy.Typed3EpoxyController

class LanguageSelectorListController : Typed3EpoxyController<List<LanguageItemData>?, Boolean, List<LanguageItemData>?>() {

    var selectorListener: LanguageSelectorListener? = null

    override fun buildModels(supportedLanguages: List<LanguageItemData>?, showHeader: Boolean, unSupportedLanguages: List<LanguageItemData>?) {
        supportedLanguages?.forEachIndexed { index, data ->
            languageSelectorItemView {
                id(index)
                language(data.label)
                isSelected(data.isSelected)
                // The lambda captures this row's data, so a tap reports that exact item.
                listener { this@LanguageSelectorListController.selectorListener?.onLanguageSelected(data) }
            }
        }
        if (showHeader) {
            // IDs continue after the supported rows, so none repeat: with 3 supported (0 to 2),
            // the header gets 3 and unsupported rows get 4 onward. A null list gives the header 0.
            val lastIndex = supportedLanguages?.count() ?: 0
            languageSelectorSubHeader {
                id(lastIndex)
            }
            unSupportedLanguages?.forEachIndexed { index, data ->
                languageSelectorItemView {
                    id(index + lastIndex + 1)
                    language(data.label)
                    isSelected(data.isSelected)
                    listener { this@LanguageSelectorListController.selectorListener?.onLanguageSelected(data) }

                }
            }
        }
    }

    interface LanguageSelectorListener {
        fun onLanguageSelected(language: LanguageItemData)
    }
}
