/*
 * A prompt sentence with its evaluation and a boxed level, each settable after construction.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorPromptModel contract
 */
public interface TutorPromptModel {
    String getEvaluation();

    void setEvaluation(String evaluation);

    Integer getLevel();

    void setLevel(Integer level);

    String getSentencePrompt();

    void setSentencePrompt(String sentencePrompt);
}
