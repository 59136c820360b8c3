/*
 * Defines the two sides of the native-language list. The presenter receives the current choice and
 * the row clicks. The view shows the languages with a preselected position and receives the final
 * pick.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.util.List;

/**
 * Contract between the native-language list dialog and its presenter.
 */
public interface LanguageListContract {

    interface View {
        /**
         * A negative selectedPosition means no row is preselected.
         */
        void showLanguages(List<Language> languages, int selectedPosition);

        void onLanguagePicked(Language language);
    }

    interface ActionListener extends Presenter<View> {
        /**
         * The language currently chosen, or null; it is marked in the list.
         */
        void setSelectedLanguage(Language language);

        void onLanguageClick(Language language);
    }
}
