/*
 * One line of a dialog as shown in a selection list. As a ListItem it carries the selected,
 * header, footer and lock flags. It adds the line's transcript, translation, media links, maximum
 * points and character, its words and its SpokenLineModel.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.newarchitecture.presentation.base.ListItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * The LineModel contract
 */
public interface LineModel extends NullChecker, ListItem {
    Long getLineId();

    void setLineId(Long lineId);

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

    Integer getPointsMax();

    void setPointsMax(Integer pointsMax);

    /**
     * Unlike getWords, this returns an Observable, so a caller only gets the words after
     * subscribing.
     */
    Observable<List<WordModel>> getStudiableWords();

    void setSpokenLine(SpokenLineModel spokenLine);

    SpokenLineModel getSpokenLine();

    List<WordModel> getWords();

    void setWords(List<WordModel> words);

    List<WordModel> getLineFeaturedWord();

    /**
     * Kept apart from ListItem's setSelected, so a line has two separate selection flags.
     */
    void setSessionSelected(boolean sessionSelected);

    boolean isSessionSelected();
}
