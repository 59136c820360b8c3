/*
 * Presents a stored EcMyWord row as a MyWord, passing most fields through and deriving the dormant
 * and mastered states from the row's ready flag and progress. The selection flag lives only in
 * this object, so it is not written to the row and starts as false for each new instance.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcMyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class MyWordEntity extends Model implements MyWord {

    private EcMyWord ecMyWord;
    private boolean isSelected = false;

    /**
     * Starts with an empty EcMyWord row rather than none, so setFavorite has a row to write to.
     */
    public MyWordEntity() {
        this.ecMyWord = new EcMyWord();
    }

    public MyWordEntity(int id) {
        super(id);
    }

    /**
     * Rejects a null row up front with IllegalArgumentException instead of failing later inside an
     * accessor.
     */
    public MyWordEntity(EcMyWord ecMyWord) {
        if(null == ecMyWord){
            throw new IllegalArgumentException("Invalid argument for MyWordEntity constructor. MyWordEntity should not be null");
        }

        this.ecMyWord = ecMyWord;
    }

    @Override
    public String getWord() {
        return ecMyWord.getWord();
    }

    @Override
    public Integer getProgress() {
        return ecMyWord.getProgress();
    }

    /**
     * The level is reported from the row's difficulty value.
     */
    @Override
    public int getLevel() {
        return ecMyWord.getDifficulty();
    }

    @Override
    public long getWordHeadId() {
        return ecMyWord.getWordHeadId();
    }

    @Override
    public long getWordId() {
        return ecMyWord.getWordId();
    }

    @Override
    public boolean isFavorite() {
        return ecMyWord.getIsFavorite();
    }

    @Override
    public void setFavorite(boolean favorite) {
        ecMyWord.setIsFavorite(favorite);
    }

    @Override
    public boolean isDormant() {
        return !ecMyWord.getIsReady();
    }

    /**
     * Only a progress of exactly 5 counts: 5 gives true, while 4 or a null progress gives false.
     */
    @Override
    public boolean isMastered() {
        Integer progress = ecMyWord.getProgress();
        return progress != null && progress == 5;
    }

    @Override
    public boolean isKnown() {
        return ecMyWord.getIsKnown();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public long readyTimestamp() {
        return ecMyWord.getReadyTimestamp();
    }
}
