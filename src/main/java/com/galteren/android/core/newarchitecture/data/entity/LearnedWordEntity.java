/*
 * Exposes a stored EcLearnedWord row through the LearnedWord contract, with each accessor passing
 * straight through to that row. The id constructor passes the id to Model and sets no row, so the
 * accessors need an instance built from a row.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.LearnedWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class LearnedWordEntity extends Model implements LearnedWord {

    private EcLearnedWord eLearnedWord;

    public LearnedWordEntity(EcLearnedWord eLearnedWord) {
        this.eLearnedWord = eLearnedWord;
    }

    public LearnedWordEntity(int id) {
        super(id);
    }

    @Override
    public long getLearnedWordId() {
        return eLearnedWord.getLearnedWordId();
    }

    @Override
    public void setLearnedWordId(long learnedWordId) {
        eLearnedWord.setLearnedWordId(learnedWordId);
    }

    @Override
    public long getWordRootId() {
        return eLearnedWord.getWordRootId();
    }

    @Override
    public void setWordRootId(long wordRootId) {
        eLearnedWord.setWordRootId(wordRootId);
    }

    @Override
    public long getWordHeadId() {
        return eLearnedWord.getWordHeadId();
    }

    @Override
    public void setWordHeadId(long wordHeadId) {
        eLearnedWord.setWordHeadId(wordHeadId);
    }

    /**
     * Read-only here: the word instance id comes from the row's getWordInstanceID and has no
     * matching setter.
     */
    @Override
    public Long getWordInstanceId() {
        return eLearnedWord.getWordInstanceID();
    }

    @Override
    public Integer getState() {
        return eLearnedWord.getState();
    }

    /**
     * The int passed in, named color, is stored as the row's state and read back by getState.
     */
    @Override
    public void setState(int color) {
        eLearnedWord.setState(color);
    }

    @Override
    public String getIncorrectAnswer() {
        return eLearnedWord.getIncorrectAnswer();
    }

    @Override
    public void setIncorrectAnswer(String answer) {
        eLearnedWord.setIncorrectAnswer(answer);
    }

    @Override
    public long getLearnedLineId() {
        return eLearnedWord.getLearnedLineId();
    }

    /**
     * Both flags unbox the row's getIncorrect and getCompleted values into primitive booleans.
     */
    @Override
    public boolean isIncorrect() {
        return eLearnedWord.getIncorrect();
    }

    @Override
    public boolean isCompleted() {
        return eLearnedWord.getCompleted();
    }

    @Override
    public void setLearnedLineId(long learnedLineId) {
        eLearnedWord.setLearnedLineId(learnedLineId);
    }
}
