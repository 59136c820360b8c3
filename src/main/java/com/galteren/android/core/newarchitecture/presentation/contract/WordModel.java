/*
 * Describes one vocabulary word: nullable root, head, word and instance ids, a primitive
 * root-definition id, spelling, pronunciation, audio, definition text, and learner state such as
 * speak status, learn state, level, selection and featured and my-word flags. It is Serializable,
 * and most fields have setters.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.base.LearnSectionItem;

import java.io.Serializable;

public interface WordModel extends LearnSectionItem, Serializable {

    long getWordRootDefinitionId();

    boolean isStudiable();

    String getDefinition();

    /**
     * Has no setter here, unlike getDefinition.
     */
    String getLocalizedDefinition();

    String getPartOfSpeech();

    String getExample();

    String getWordRootOrthography();

    Long getWordRootId();

    Long getWordHeadId();

    Long getWordId();

    Long getWordInstanceId();

    String getOrthography();

    String getPronunciation();

    String getAudioUrl();

    /**
     * Speak status is a String.
     */
    String getWordSpeakStatus();

    /**
     * Learn state is a nullable Integer while level is a primitive int, so only the learn state
     * can be absent.
     */
    Integer getWordLearnState();

    int getLevel();

    boolean isSessionSelected();

    /**
     * Read-only here, apart from the MyWord object that setMyWord replaces.
     */
    boolean isMyWord();

    MyWord getMyWord();

    void setMyWord(MyWord myWord);

    void setIsFeaturedWord(boolean isFeaturedWord);

    boolean isFeaturedWord();

    void setWordRootDefinitionId(long wordRootDefinitionId);

    void setDefinition(String definition);

    void setExample(String example);

    void setPartOfSpeech(String partOfSpeech);

    void setWordRootOrthography(String wordRootOrthography);

    void setWordId(Long wordId);

    void setOrthography(String orthography);

    void setPronunciation(String pronunciation);

    void setAudioUrl(String audioUrl);

    void setSessionSelected(boolean sessionSelected);

    void setWordSpeakStatus(String wordStatus);

    void setWordLearnState(Integer wordLearnState);

    void setWordRootId(Long wordRootId);

    void setWordInstanceId(Long wordInstanceId);

    void setWordHeadId(Long wordHeadId);
}
