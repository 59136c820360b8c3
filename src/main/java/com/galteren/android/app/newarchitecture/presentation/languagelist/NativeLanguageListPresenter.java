/*
 * Builds the state of the native language picker and pushes it to a view. setView must come before
 * start, because start reads the view. setSelectedLanguage may come before start so the list opens
 * with that language marked. A click marks the language, records it and reports it back to the
 * view. destroy drops the view, so start after destroy needs a new setView.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists the native languages in resource order (site languages first) and marks the current one.
 */
public class NativeLanguageListPresenter implements LanguageListContract.ActionListener {

    private LanguageUtil languageUtil;
    private LanguageListContract.View view;
    private Language selectedLanguage;

    @Inject
    public NativeLanguageListPresenter(LanguageUtil languageUtil) {
        this.languageUtil = languageUtil;
    }

    @Override
    public void setView(LanguageListContract.View view) {
        this.view = view;
    }

    @Override
    public void setSelectedLanguage(Language language) {
        this.selectedLanguage = language;
    }

    @Override
    public void start() {
        // Clears marks left by an earlier start, so only the match found below ends up selected.
        languageUtil.unSelectAll();
        List<Language> languages = languageUtil.getAllLanguages(false, false);
        // Stays -1 when no language is preselected or none of the list matches it. If several
        // match, all are marked and the last index is reported.
        int selectedPosition = -1;
        for (int i = 0; i < languages.size(); i++) {
            if (selectedLanguage != null && languages.get(i).isSame(selectedLanguage)) {
                languages.get(i).setSelected(true);
                selectedPosition = i;
            }
        }
        view.showLanguages(languages, selectedPosition);
    }

    /**
     * Earlier marks are not cleared here. The view decides what happens after a pick.
     */
    @Override
    public void onLanguageClick(Language language) {
        language.setSelected(true);
        selectedLanguage = language;
        view.onLanguagePicked(language);
    }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    @Override
    public void destroy() {
        view = null;
    }
}
