/*
 * Declares the screen's presenter and view roles. The fragment implements View and forwards its
 * lifecycle to an ActionListener, which also takes a Context. Two annotation types group int
 * constants that the presenter and view use to pick display states.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface PointsExplanationContract {

    /**
     * Source retention means the annotation is gone after compilation. Only the int constants
     * remain in use, and they are inlined wherever they are read.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MEMBER_TYPE {
        int FREE = 0;
        int PLATINUM = 1;
        int PREMIUM = 2;
    }

    /**
     * The fragment's showNoProgressHeader compares against these: 0 shows the browse prompt, 1
     * shows only the total, and any other value shows the total and the seven-day line.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PROGRESS_TYPE {
        int NO_PROGRESS = 0;
        int LITTLE_PROGRESS = 1;
        int MORE_PROGRESS = 2;
    }

    public interface ActionListener extends Presenter<View> {
        void setContext(Context context);
    }

    public interface View {

        void showLoading(boolean status);

        void setNoProgressBottomMessage(boolean platinum, boolean premium);

        void setEnoughProgressBottomMessage(String message);

        void hideBottomMessage();

        void hideGoLiveRelatedViews();

        void showNoProgressHeader(int progressType);

        void updateLittleProgressPoints(String points);

        void updateEnoughProgressPoints(String points, String date);

        void updateSevenDaysPoints(String points);

        void enableSchedulerNavigation(boolean enable);

        void showPointsEarnedPerActivity(ExperiencePoints points);
    }
}
