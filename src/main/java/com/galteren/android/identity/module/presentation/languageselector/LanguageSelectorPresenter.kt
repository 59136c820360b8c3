/*
 * Drives a language picker: start loads languages from the use case, splits them into supported
 * (top) and unsupported (bottom) lists, and pushes both to the view with a shared "other" entry at
 * the end of the top list. The first tap on "other" moves it to the end of the bottom list and
 * sets allLanguageShown, and later taps mark one language selected and redraw. doneClick hands
 * back the last selection, or null if none was picked. setView must run before start, and start
 * before any selection, because view and allLanguage are lateinit.
 */
package com.galteren.android.identity.module.presentation.languageselector

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import javax.inject.Inject

class LanguageSelectorPresenter @Inject constructor(
private val nativeLanguageUseCase: NativeLanguageUseCase
): LanguageSelectorContract.ActionListener {
    private lateinit var view: LanguageSelectorContract.View
    private var selectedLanguage: LanguageItemData? = null
    private lateinit var allLanguage: List<LanguageItemData>
    private var allLanguageShown: Boolean = false

    /**
     * One instance kept for the presenter's lifetime, so its isSelected flag carries across
     * redraws; it is matched by code, ignoring case.
     */
    private val otherLanguage = LanguageItemData.createOtherLanguageItem()

    override fun setView(view: LanguageSelectorContract.View) {
        this.view = view
    }

    override fun start() {
        allLanguage = nativeLanguageUseCase.getLanguages()
            .map{ nativeLanguage ->
                nativeLanguage.toLanguageItemData()
            }

        val languages = allLanguage
            .filter { it.supported }
            .toMutableList()

        languages.add(otherLanguage)
        view.setLanguages(
            languages,
            allLanguage.filter { !it.supported },
            allLanguageShown
        )

    }

    override fun doneClick() {
        view.languagePicked(selectedLanguage)
    }

    override fun onLanguageSelected(selectedLanguage: LanguageItemData) {
        // Picking "other" the first time reveals the unsupported languages instead of selecting it
        if (!allLanguageShown && selectedLanguage.code.equals(otherLanguage.code, true)) {
            val languages = allLanguage
                .filter { !it.supported }
                .toMutableList()
            languages.add(otherLanguage)

            allLanguageShown = true
            view.setLanguages(
                allLanguage.filter { it.supported },
                languages,
                allLanguageShown
            )
            return
        }

        // Set only after the reveal branch has returned, so the tap that reveals the unsupported
        // languages never becomes the selection.
        this.selectedLanguage = selectedLanguage

        otherLanguage.isSelected = selectedLanguage.code.equals(otherLanguage.code, true)
        val languages = allLanguage.map {
            // Flags are rewritten on every item, so picking "de" clears any earlier selection and
            // marks every item whose code equals "de" ignoring case.
            it.isSelected = it.code.equals(selectedLanguage.code, true)
        }

        val topLanguages = allLanguage
            .filter { it.supported }
            .toMutableList()
        val bottomLanguages = allLanguage
            .filter { !it.supported }
            .toMutableList()

        // "other" keeps the position it had after the reveal: end of the bottom list once
        // revealed, end of the top list before.
        if (allLanguageShown) {
            bottomLanguages.add(otherLanguage)
        } else {
            topLanguages.add(otherLanguage)
        }

        view.setLanguages(
            topLanguages,
            bottomLanguages,
            allLanguageShown
        )
    }

    override fun resume() {}

    override fun pause() {}

    override fun destroy() {}
}
