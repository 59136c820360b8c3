/*
 * Declares a read-only goal with a row id and a goal id, a title, a summary, skill and video
 * flags, and a site language string.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The Goal contract
 */
public interface Goal extends NullChecker {
    Long getId();

    Long getGoalId();

    String getTitle();

    String getSummary();

    boolean isSkillGoal();

    boolean isVideoEnabled();

    String getSiteLanguage();
}
