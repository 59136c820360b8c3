/*
 * Decides whether the app should now show the feedback dialog.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

public interface AppRatingUseCase {

    boolean shouldShowFeedbackDialog();
}
