/*
 * Defines the contract between the tutor-choice section's view and its presenter. The presenter,
 * as ActionListener, takes the initial session data, a preselected tutor id and paging requests.
 * It pushes tutor lists, the chosen tutor, and progress or retry state back through View.
 * OnItemClickTutor reports a tapped tutor.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

public interface TutorContract {
    interface View {
        void showProgress(boolean show);

        void showInitialTutorList(List<TutorAccount> list);

        void appendTutorList(List<TutorAccount> list);

        void setTutorList(List<TutorAccount> list);

        void displaySelectedTutor(TutorAccount tutor);

        void loadAnyTutorMessage();

        void showTutorSectionWindow(boolean show);

        void showRetryButton(boolean show);

        void showNextProgressBar(boolean show);

        void refreshTutorList();
    }

    interface ActionListener extends Presenter<View> {
        void setInitialData(EcConstants.SessionType sessionType, boolean checkEligibleSessionTypes, String schedulerCta);

        /**
         * The fragment's retry button calls this with false.
         */
        void loadTutorList(boolean loadMore);

        void setTutorAccountId(Long tutorAccountId);

        /**
         * The fragment calls this from its scroll listener once the visible position comes near
         * the end of the loaded list.
         */
        void onLoadNext();
    }

    interface OnItemClickTutor {
        void onTutorSelected(TutorAccount item);
    }
}
