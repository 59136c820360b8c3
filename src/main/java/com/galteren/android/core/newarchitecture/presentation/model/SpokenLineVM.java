/*
 * Exposes the id, line id, score and progress status of a stored spoken line as a read-only
 * SpokenLineModel, reading each value from the wrapped object on every call.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.SpokenLineModel;

public class SpokenLineVM extends Model implements SpokenLineModel {

    /**
     * Is null after the mock-id constructor, so each getter needs an instance built from a
     * SpokenLine.
     */
    SpokenLine spokenLine;

    public SpokenLineVM(SpokenLine spokenLine) {
        this.spokenLine = spokenLine;
    }

    public SpokenLineVM(int mockId) {
        super(mockId);
    }

    @Override
    public long getSpokenLineId() {
        return spokenLine.getSpokenLineId();
    }

    @Override
    public long getLineId() {
        return spokenLine.getLineId();
    }

    /**
     * The model's line score is the spoken line's score, widened or passed through as a double.
     */
    @Override
    public double getLineScore() {
        return spokenLine.getScore();
    }

    @Override
    public Integer getProgressStatus() {
        return spokenLine.getProgressStatus();
    }
}
