/*
 * View contract with calls to show and to hide a retry button.
 */
package com.galteren.android.app.newarchitecture.presentation;

public interface RetryView {
    void displayRetryBtn();

    void hideRetryBtn();
}
