/*
 * A ClassCourseItem for a vocab test widget, with text fields, word count as a String, an int
 * progress and a vocab id.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

public interface VocabLevelTestWidgetModel extends ClassCourseItem {

    String getSubtitle();

    String getProgressData();

    String getChildrenData();

    String getTitle();

    String getNumOfWords();

    int getProgress();

    long getVocabId();

    boolean isAdaptiveVocabQuiz();
}
