/*
 * Exposes test progress, titles, word count, vocab set id, a nullable completion time and children
 * activity; only sorted children activity is settable.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

public interface VocabTestModel {
    String getProgressData();

    int getVptProgress();

    String getVptSubTitle();

    String getVptTitle();

    Long completedTimestamp();

    int getVptWordCount();

    long getVptVocabSetId();

    String getChildrenActivity();

    String getSortedChildrenActivity();

    void setSortedChildrenActivity(String children);

    String getChildrenData();
}
