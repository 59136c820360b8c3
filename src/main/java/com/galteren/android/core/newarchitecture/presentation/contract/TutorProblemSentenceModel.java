/*
 * A problem sentence and its suggested form, with a boxed sequence that may be null; all three can
 * be set.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorProblemSentenceModel contract
 */
public interface TutorProblemSentenceModel {
    String getProblemSentence();

    void setProblemSentence(String problemSentence);

    String getSuggestedSentence();

    void setSuggestedSentence(String suggestedSentence);

    Integer getSequence();

    void setSequence(Integer sequence);
}
