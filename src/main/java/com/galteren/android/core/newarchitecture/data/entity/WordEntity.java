/*
 * Word model that works in two modes. Built from a stored EcWord, it copies every field except
 * lineId into its own fields and keeps the EcWord, so each value setter updates both the local
 * copy and the EcWord. Built with any other constructor, it has no EcWord, and setters change only
 * local state. Getters always read the local fields, so edits made directly on the EcWord after
 * construction are not reflected here. lineId is local in both modes.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class WordEntity extends Model implements Word {

    /**
     * Null unless the EcWord constructor was used; every setter except setLineId checks it before
     * writing through, and that is what keeps the stored object in step with this one.
     */
    EcWord ecWord;

    private Long wordId;
    private Long wordInstanceId;
    private Long wordRootId;
    private Long wordHeadId;
    private String orthography;
    private String wordRootOrthography;
    private String pronunciation;
    private String definition;
    private Long wordRootDefinitionId;
    private String example;
    private String partOfSpeech;
    private Boolean isStudiable;
    private String audioUrl;
    private String localizedDefinition;
    private Integer difficultyLevel;
    /**
     * Never read from or written to the EcWord in this class, so it holds only what setLineId
     * stored.
     */
    private Long lineId;

    /**
     * All fields start null and there is no EcWord, so getDifficultyLevel returns 0 until a level
     * is set.
     */
    public WordEntity() {
        super();
    }

    /**
     * Copies the values as they are at this moment and also keeps the reference, so later setters
     * can mirror changes back; ecWord must be non-null because its getters are called directly.
     */
    public WordEntity(EcWord ecWord) {
        this.ecWord = ecWord;
        wordId = ecWord.getWordId();
        wordInstanceId = ecWord.getWordInstanceId();
        wordRootId = ecWord.getWordRootId();
        wordHeadId = ecWord.getWordHeadId();
        orthography = ecWord.getOrthography();
        wordRootOrthography = ecWord.getWordRootOrthography();
        pronunciation = ecWord.getPronunciation();
        definition = ecWord.getDefinition();
        wordRootDefinitionId = ecWord.getWordRootDefinitionId();
        example = ecWord.getExample();
        partOfSpeech = ecWord.getPartOfSpeech();
        isStudiable = ecWord.getIsStudiable();
        audioUrl = ecWord.getAudioUrl();
        localizedDefinition = ecWord.getLocalizedDefinition();
        difficultyLevel = ecWord.getDifficultyLevel();
    }

    /**
     * Builds a detached word with no backing EcWord, so setters on it update only the local
     * fields; lineId starts null.
     */
    public WordEntity(Long wordId, Long wordInstanceId, Long wordRootId, Long wordHeadId, String orthography,
                      String wordRootOrthography, String pronunciation, String definition, Long wordRootDefinitionId, String example,
                      String partOfSpeech, Boolean isStudiable, String audioUrl, String localizedDefinition,
                      Integer difficultyLevel) {
        super();
        this.wordId = wordId;
        this.wordInstanceId = wordInstanceId;
        this.wordRootId = wordRootId;
        this.wordHeadId = wordHeadId;
        this.orthography = orthography;
        this.wordRootOrthography = wordRootOrthography;
        this.pronunciation = pronunciation;
        this.definition = definition;
        this.wordRootDefinitionId = wordRootDefinitionId;
        this.example = example;
        this.partOfSpeech = partOfSpeech;
        this.isStudiable = isStudiable;
        this.audioUrl = audioUrl;
        this.localizedDefinition = localizedDefinition;
        this.difficultyLevel = difficultyLevel;
    }

    /**
     * Passes i to Model's int constructor; all fields, including ecWord, stay null.
     */
    public WordEntity(int i) {
        super(i);
    }

    /**
     * @return The wordId
     */
    @Override
    public Long getWordId() {
        return wordId;
    }

    /**
     * @param wordId The wordId
     */
    @Override
    public void setWordId(Long wordId) {
        this.wordId = wordId;
        // Mirrors the new id into the backing EcWord when there is one; for a detached word only
        // the local field changes.
        if (ecWord != null)
            ecWord.setWordId(wordId);
    }

    /**
     * @return The wordInstanceId
     */
    @Override
    public Long getWordInstanceId() {
        return wordInstanceId;
    }

    /**
     * @param wordInstanceId The wordInstanceId
     */
    @Override
    public void setWordInstanceId(Long wordInstanceId) {
        // Same write-through pattern: the id is stored locally and, if a backing EcWord exists,
        // set on it too.
        this.wordInstanceId = wordInstanceId;
        if (ecWord != null)
            ecWord.setWordInstanceId(wordInstanceId);
    }

    /**
     * @return The wordRootId
     */
    @Override
    public Long getWordRootID() {
        return wordRootId;
    }

    /**
     * @param wordRootId The wordRootID
     */
    @Override
    public void setWordRootID(Long wordRootId) {
        this.wordRootId = wordRootId;
        // The local field is written first and the EcWord second, so the getter reflects the
        // change even when no EcWord exists.
        if (ecWord != null)
            ecWord.setWordRootId(wordRootId);
    }

    /**
     * @return The wordHeadId
     */
    @Override
    public Long getWordHeadID() {
        return wordHeadId;
    }

    /**
     * @param wordHeadId The wordHeadID
     */
    @Override
    public void setWordHeadID(Long wordHeadId) {
        this.wordHeadId = wordHeadId;
        if (ecWord != null)
            ecWord.setWordHeadId(wordHeadId);
    }

    /**
     * @return The orthography
     */
    @Override
    public String getOrthography() {
        return orthography;
    }

    /**
     * @param orthography The orthography
     */
    @Override
    public void setOrthography(String orthography) {
        this.orthography = orthography;
        // Null is accepted and written to both the local field and the EcWord.
        if (ecWord != null)
            ecWord.setOrthography(orthography);
    }

    /**
     * @return The wordRootOrthography
     */
    @Override
    public String getWordRootOrthography() {
        return wordRootOrthography;
    }

    /**
     * @param wordRootOrthography The wordRootOrthography
     */
    @Override
    public void setWordRootOrthography(String wordRootOrthography) {
        this.wordRootOrthography = wordRootOrthography;
        if (ecWord != null)
            ecWord.setWordRootOrthography(wordRootOrthography);
    }

    /**
     * @return The pronunciation
     */
    @Override
    public String getPronunciation() {
        return pronunciation;
    }

    /**
     * @param pronunciation The pronunciation
     */
    @Override
    public void setPronunciation(String pronunciation) {
        this.pronunciation = pronunciation;
        if (ecWord != null)
            ecWord.setPronunciation(pronunciation);
    }

    /**
     * @return The definition
     */
    @Override
    public String getDefinition() {
        return definition;
    }

    /**
     * @param definition The definition
     */
    @Override
    public void setDefinition(String definition) {
        this.definition = definition;
        // Only the definition changes; localizedDefinition is a separate field and is not updated
        // with it.
        if (ecWord != null)
            ecWord.setDefinition(definition);
    }

    /**
     * @return The wordRootDefinitionId
     */
    @Override
    public Long getWordRootDefinitionId() {
        return wordRootDefinitionId;
    }

    /**
     * @param wordRootDefinitionId The wordRootDefinitionId
     */
    @Override
    public void setWordRootDefinitionId(Long wordRootDefinitionId) {
        this.wordRootDefinitionId = wordRootDefinitionId;
        if (ecWord != null)
            ecWord.setWordRootDefinitionId(wordRootDefinitionId);
    }

    /**
     * @return The example
     */
    @Override
    public String getExample() {
        return example;
    }

    /**
     * @param example The example
     */
    @Override
    public void setExample(String example) {
        this.example = example;
        if (ecWord != null)
            ecWord.setExample(example);
    }

    /**
     * @return The partOfSpeech
     */
    @Override
    public String getPartOfSpeech() {
        return partOfSpeech;
    }

    /**
     * @param partOfSpeech The partOfSpeech
     */
    @Override
    public void setPartOfSpeech(String partOfSpeech) {
        this.partOfSpeech = partOfSpeech;
        if (ecWord != null)
            ecWord.setPartOfSpeech(partOfSpeech);
    }

    /**
     * @return The isStudiable
     */
    @Override
    public Boolean getIsStudiable() {
        return isStudiable;
    }

    /**
     * @param isStudiable The isStudiable
     */
    @Override
    public void setIsStudiable(Boolean isStudiable) {
        this.isStudiable = isStudiable;
        // A null is stored as is rather than treated as false.
        if (ecWord != null)
            ecWord.setIsStudiable(isStudiable);
    }

    /**
     * @return The audioUrl
     */
    @Override
    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * @param audioUrl The audioUrl
     */
    @Override
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
        if (ecWord != null)
            ecWord.setAudioUrl(audioUrl);
    }

    /**
     * @return The localizedDefinition
     */
    @Override
    public String getLocalizedDefinition() {
        return localizedDefinition;
    }

    /**
     * @param localizedDefinition The localizedDefinition
     */
    @Override
    public void setLocalizedDefinition(String localizedDefinition) {
        this.localizedDefinition = localizedDefinition;
        if (ecWord != null)
            ecWord.setLocalizedDefinition(localizedDefinition);
    }

    /**
     * @return The difficultyLevel
     */
    @Override
    public int getDifficultyLevel() {
        // Null maps to 0 so callers get a primitive. A word built from an EcWord whose difficulty
        // level is null, or from the no-argument constructor, reports 0, while one built with
        // level 3 reports 3.
        return difficultyLevel != null ? difficultyLevel : 0;
    }

    /**
     * @param difficultyLevel The difficultyLevel
     */
    @Override
    public void setDifficultyLevel(int difficultyLevel) {
        // Autoboxes the int, so after any call the field is non-null and getDifficultyLevel
        // returns exactly the value passed; a 0 set here reads back the same as an unset level.
        this.difficultyLevel = difficultyLevel;
        if (ecWord != null)
            ecWord.setDifficultyLevel(difficultyLevel);
    }

    /**
     * @param lineId The line id
     */
    @Override
    public void setLineId(Long lineId) {
        // Unlike the other setters, this does not write to ecWord; the line id exists only on this
        // object.
        this.lineId = lineId;
    }

    /**
     * @return The line id
     */
    @Override
    public Long getLineId() {
        // Null until setLineId is called, whichever constructor was used.
        return lineId;
    }
}
