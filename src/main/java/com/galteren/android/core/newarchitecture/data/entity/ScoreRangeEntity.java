/*
 * Presents a stored EcStudyLevelScore as a ScoreRange, passing type and score straight through to
 * the wrapped row.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcStudyLevelScore;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ScoreRange;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ScoreRangeEntity extends Model implements ScoreRange {

    private EcStudyLevelScore levelScore;

    /**
     * Creates an empty EcStudyLevelScore so the setters have a record to write into instead of
     * dereferencing a null field.
     */
    public ScoreRangeEntity() {
        levelScore = new EcStudyLevelScore();
    }

    /**
     * Wraps an existing row, and later setters modify that same object.
     */
    public ScoreRangeEntity(EcStudyLevelScore studyLevel) {
        this.levelScore = studyLevel;
    }

    @Override
    public String getType() {
        return levelScore.getType();
    }

    @Override
    public void setType(String type) {
        levelScore.setType(type);
    }

    @Override
    public String getScore() {
        return levelScore.getScore();
    }

    @Override
    public void setScore(String score) {
        levelScore.setScore(score);
    }
}
