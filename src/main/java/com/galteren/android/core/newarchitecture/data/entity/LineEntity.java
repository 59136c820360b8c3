/*
 * Adapts a stored EcLine row to the Line contract. Scalar fields such as transcript, translation,
 * media links, cue and slow-speech bounds and points pass straight through to the row. Word lists
 * are built with RxJava: the line's word matches or featured word matches are flattened, and each
 * match's EcWord is wrapped in a WordEntity. The result is collected into one list emitted by a
 * single-item Observable.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcLineFeaturedWordMatch;
import com.galteren.android.core.data.db.content.EcLineWordMatch;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Line;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import io.reactivex.Observable;

import java.util.List;

public class LineEntity extends Model implements Line {

    /**
     * Package-private reference to the backing row, which every accessor and every word stream
     * reads from.
     */
    EcLine ecLine;

    public LineEntity(EcLine ecLine) {
        this.ecLine = ecLine;
    }

    /**
     * Hands the id to Model only, so without a row the accessors and word streams have nothing to
     * read.
     */
    public LineEntity(int id) {
        super(id);
    }

    @Override
    public Long getLineId() {
        return ecLine.getLineId();
    }

    @Override
    public void setLineId(Long lineId) {
        ecLine.setLineId(lineId);
    }

    @Override
    public Integer getSequence() {
        return ecLine.getSequence();
    }

    @Override
    public void setSequence(Integer sequence) {
        ecLine.setSequence(sequence);
    }

    @Override
    public Integer getCharacterId() {
        return ecLine.getCharacterId();
    }

    @Override
    public void setCharacterId(Integer characterId) {
        ecLine.setCharacterId(characterId);
    }

    @Override
    public String getTranscript() {
        return ecLine.getTranscript();
    }

    @Override
    public void setTranscript(String transcript) {
        ecLine.setTranscript(transcript);
    }

    @Override
    public String getTranslation() {
        return ecLine.getTranslation();
    }

    @Override
    public void setTranslation(String translation) {
        ecLine.setTranslation(translation);
    }

    @Override
    public String getVideoUrl() {
        return ecLine.getVideoUrl();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        ecLine.setVideoUrl(videoUrl);
    }

    @Override
    public String getThumbnailUrl() {
        return ecLine.getThumbnailUrl();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        ecLine.setThumbnailUrl(thumbnailUrl);
    }

    @Override
    public Integer getCueStart() {
        return ecLine.getCueStart();
    }

    @Override
    public void setCueStart(Integer cueStart) {
        ecLine.setCueStart(cueStart);
    }

    @Override
    public Integer getCueEnd() {
        return ecLine.getCueEnd();
    }

    @Override
    public void setCueEnd(Integer cueEnd) {
        ecLine.setCueEnd(cueEnd);
    }

    @Override
    public Integer getSlowSpeakStart() {
        return ecLine.getSlowSpeakStart();
    }

    @Override
    public void setSlowSpeakStart(Integer slowSpeakStart) {
        ecLine.setSlowSpeakStart(slowSpeakStart);
    }

    @Override
    public Integer getSlowSpeakEnd() {
        return ecLine.getSlowSpeakEnd();
    }

    @Override
    public void setSlowSpeakEnd(Integer slowSpeakEnd) {
        ecLine.setSlowSpeakEnd(slowSpeakEnd);
    }

    @Override
    public Integer getPointsMax() {
        return ecLine.getPointsMax();
    }

    @Override
    public void setPointsMax(Integer pointsMax) {
        ecLine.setPointsMax(pointsMax);
    }

    @Override
    public long getDialogId() {
        return ecLine.getDialogId();
    }

    @Override
    public void setDialogId(long dialogId) {
        ecLine.setDialogId(dialogId);
    }

    /**
     * Emits exactly one list, holding every matched word in match order. A line with no word
     * matches emits an empty list rather than completing without a value.
     */
    @Override
    public Observable<List<Word>> getAllWords() {
        return extractWordsFromLine()
                .map(ecWord -> (Word) new WordEntity(ecWord))
                .toList()
                .toObservable();
    }

    /**
     * Keeps a word only when it is studiable and not excluded. For example, matches for words A
     * (studiable), B (studiable, excluded) and C (not studiable) give a list with only A.
     */
    @Override
    public Observable<List<Word>> getStudiableWords() {
        return extractWordsFromLine()
                .filter(w -> w.getIsStudiable() && !w.getExcluded())
                .map(ecWord -> (Word) new WordEntity(ecWord))
                .toList()
                .toObservable();
    }

    /**
     * Uses the separate featured-word relation rather than the line's word matches, so its list
     * can differ from getAllWords. It too emits one list, which is empty when there are no
     * featured matches.
     */
    @Override
    public Observable<List<Word>> getFeaturedWords() {
        return Observable.just(ecLine)
                .map(EcLine::getLineFeaturedWordMatches)
                .flatMap(Observable::fromIterable)
                .map(EcLineFeaturedWordMatch::getEcWord)
                .map(ecWord -> (Word) new WordEntity(ecWord))
                .toList()
                .toObservable();
    }

    /**
     * Shared source for getAllWords and getStudiableWords. Observable.just captures the current
     * row, but the match list is read only when a subscriber arrives, on the subscribing thread,
     * and each match is then turned into its EcWord.
     */
    private Observable<EcWord> extractWordsFromLine() {
        return Observable.just(ecLine)
                .map(EcLine::getLineWordMatches)
                .flatMap(Observable::fromIterable)
                .map(EcLineWordMatch::getEcWord);
    }
}
