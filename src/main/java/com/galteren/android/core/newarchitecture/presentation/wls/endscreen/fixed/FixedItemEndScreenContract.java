/*
 * The presenter gets the dialog, an optional course and the chosen words through setData, and it
 * drives the view calls listed below to show the result.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.util.List;

/**
 * The end screen of a session on a fixed set of items: the score, the points, the next step and
 * recommended videos.
 */
public interface FixedItemEndScreenContract {

    interface ActionListener extends Presenter<View> {
        /**
         * courseId is a boxed Long marked Nullable, so null stands for no course, while dialogId
         * is always a plain long.
         */
        void setData(long dialogId, @Nullable Long courseId, List<WordModel> selectedWords);
    }

    interface View {
        void setCorrectAndTotalItemCount(int correctCount, int totalCount);

        void setPoints(int points);

        void showRecommendedVideos(List<DialogModel> videos);

        /**
         * The score is a boxed Double, so null can reach the view.
         */
        void showEncouragement(Double score);

        void setSpeakOverAllGrade(String grade);

        void showTapLineInstruction(boolean isNbt);

        void showDoneCta();

        void showNextCta();

        void showGLCta();

        void showFLCta();

        void showFeedbackDialog();
    }
}
