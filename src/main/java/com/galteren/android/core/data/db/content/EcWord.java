/*
 * Holds one vocabulary word record as a serializable bean whose nineteen nullable fields mirror
 * the EC_WORD columns that EcWordDao reads and writes. Instances are filled in one of three ways:
 * by the all-fields constructor, by the static create that copies keys out of a JSONObject into a
 * new or existing object, or by the small create that sets only head id, orthography and
 * difficulty. equals and hashCode compare the same sixteen fields, so the two stay consistent, and
 * both leave out cliplistCount, thumbnailURL and excluded.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field types are all boxed so that an absent value stays null: EcWordDao binds nothing for a null
 * field, leaving the column NULL, and reads a NULL column back as null.
 */
public class EcWord implements Serializable
{
    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible edits
     * to the class; changing it makes Java deserialization of older data fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1608498853446604585L;
    // region Fields

    private Long wordId;
    /**
     * wordInstanceId is the only id that create can leave untouched, through its
     * ignoreWordInstanceID flag.
     */
    private Long wordInstanceId;
    private Long wordRootId;
    private Long wordHeadId;
    private String orthography;
    private String wordRootOrthography;
    private String pronunciation;
    private Integer cambridgeBand;
    private String definition;
    private Long wordRootDefinitionId;
    private String example;
    private String partOfSpeech;
    /**
     * Stored by EcWordDao as INTEGER 1 or 0 and read back as true for any nonzero value; the JSON
     * create passes false as its fallback.
     */
    private Boolean isStudiable;
    private String audioUrl;
    private String localizedDefinition;
    /**
     * The JSON create passes 0 as the fallback here, unlike most fields, which get null.
     */
    private Integer difficultyLevel;
    private Integer cliplistCount;
    private String thumbnailURL;
    private Boolean excluded;

    // endregion

    // region Constructors

    public EcWord()
    {

    }

    /**
     * Sets only the key; every other field stays null until set.
     */
    public EcWord(Long wordId)
    {
        this.wordId = wordId;
    }

    /**
     * Parameter order matches column ordinals 0 to 18 used by EcWordDao.readEntity, and several
     * neighbouring parameters share a type (four Long ids, many Strings), so swapping two of them
     * still compiles but stores values in the wrong fields.
     */
    public EcWord(Long wordId, Long wordInstanceId, Long wordRootId, Long wordHeadId, String orthography,
                  String wordRootOrthography, String pronunciation, Integer cambridgeBand, String definition,
                  Long wordRootDefinitionId, String example, String partOfSpeech, Boolean isStudiable,
                  String audioUrl, String localizedDefinition, Integer difficultyLevel, Integer cliplistCount,
                  String thumbnailURL, Boolean excluded)
    {
        this.wordId = wordId;
        this.wordInstanceId = wordInstanceId;
        this.wordRootId = wordRootId;
        this.wordHeadId = wordHeadId;
        this.orthography = orthography;
        this.wordRootOrthography = wordRootOrthography;
        this.pronunciation = pronunciation;
        this.cambridgeBand = cambridgeBand;
        this.definition = definition;
        this.wordRootDefinitionId = wordRootDefinitionId;
        this.example = example;
        this.partOfSpeech = partOfSpeech;
        this.isStudiable = isStudiable;
        this.audioUrl = audioUrl;
        this.localizedDefinition = localizedDefinition;
        this.difficultyLevel = difficultyLevel;
        this.cliplistCount = cliplistCount;
        this.thumbnailURL = thumbnailURL;
        this.excluded = excluded;
    }

    // endregion

    // region Setters & Getters

    public Long getWordId()
    {
        return wordId;
    }

    /**
     * EcWordDao.updateKeyAfterInsert calls this to store the SQLite row id after an insert.
     */
    public void setWordId(Long value)
    {
        wordId = value;
    }

    public Long getWordInstanceId()
    {
        return wordInstanceId;
    }

    public void setWordInstanceId(Long value)
    {
        wordInstanceId = value;
    }

    public Long getWordRootId()
    {
        return wordRootId;
    }

    public void setWordRootId(Long value)
    {
        wordRootId = value;
    }

    public Long getWordHeadId()
    {
        return wordHeadId;
    }

    public void setWordHeadId(Long value)
    {
        wordHeadId = value;
    }

    public String getOrthography()
    {
        return orthography;
    }

    public void setOrthography(String value)
    {
        orthography = value;
    }

    public String getWordRootOrthography()
    {
        return wordRootOrthography;
    }

    public void setWordRootOrthography(String value)
    {
        wordRootOrthography = value;
    }

    public String getPronunciation()
    {
        return pronunciation;
    }

    public void setPronunciation(String value)
    {
        pronunciation = value;
    }

    public Integer getCambridgeBand()
    {
        return cambridgeBand;
    }

    public void setCambridgeBand(Integer value)
    {
        cambridgeBand = value;
    }

    public String getDefinition()
    {
        return definition;
    }

    public void setDefinition(String value)
    {
        definition = value;
    }

    public Long getWordRootDefinitionId()
    {
        return wordRootDefinitionId;
    }

    public void setWordRootDefinitionId(Long value)
    {
        wordRootDefinitionId = value;
    }

    public String getExample()
    {
        return example;
    }

    public void setExample(String value)
    {
        example = value;
    }

    public String getPartOfSpeech()
    {
        return partOfSpeech;
    }

    public void setPartOfSpeech(String value)
    {
        partOfSpeech = value;
    }

    /**
     * Returns the boxed value, so using it directly as a boolean condition throws
     * NullPointerException for a word read from a row whose IS_STUDIABLE is NULL.
     */
    public Boolean getIsStudiable()
    {
        return isStudiable;
    }

    public void setIsStudiable(Boolean value)
    {
        isStudiable = value;
    }

    public String getAudioUrl()
    {
        return audioUrl;
    }

    public void setAudioUrl(String value)
    {
        audioUrl = value;
    }

    public String getLocalizedDefinition()
    {
        return localizedDefinition;
    }

    public void setLocalizedDefinition(String value)
    {
        localizedDefinition = value;
    }

    public Integer getDifficultyLevel()
    {
        return difficultyLevel;
    }

    public void setDifficultyLevel(Integer value)
    {
        difficultyLevel = value;
    }

    public Integer getCliplistCount()
    {
        return cliplistCount;
    }

    public void setCliplistCount(Integer value)
    {
        cliplistCount = value;
    }

    public String getThumbnailURL()
    {
        return thumbnailURL;
    }

    public void setThumbnailURL(String value)
    {
        thumbnailURL = value;
    }

    public Boolean getExcluded()
    {
        return excluded;
    }

    public void setExcluded(Boolean value)
    {
        excluded = value;
    }

    // endregion

    //region Static methods

    public static EcWord create(EcWord word, JSONObject jsonObj, boolean ignoreWordInstanceID) throws JSONException
    {
        // A non-null word is updated in place and the same instance is returned, so the caller's
        // object changes; a null word gets a fresh object whose wordId stays null, since no JSON
        // key is read into wordId.
        if (word == null)
        {
            word = new EcWord();
        }

        // With ignoreWordInstanceID true the current wordInstanceId is kept, e.g. a word holding
        // 42 still holds 42 after the call; with false it is replaced by the "wordInstanceID"
        // value or null.
        if (!ignoreWordInstanceID) {
            word.setWordInstanceId(JsonUtil.optLong(jsonObj, "wordInstanceID", null));
        }
        // JSON keys spell ID and URL in capitals (wordRootID, audioURL, thumbnailURL) while the
        // setters do not, so a rename on either side must keep these literal strings in step with
        // the incoming JSON.
        word.setExample(JsonUtil.optString(jsonObj, "example", null));
        word.setWordRootId(JsonUtil.optLong(jsonObj, "wordRootID", null));
        word.setWordHeadId(JsonUtil.optLong(jsonObj, "wordHeadID", null));
        word.setOrthography(JsonUtil.optString(jsonObj, "orthography", null));
        word.setWordRootOrthography(JsonUtil.optString(jsonObj, "wordRootOrthography", null));
        word.setPronunciation(JsonUtil.optString(jsonObj, "pronunciation", null));
        word.setCambridgeBand(JsonUtil.optInt(jsonObj, "cambridgeBand", null));
        word.setDefinition(JsonUtil.optString(jsonObj, "definition", null));
        word.setWordRootDefinitionId(JsonUtil.optLong(jsonObj, "wordRootDefinitionID", null));
        word.setPartOfSpeech(JsonUtil.optString(jsonObj, "partOfSpeech", null));
        // isStudiable and excluded get false, and difficultyLevel gets 0, as their fallback
        // arguments instead of null.
        word.setIsStudiable(JsonUtil.optBoolean(jsonObj, "isStudiable", false));
        word.setAudioUrl(JsonUtil.optString(jsonObj, "audioURL", null));
        word.setLocalizedDefinition(JsonUtil.optString(jsonObj, "localizedDefinition", null));
        word.setDifficultyLevel(JsonUtil.optInt(jsonObj, "difficultyLevel", 0));
        word.setCliplistCount(JsonUtil.optInt(jsonObj, "cliplistCount", null));
        word.setThumbnailURL(JsonUtil.optString(jsonObj, "thumbnailURL", null));
        word.setExcluded(JsonUtil.optBoolean(jsonObj, "excluded", false));

        return word;
    }

    /**
     * Builds a minimal word with only head id, orthography and difficulty set and every other
     * field null; the primitive long means the head id is never null here.
     */
    public static EcWord create(long wordHeadId, String orthography, Integer difficultyLevel) throws JSONException
    {
        EcWord word = new EcWord();
        word.setWordHeadId(wordHeadId);
        word.setOrthography(orthography);
        word.setDifficultyLevel(difficultyLevel);

        return word;
    }

    // endregion

    @Override
    public boolean equals(Object object)
    {
        // The null and identity checks come first so that the cheap cases return before any field
        // is compared.
        if (object == null) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (!(object instanceof EcWord)) {
            return false;
        }
        // This exact-class test makes an instance of a subclass unequal to a plain EcWord, even
        // though the instanceof test above passed.
        if(object.getClass() != getClass()){
            return false;
        }

        EcWord rhs = (EcWord) object;
        // Compares sixteen fields with cliplistCount, thumbnailURL and excluded left out, so two
        // words that differ only in those three are equal.
        return new EqualsBuilder().
                append(this.wordId, rhs.wordId).
                append(this.wordInstanceId, rhs.wordInstanceId).
                append(this.wordRootId, rhs.wordRootId).
                append(this.wordHeadId, rhs.wordHeadId).
                append(this.orthography, rhs.orthography).
                append(this.wordRootOrthography, rhs.wordRootOrthography).
                append(this.pronunciation, rhs.pronunciation).
                append(this.cambridgeBand, rhs.cambridgeBand).
                append(this.definition, rhs.definition).
                append(this.wordRootDefinitionId, rhs.wordRootDefinitionId).
                append(this.example, rhs.example).
                append(this.partOfSpeech, rhs.partOfSpeech).
                append(this.isStudiable, rhs.isStudiable).
                append(this.audioUrl, rhs.audioUrl).
                append(this.localizedDefinition, rhs.localizedDefinition).
                append(this.difficultyLevel, rhs.difficultyLevel).
                isEquals();

    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields as equals, so equal words get equal hash codes; adding a
        // field to one method but not the other would break that for HashMap and HashSet keys.
        return new HashCodeBuilder().
                append(wordId).
                append(wordInstanceId).
                append(wordRootId).
                append(wordHeadId).
                append(orthography).
                append(wordRootOrthography).
                append(pronunciation).
                append(cambridgeBand).
                append(definition).
                append(wordRootDefinitionId).
                append(example).
                append(partOfSpeech).
                append(isStudiable).
                append(audioUrl).
                append(localizedDefinition).
                append(difficultyLevel).
                toHashCode();
    }
}
