/*
 * Presents a stored script line to the view layer as a LineModel. Text, media and scoring fields
 * are read and written straight through to the wrapped Line. Word lists from the Line are
 * re-wrapped as WordVM objects, and the featured list is cached after it is first built.
 * Selection, header, footer, lock and session-selection flags live only on this object. The
 * spoken-line result and the plain word list are set by callers and not derived from the Line.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Line;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.SpokenLineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.Observable;

import java.util.List;

public class LineVM extends Model implements LineModel {
    /**
     * Is set only by the Line constructor and stays null after the no-argument or mock-id
     * constructors, so every delegating accessor below needs an instance built from a Line.
     */
    Line line;
    List<WordModel> words;
    /**
     * Stays null until the first getLineFeaturedWord call fills it, and after that it is reused as
     * is.
     */
    List<WordModel> lineFeaturedWords;
    private SpokenLineModel spokenLine;
    private boolean isSelected;
    boolean isHeader;
    boolean isFooter;
    boolean isLocked;
    boolean isSessionSelected;

    public LineVM() {
    }

    public LineVM(int mockId) {
        super(mockId);
    }

    public LineVM(Line line) {
        this.line = line;
    }

    @Override
    public Long getLineId() {
        return line.getLineId();
    }

    @Override
    public void setLineId(Long lineId) {
        line.setLineId(lineId);
    }

    @Override
    public Integer getCharacterId() {
        return line.getCharacterId();
    }

    @Override
    public void setCharacterId(Integer characterId) {
        line.setCharacterId(characterId);
    }

    @Override
    public String getTranscript() {
        return line.getTranscript();
    }

    @Override
    public void setTranscript(String transcript) {
        line.setTranscript(transcript);
    }

    @Override
    public String getTranslation() {
        return line.getTranslation();
    }

    @Override
    public void setTranslation(String translation) {
        line.setTranslation(translation);

    }

    @Override
    public String getVideoUrl() {
        return line.getVideoUrl();
    }

    @Override
    public void setVideoUrl(String videoUrl) {
        line.setVideoUrl(videoUrl);
    }

    @Override
    public String getThumbnailUrl() {
        return line.getThumbnailUrl();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        line.setThumbnailUrl(thumbnailUrl);
    }

    @Override
    public Integer getPointsMax() {
        return line.getPointsMax();
    }

    @Override
    public void setPointsMax(Integer pointsMax) {
        line.setPointsMax(pointsMax);
    }

    /**
     * Each list the Line emits is flattened into single words, and each word is wrapped in a new
     * WordVM. Then toList gathers them all into one list, which is emitted only when the source
     * completes. If the source emits two lists of 3 and 2 words, subscribers get one list of 5.
     */
    @Override
    public Observable<List<WordModel>> getStudiableWords() {
        return line.getStudiableWords()
                .flatMap(words -> Observable.fromIterable(words))
                .<WordModel>map(word -> new WordVM(word))
                .toList()
                .toObservable();
    }

    @Override
    public void setSpokenLine(SpokenLineModel spokenLine) {
        this.spokenLine = spokenLine;
    }

    @Override
    public SpokenLineModel getSpokenLine() {
        return spokenLine;
    }

    /**
     * Gives back whatever setWords last stored, or null if it was never called; nothing here fills
     * it from the Line.
     */
    @Override
    public List<WordModel> getWords() {
        return words;
    }

    @Override
    public void setWords(List<WordModel> words) {
        this.words = words;
    }

    @Override
    public List<WordModel> getLineFeaturedWord() {
        // Built once on first access, then cached
        if (lineFeaturedWords == null) {
            // blockingGet holds the calling thread until the featured-words observable completes.
            // If the source emits no words, the result is an empty list, which is still non-null
            // and so is cached.
            lineFeaturedWords = line.getFeaturedWords()
                    .flatMap(ws -> Observable.fromIterable(ws))
                    .<WordModel>map(word -> new WordVM(word))
                    .toList()
                    .blockingGet();
        }
        return lineFeaturedWords;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Fixed at true, so the selection flag is always meant to be honoured for lines.
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    @Override
    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    @Override
    public boolean isFooter() {
        return isFooter;
    }

    @Override
    public void setIsFooter(boolean isFooter) {
        this.isFooter = isFooter;
    }

    @Override
    public boolean isLocked() {
        return isLocked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public void setSessionSelected(boolean sessionSelected) {
        isSessionSelected = sessionSelected;
    }

    @Override
    public boolean isSessionSelected() {
        return isSessionSelected;
    }
}
