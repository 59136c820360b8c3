/*
 * Contract between the home container screen and its presenter: the view switches between the
 * initial teaser list and topic-based lists, and the presenter is bound to that view.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface HomeInitialContainerContract {
    interface View {
        void showInitialHomeScreen();

        void showBrowseScreen(Topic topic);

        void showRecommendedScreen(Topic topic);

        void showRecentlyAdded(Topic topic);

        void refreshTeaserScreen();
    }

    interface UserActionListener extends Presenter<View> {
    }
}
