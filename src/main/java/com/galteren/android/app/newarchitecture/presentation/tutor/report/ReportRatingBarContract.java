/*
 * Pairs the rating bar view with its presenter, which receives star changes and drives what the
 * bar shows.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface ReportRatingBarContract {
    interface View {

        void showRatingScreen(int currentRating);

        void showRating();

        void showUnratedBar();

        void showRatedBar(int rating);
    }

    interface UserActionListener extends Presenter<View> {
        /**
         * clickedByUser separates taps from programmatic changes.
         */
        void onRatingClicked(int currentRating, boolean clickedByUser);
    }
}
