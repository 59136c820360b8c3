/*
 * Describes one study word of a tutor report as a mutable contract, linked to its report by id and
 * ordered by a boxed sequence.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The TutorStudyWord contract
 */
public interface TutorStudyWord extends NullChecker {
    Long getReportId();

    void setReportId(Long reportId);

    String getStudyWordLabel();

    void setStudyWordLabel(String studyWordLabel);

    Integer getSequence();

    void setSequence(Integer sequence);
}
