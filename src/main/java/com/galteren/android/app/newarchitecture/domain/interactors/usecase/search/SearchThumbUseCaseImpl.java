/*
 * On the first search, marks recommendations for refresh in the user session and records in
 * preferences that a term has been searched. Once that preference reads true, later calls do
 * nothing.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import javax.inject.Inject;

public class SearchThumbUseCaseImpl implements SearchThumbUseCase {

    private PreferenceRepository preferenceRepository;
    private UserSessionRepository userSessionRepository;

    @Inject
    public SearchThumbUseCaseImpl(final PreferenceRepository preferenceRepository,
                                  final UserSessionRepository userSessionRepository) {
        this.preferenceRepository = preferenceRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void updateAlreadySearchedTermFlag() {
        if (!preferenceRepository.alreadySearchedTerm()) {
            // Both writes happen only inside this branch, so the refresh request is raised once
            // and not on every search.
            userSessionRepository.setRefreshRecommended(true);
            preferenceRepository.setAlreadySearchedTerm(true);
        }
    }
}
