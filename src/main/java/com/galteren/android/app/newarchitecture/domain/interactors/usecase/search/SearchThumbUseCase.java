package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

/**
 * Records that a search has happened, to trigger a one-time action.
 */
public interface SearchThumbUseCase {

    /**
     * Changes the corresponding flag within a repository for controlling when it is
     * the first time that a search it's being done.
     */
    void updateAlreadySearchedTermFlag();

}
