/*
 * Read-only SpokenWord view of a stored EcSpokenWord. Identifiers, sequence, status, evaluation,
 * score, timing and pause flag come straight from the record. The classifier status is also
 * reduced to two boolean checks against EcConstants.ClassifierStatus values.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.EcConstants;

public class SpokenWordEntity extends Model implements SpokenWord {

    private EcSpokenWord ecSpokenWord;

    /**
     * Leaves ecSpokenWord null, so the getters need an object built with the record constructor.
     */
    public SpokenWordEntity(int id) {
        super(id);
    }

    public SpokenWordEntity(EcSpokenWord ecSpokenWord) {
        this.ecSpokenWord = ecSpokenWord;
    }

    @Override
    public long getSpokenWordId() {
        return ecSpokenWord.getSpokenWordId();
    }

    @Override
    public long getWordInstanceId() {
        return ecSpokenWord.getWordInstanceId();
    }

    @Override
    public long getWordRootId() {
        return ecSpokenWord.getWordRootId();
    }

    @Override
    public long getWordHeadId() {
        return ecSpokenWord.getWordHeadId();
    }

    @Override
    public long getSpeakResultWordId() {
        return ecSpokenWord.getSpeakResultWordId();
    }

    @Override
    public Integer getSequence() {
        return ecSpokenWord.getSequence();
    }

    @Override
    public Integer getStatus() {
        return ecSpokenWord.getStatus();
    }

    @Override
    public Integer getEvaluation() {
        return ecSpokenWord.getEvaluation();
    }

    @Override
    public Double getScore() {
        return ecSpokenWord.getScore();
    }

    @Override
    public Long getStartTime() {
        return ecSpokenWord.getStartTime();
    }

    @Override
    public Long getEndTime() {
        return ecSpokenWord.getEndTime();
    }

    @Override
    public Boolean getPause() {
        return ecSpokenWord.getPause();
    }

    @Override
    public long getSpokenLineId() {
        return ecSpokenWord.getSpokenLineId();
    }

    @Override
    public boolean isClassifierStatusGood() {
        // Unboxes the classifier status with intValue, so a null status throws
        // NullPointerException here instead of returning false.
        return (ecSpokenWord.getClassifierStatus().intValue() == EcConstants.ClassifierStatus.GOOD.getValue());
    }

    @Override
    public boolean isClassifierStatusIgnored() {
        // A word counts as ignored when its status equals either IGNORED's or BLACKLIST's value.
        // The status is read and unboxed once per comparison, and a null status throws.
        return (ecSpokenWord.getClassifierStatus().intValue() == EcConstants.ClassifierStatus.IGNORED.getValue()) ||
                (ecSpokenWord.getClassifierStatus().intValue() == EcConstants.ClassifierStatus.BLACKLIST.getValue());
    }

    /**
     * Returns the boxed status unchanged, for callers that must tell apart statuses the two checks
     * above merge.
     */
    @Override
    public Integer getClassifierStatus() {
        return ecSpokenWord.getClassifierStatus();
    }
}
