/*
 * Describes, read-only, one account's progress on one activity: points, progress, status, overall
 * score and grade, and the spoken, learned and watched lines behind them.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedLine;

import java.util.List;

/**
 * The ActivityProgress contract
 */
public interface ActivityProgress extends NullChecker {
    /**
     * The ids and type are primitives and can never be null, while the points, progress, status
     * and scores are boxed and may be null.
     */
    long getProgressId();

    long getActivityId();

    int getTypeId();

    long getAccountId();

    Integer getPoints();

    Double getProgress();

    Integer getProgressStatus();

    Double getOverAllScore();

    String getOverAllGrade();

    List<SpokenLine> getSpokenLines();

    List<LearnedLine> getLearnedLines();

    List<WatchedLine> getWatchedLines();
}
