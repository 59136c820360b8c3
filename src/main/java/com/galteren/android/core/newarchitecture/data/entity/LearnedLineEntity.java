/*
 * Presents a stored EcLearnedLine progress row through the LearnedLine contract. Scalar accessors
 * forward straight to the row, and the row's learned words are exposed as LearnedWordEntity
 * wrappers. Only the row constructor gives the accessors something to delegate to, because the id
 * constructor only hands the id to Model.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.List;

public class LearnedLineEntity extends Model implements LearnedLine {

    private EcLearnedLine ecLearnedLine;

    public LearnedLineEntity(EcLearnedLine ecLearnedLine) {
        this.ecLearnedLine = ecLearnedLine;
    }

    public LearnedLineEntity(int id) {
        super(id);
    }

    @Override
    public long getLearnedLineId() {
        return ecLearnedLine.getLearnedLineId();
    }

    @Override
    public void setLearnedLineId(long learnedLineId) {
        ecLearnedLine.setLearnedLineId(learnedLineId);
    }

    @Override
    public long getLineId() {
        return ecLearnedLine.getLineId();
    }

    @Override
    public void setLineId(long lineId) {
        ecLearnedLine.setLineId(lineId);
    }

    @Override
    public Integer getProgressStatus() {
        return ecLearnedLine.getProgressStatus();
    }

    @Override
    public void setProgressStatus(Integer progressStatus) {
        ecLearnedLine.setProgressStatus(progressStatus);
    }

    @Override
    public long getActivityProgressId() {
        return ecLearnedLine.getActivityProgressId();
    }

    @Override
    public void setActivityProgressId(long progressActivityId) {
        ecLearnedLine.setActivityProgressId(progressActivityId);
    }

    /**
     * Calls resetLearnedWords on the row before reading its word list, then wraps each
     * EcLearnedWord in a new LearnedWordEntity in the row's order. Every call returns a fresh
     * ArrayList, so adding to or removing from it leaves the row's list alone. An empty word list
     * yields an empty result.
     */
    @Override
    public List<LearnedWord> getLearnedWords() {
        ecLearnedLine.resetLearnedWords();
        List<EcLearnedWord> ecLearnedWords = ecLearnedLine.getLearnedWords();
        List<LearnedWord> allWords = new ArrayList<>();
        for (EcLearnedWord w : ecLearnedWords) {
            allWords.add(new LearnedWordEntity(w));
        }
        return allWords;
    }
}
