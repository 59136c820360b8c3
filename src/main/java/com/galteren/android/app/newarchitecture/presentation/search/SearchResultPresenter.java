/*
 * Drives the search screen through SearchResultContract.View: start reopens the tab stored in the
 * preference repository, onTabSelected stores each new choice there, and onSearch records, reports
 * and forwards non-blank terms. setView must run before start or onSearch, and destroy drops the
 * view again.
 */
package com.galteren.android.app.newarchitecture.presentation.search;

import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import javax.inject.Inject;

/**
 * Opens the tab last used, remembers that the user has searched (which hides the search hints of
 * the home screen) and hands each term to the result tabs.
 */
public class SearchResultPresenter implements SearchResultContract.ActionListener {

    private PreferenceRepository preferenceRepository;
    private AnalyticsEventSender eventSender;
    private SearchResultContract.View view;

    @Inject
    public SearchResultPresenter(PreferenceRepository preferenceRepository, AnalyticsEventSender eventSender) {
        this.preferenceRepository = preferenceRepository;
        this.eventSender = eventSender;
    }

    @Override
    public void setView(SearchResultContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showTab(preferenceRepository.getLastSearchTabPosition());
    }

    @Override
    public void onSearch(String term) {
        // A null or whitespace-only term stops here with no flag, event or search; e.g. "  " trims
        // to an empty string.
        if (term == null || term.trim().isEmpty()) {
            return;
        }
        preferenceRepository.setAlreadySearchedTerm(true);
        // The event carries the term as typed, while the tabs get it trimmed, so " cat " is
        // reported with its spaces and searched as "cat".
        eventSender.sendEvent("Search Results Screen", "Search", "Search", term, EcGaEventsUtil.getGaEventTimeStamp());
        view.search(term.trim());
    }

    @Override
    public void onTabSelected(int tabIndex) {
        preferenceRepository.setLastSearchTabPosition(tabIndex);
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
