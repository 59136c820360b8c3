/*
 * Defines the view/presenter contract for the my-words screen. ActionListener is the presenter, a
 * Presenter over View, and it drives View's loading, button, summary and quiz callbacks.
 * MyWordsSelectionItem describes one course entry with its id and word count. The string constants
 * name word lists or tab values.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newdesign.util.EcQuizParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface MyWordsContract {

    /**
     * These are plain Strings, so any string compiles where a tab value is expected. Only matching
     * one of these has meaning.
     */
    String FAVORITED = "favorited";
    String REMOVED  = "removed";
    String INCORRECT  = "incorrect";
    String MASTERED  = "mastered";
    String ALL = "all";

    /**
     * With SOURCE retention the annotation is discarded at compile time, so nothing checks tab
     * values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MY_WORDS_TAB{}

    /**
     * Kept apart from the tab names above; it is not one of the word lists.
     */
    String READY = "ready";

    interface View{
        void showMyWordsSelector(boolean notVisible);
        void appendSampleSpinnerData(List<MyWordsSelectionItem> items);
        void showLoading();
        void hideLoading();
        void notifyViewPagerDataChange();
        void updateAddBackButton(int nameResourceId);
        void updateStartButton(int nameResourceId);
        void loadMyWordsSummary();
        void updateMyWordsSummary();
        void showWordQuizLimit(boolean visible);
        void startMyWordsQuiz(String myWordsType, EcQuizParams ecQuizParams);
    }
    interface ActionListener extends Presenter<View> {
        void getMyWordsCount();
        void onCourseSelected(MyWordsSelectionItem selectedItem);
        void getMyWordsQuiz();
        /**
         * Takes the tab's position index, not one of the tab strings above.
         */
        void updateActionButton(int selectedTabPosition);
        void addBackMyWords();
        void removeKnownWords();
        void updateDataAfterQuiz();
    }

    interface MyWordsSelectionItem {
        String getCourseName();
        int getWordCount();
        /**
         * Courses are identified by a long id, while getCourseName serves for display.
         */
        long getCourseId();
    }
}
