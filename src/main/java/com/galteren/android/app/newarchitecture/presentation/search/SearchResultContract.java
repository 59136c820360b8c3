/*
 * Holds the tab indexes and the three roles of the search screen: the View shows tabs and hands a
 * term to all of them, each tab takes the term through Searcher, and the ActionListener receives
 * searches and tab changes.
 */
package com.galteren.android.app.newarchitecture.presentation.search;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

/**
 * Contract of the search screen: a search field over three result tabs (courses, videos, words),
 * each tab a {@link Searcher}.
 */
public interface SearchResultContract {

    /**
     * Tab positions, counted from zero, used by showTab, updateTabTitle and onTabSelected.
     */
    int COURSES_TAB = 0;
    int VIDEOS_TAB = 1;
    int WORDS_TAB = 2;

    interface View {
        /**
         * Shows the number of results next to the title of the tab at tabIndex.
         */
        void updateTabTitle(int tabIndex, int total);

        void showTab(int tabIndex);

        /**
         * Runs the term in every result tab.
         */
        void search(String term);
    }

    /**
     * A result tab that runs a search term.
     */
    interface Searcher {
        void query(String term);
    }

    interface ActionListener extends Presenter<View> {
        void onSearch(String term);

        void onTabSelected(int tabIndex);
    }
}
