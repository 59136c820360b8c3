/*
 * Describes a dictionary word as a mutable contract, with getter and setter pairs for its ids,
 * text, definition, example, audio and line link, plus isEmpty from NullChecker.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The Word contract
 */
public interface Word extends NullChecker {
    Long getWordId();

    void setWordId(Long wordId);

    Long getWordInstanceId();

    void setWordInstanceId(Long wordInstanceId);

    /**
     * These method names end in ID, not Id, here and for the head id, so implementers and callers
     * must spell them exactly as written.
     */
    Long getWordRootID();

    void setWordRootID(Long wordRootId);

    Long getWordHeadID();

    void setWordHeadID(Long wordHeadId);

    String getOrthography();

    void setOrthography(String orthography);

    String getWordRootOrthography();

    void setWordRootOrthography(String wordRootOrthography);

    String getPronunciation();

    void setPronunciation(String pronunciation);

    String getDefinition();

    void setDefinition(String definition);

    Long getWordRootDefinitionId();

    void setWordRootDefinitionId(Long wordRootDefinitionId);

    String getExample();

    void setExample(String example);

    String getPartOfSpeech();

    void setPartOfSpeech(String partOfSpeech);

    Boolean getIsStudiable();

    void setIsStudiable(Boolean isStudiable);

    String getAudioUrl();

    void setAudioUrl(String audioUrl);

    String getLocalizedDefinition();

    void setLocalizedDefinition(String localizedDefinition);

    /**
     * Difficulty is a primitive int, so unlike the boxed values around it, it can never be null.
     */
    int getDifficultyLevel();

    void setDifficultyLevel(int difficultyLevel);

    void setLineId(Long lineId);

    Long getLineId();
}
