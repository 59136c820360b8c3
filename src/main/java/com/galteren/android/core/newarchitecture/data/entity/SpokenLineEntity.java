/*
 * Wraps a stored EcSpokenLine progress record as a SpokenLine. Each getter and setter forwards to
 * that record, so values written here land in the record itself. Audio URL and recognizer type are
 * read-only. getSpokenWords calls resetSpokenWords on the record and then reads its words again.
 * It wraps each word in a SpokenWordEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenLine;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SpokenWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.List;

public class SpokenLineEntity extends Model implements SpokenLine {
    /**
     * The package-private backing record. It stays null when the int id constructor is used.
     */
    EcSpokenLine ecSpokenLine;

    public SpokenLineEntity(EcSpokenLine ecSpokenLine) {
        this.ecSpokenLine = ecSpokenLine;
    }

    /**
     * Passes the id to Model only, so every accessor below needs an object built with the record
     * constructor instead.
     */
    public SpokenLineEntity(int id) {
        super(id);
    }

    @Override
    public Long getSpokenLineId() {
        return ecSpokenLine.getSpokenLineId();
    }

    @Override
    public void setSpokenLineId(Long spokenLineId) {
        ecSpokenLine.setSpokenLineId(spokenLineId);
    }

    @Override
    public long getLineId() {
        return ecSpokenLine.getLineId();
    }

    @Override
    public void setLineId(long lineId) {
        ecSpokenLine.setLineId(lineId);
    }

    /**
     * Status and progress status are separate record fields, so setting one never touches the
     * other.
     */
    @Override
    public Integer getStatus() {
        return ecSpokenLine.getStatus();
    }

    @Override
    public void setStatus(Integer status) {
        ecSpokenLine.setStatus(status);
    }

    @Override
    public Double getScore() {
        return ecSpokenLine.getScore();
    }

    @Override
    public void setScore(Double score) {
        ecSpokenLine.setScore(score);
    }

    @Override
    public Integer getPoints() {
        return ecSpokenLine.getPoints();
    }

    @Override
    public void setPoints(Integer points) {
        ecSpokenLine.setPoints(points);
    }

    @Override
    public Integer getMaxPoints() {
        return ecSpokenLine.getMaxPoints();
    }

    @Override
    public void setMaxPoints(Integer maxPoints) {
        ecSpokenLine.setMaxPoints(maxPoints);
    }

    @Override
    public String getGrade() {
        return ecSpokenLine.getGrade();
    }

    @Override
    public void setGrade(String grade) {
        ecSpokenLine.setGrade(grade);
    }

    @Override
    public Integer getProgressStatus() {
        return ecSpokenLine.getProgressStatus();
    }

    @Override
    public void setProgressStatus(Integer progressStatus) {
        ecSpokenLine.setProgressStatus(progressStatus);
    }

    @Override
    public String getSessionTimeKey() {
        return ecSpokenLine.getSessionTimeKey();
    }

    @Override
    public void setSessionTimeKey(String sessionTimeKey) {
        ecSpokenLine.setSessionTimeKey(sessionTimeKey);
    }

    @Override
    public String getStreamName() {
        return ecSpokenLine.getStreamName();
    }

    @Override
    public void setStreamName(String streamName) {
        ecSpokenLine.setStreamName(streamName);
    }

    @Override
    public String getAudioURL() {
        return ecSpokenLine.getAudioURL();
    }

    @Override
    public long getActivityProgressId() {
        return ecSpokenLine.getActivityProgressId();
    }

    @Override
    public void setActivityProgressId(long activityProgressId) {
        ecSpokenLine.setActivityProgressId(activityProgressId);
    }

    @Override
    public int getRecognizerType() {
        return ecSpokenLine.getRecognizerType();
    }

    @Override
    public List<SpokenWord> getSpokenWords() {
        // resetSpokenWords runs before getSpokenWords on every call, so the words come from what
        // the record holds after that call, not from an earlier read. Keep this order: reset
        // first, then read.
        ecSpokenLine.resetSpokenWords();
        List<EcSpokenWord> ecSpokenWords = ecSpokenLine.getSpokenWords();
        // A fresh list is built on each call, so editing it does not alter the record. It keeps
        // the record's iteration order, and each EcSpokenWord is passed by reference into its
        // wrapper.
        List<SpokenWord> spokenWords = new ArrayList<>();

        for (EcSpokenWord ecSpokenWord : ecSpokenWords) {
            spokenWords.add(new SpokenWordEntity(ecSpokenWord));
        }

        return spokenWords;
    }
}
