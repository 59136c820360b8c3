/*
 * A study word label with a boxed sequence that may be null; both can be set.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The TutorStudyWordModel contract
 */
public interface TutorStudyWordModel {
    String getStudyWordLabel();

    void setStudyWordLabel(String studyWordLabel);

    Integer getSequence();

    void setSequence(Integer sequence);
}
