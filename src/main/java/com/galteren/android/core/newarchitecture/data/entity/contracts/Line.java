/*
 * Declares one line of a dialog: sequence, character id, transcript and translation, video and
 * thumbnail URLs, cue and slow-speak start and end values, a maximum points value and the dialog
 * id. Its word lists are exposed as RxJava Observables, so callers subscribe to get them rather
 * than reading a list directly.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import io.reactivex.Observable;

import java.util.List;

/**
 * The Line contract
 */
public interface Line extends NullChecker {
    Long getLineId();

    void setLineId(Long lineId);

    Integer getSequence();

    void setSequence(Integer sequence);

    Integer getCharacterId();

    void setCharacterId(Integer characterId);

    String getTranscript();

    void setTranscript(String transcript);

    String getTranslation();

    void setTranslation(String translation);

    String getVideoUrl();

    void setVideoUrl(String videoUrl);

    String getThumbnailUrl();

    void setThumbnailUrl(String thumbnailUrl);

    /**
     * Cue and slow-speak bounds are boxed Integers, so any of them may be null; check before
     * comparing a start with an end.
     */
    Integer getCueStart();

    void setCueStart(Integer cueStart);

    Integer getCueEnd();

    void setCueEnd(Integer cueEnd);

    Integer getSlowSpeakStart();

    void setSlowSpeakStart(Integer slowSpeakStart);

    Integer getSlowSpeakEnd();

    void setSlowSpeakEnd(Integer slowSpeakEnd);

    Integer getPointsMax();

    void setPointsMax(Integer pointsMax);

    long getDialogId();

    void setDialogId(long dialogId);

    Observable<List<Word>> getAllWords();

    Observable<List<Word>> getStudiableWords();

    Observable<List<Word>> getFeaturedWords();
}
