/*
 * Adds show and hide calls for the list loader and the start-up loader to the retry-button view
 * contract.
 */
package com.galteren.android.app.newarchitecture.presentation;

public interface ListLoaderView extends RetryView {
    void showListLoader();

    void hideListLoader();

    void showStartUpLoader();

    void hideStartUpsLoader();
}
