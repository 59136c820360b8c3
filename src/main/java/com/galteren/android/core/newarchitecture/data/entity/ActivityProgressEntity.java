/*
 * Exposes an EcActivityProgress record as an ActivityProgress. Scalar getters read the record
 * directly, while the three line getters turn the record's spoken, learned and watched line lists
 * into lists of SpokenLineEntity, LearnedLineEntity and WatchedLineEntity wrappers. The class only
 * reads; it has no setters.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityProgress;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedLine;

import java.util.ArrayList;
import java.util.List;

public class ActivityProgressEntity
        extends
        Model
        implements
        ActivityProgress {

    EcActivityProgress ecActivityProgress;
    public ActivityProgressEntity(EcActivityProgress ecActivityProgress) {
        this.ecActivityProgress = ecActivityProgress;
    }

    /**
     * Passes the id to Model only and leaves the wrapped record null, so the getters here need the
     * record constructor.
     */
    public ActivityProgressEntity(int activityProgressId) {
        super(activityProgressId);
    }

    @Override
    public long getProgressId() {
        return ecActivityProgress.getActivityProgressId();
    }

    @Override
    public long getActivityId() {
        return ecActivityProgress.getActivityId();
    }

    @Override
    public int getTypeId() {
        return ecActivityProgress.getTypeId();
    }

    @Override
    public long getAccountId() {
        return ecActivityProgress.getAccountId();
    }

    @Override
    public Integer getPoints() {
        // Points, progress, status, score and grade are boxed and may be null; getOverAllScore and
        // getOverAllGrade read the record's score and grade fields.
        return ecActivityProgress.getPoints();
    }

    @Override
    public Double getProgress() {
        return ecActivityProgress.getProgress();
    }

    @Override
    public Integer getProgressStatus() {
        return ecActivityProgress.getProgressStatus();
    }

    @Override
    public Double getOverAllScore() {
        return ecActivityProgress.getScore();
    }

    @Override
    public String getOverAllGrade() {
        return ecActivityProgress.getGrade();
    }

    @Override
    public List<SpokenLine> getSpokenLines() {
        // Resets the record's spoken lines before reading them, then copies them into a fresh list
        // of new wrappers, so edits to the returned list do not reach the record.
        ecActivityProgress.resetSpokenLines();
        List<EcSpokenLine> spokenLines = ecActivityProgress.getSpokenLines();
        // A null list from the record gives null rather than an empty list, so callers must check
        // for null; an empty list gives an empty result.
        if (null == spokenLines) {
            return null;
        }
        List<SpokenLine> spokenLineList = new ArrayList<>();
        for (EcSpokenLine line : spokenLines) {
            spokenLineList.add(new SpokenLineEntity(line));
        }
        return spokenLineList;
    }

    @Override
    public List<LearnedLine> getLearnedLines() {
        // Same order as getSpokenLines: reset, read, return null for a null list, otherwise wrap
        // each line.
        ecActivityProgress.resetLearnedLines();
        List<EcLearnedLine> learnedLines = ecActivityProgress.getLearnedLines();
        if (null == learnedLines) {
            return null;
        }
        List<LearnedLine> learnedLineList = new ArrayList<>();
        for (EcLearnedLine line : learnedLines) {
            learnedLineList.add(new LearnedLineEntity(line));
        }
        return learnedLineList;
    }

    @Override
    public List<WatchedLine> getWatchedLines() {
        // Watched lines follow the same reset, read and wrap order, producing WatchedLineEntity
        // objects for the domain-layer WatchedLine contract.
        ecActivityProgress.resetWatchedLines();
        List<EcWatchedLine> watchedLines = ecActivityProgress.getWatchedLines();
        if (null == watchedLines) {
            return null;
        }
        List<WatchedLine> watchedLineList = new ArrayList<>();
        for (EcWatchedLine line : watchedLines) {
            watchedLineList.add(new WatchedLineEntity(line));
        }
        return watchedLineList;
    }

}
