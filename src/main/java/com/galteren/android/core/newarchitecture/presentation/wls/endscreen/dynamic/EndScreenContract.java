/*
 * Declares the end screen's contract between a presenter and its view, plus the learn and speak
 * mode constants. The presenter takes session details and the selected words and lines. The view
 * exposes calls for grades, progress summaries, XP, tap instructions and the list of items to
 * display.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface EndScreenContract {

    interface ActionListener extends Presenter<EndScreenContract.View>{

        void setDetails(int appBrand,
                        long streamChannelCourseId,
                        Long topicId,
                        boolean speakingOnlyOption);

        void setSelectedWords(List<WordModel> selectedWords);

        void setSelectedLines(List<LineModel> selectedLines);
    }

    interface View{

        void showSpeakGrade();

        void showSpeakEndScreen();

        void showLearnEndScreen();

        void displaySpeakProgressSummary(int totalLines, int proficientLines);

        /**
         * This three-argument form adds a count of unreviewed lines to the total and proficient
         * counts.
         */
        void displaySpeakProgressSummary(int totalLines, int proficientLines, int unreviewedLinesCount);

        void displayLearnProgressSummary(int totalLines, int proficientLines);

        void displayLearnProgressSummary(int totalWords, int masteredWords, int unreviewedWordsCount);

        void showCompletionPercentage(int percent);

        void showEncouragement(Double score);

        void displayXP(int xpGained);

        void hideXPRelatedUI();

        void showSpeakTapInstruction(boolean speakingOnlyOption);

        void showLearnTapInstruction(boolean isWordVisible, boolean isLineVisible);

        void displayListItems(List items);
    }

    /**
     * SOURCE retention means the annotation is dropped after compiling; it only marks int values
     * meant to be LEARN (0) or SPEAK (1).
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EndScreenMode {
        int LEARN = 0;
        int SPEAK = 1;
    }
}
