/*
 * Holds one adaptive vocabulary quiz record as a Serializable bean with one nullable wrapper field
 * per EC_ADAPTIVE_VOCAB_QUIZ column. EcAdaptiveVocabQuizDao builds it with the full constructor
 * when it reads a row. create fills or updates a quiz from a JSON object for the fields that JSON
 * may carry.
 */
package com.galteren.android.core.data.db.content;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcAdaptiveVocabQuiz implements Serializable
{
    /**
     * Null for a quiz not yet stored; the DAO sets it from the row id after insert.
     */
    private Long id;
    private Long accountId;
    private Integer band;
    private Integer wordListTypeId;
    private String wordListName;
    private Long adaptiveQuizStepId;
    private Integer messageCode;
    private Integer currentLevel;
    /**
     * The DAO stores this as 1 or 0, and null stays NULL.
     */
    private Boolean isProgressSynced;
    private Long lastSyncTimestamp;

    public EcAdaptiveVocabQuiz()
    {
    }

    public EcAdaptiveVocabQuiz(Long id)
    {
        this.id = id;
    }

    /**
     * Parameter order matches the DAO's column order, so swapping two parameters of the same type
     * would silently swap columns on load.
     */
    public EcAdaptiveVocabQuiz(Long id, Long accountId, Integer band, Integer wordListTypeId, String wordListName, Long adaptiveQuizStepId, Integer messageCode, Integer currentLevel, Boolean isProgressSynced, Long lastSyncTimestamp)
    {
        this.id = id;
        this.accountId = accountId;
        this.band = band;
        this.wordListTypeId = wordListTypeId;
        this.wordListName = wordListName;
        this.adaptiveQuizStepId = adaptiveQuizStepId;
        this.messageCode = messageCode;
        this.currentLevel = currentLevel;
        this.isProgressSynced = isProgressSynced;
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getBand() {
        return band;
    }

    public void setBand(Integer band) {
        this.band = band;
    }

    public Integer getWordListTypeId() {
        return wordListTypeId;
    }

    public void setWordListTypeId(Integer wordListTypeId) {
        this.wordListTypeId = wordListTypeId;
    }

    public String getWordListName() {
        return wordListName;
    }

    public void setWordListName(String wordListName) {
        this.wordListName = wordListName;
    }

    public Long getAdaptiveQuizStepId() {
        return adaptiveQuizStepId;
    }

    public void setAdaptiveQuizStepId(Long adaptiveQuizStepId) {
        this.adaptiveQuizStepId = adaptiveQuizStepId;
    }

    public Integer getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(Integer messageCode) {
        this.messageCode = messageCode;
    }

    public Integer getCurrentLevel()
    {
        return currentLevel;
    }

    public void setCurrentLevel(Integer currentLevel)
    {
        this.currentLevel = currentLevel;
    }

    public Boolean getIsProgressSynced()
    {
        return isProgressSynced;
    }

    public void setIsProgressSynced(Boolean isProgressSynced)
    {
        this.isProgressSynced = isProgressSynced;
    }

    public Long getLastSyncTimestamp()
    {
        return lastSyncTimestamp;
    }

    public void setLastSyncTimestamp(Long lastSyncTimestamp)
    {
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    // Fields missing from the JSON keep the values of the given quiz, or defaults when no quiz is given
    public static EcAdaptiveVocabQuiz create(EcAdaptiveVocabQuiz adaptiveQuiz, JSONObject jsonAdaptiveQuiz) throws JSONException
    {
        // A given quiz is updated in place and returned, not copied, so the caller's object
        // changes too.
        EcAdaptiveVocabQuiz result = adaptiveQuiz;
        if (result == null)
        {
            result = new EcAdaptiveVocabQuiz();
        }

        // jsonAdaptiveQuiz must be non-null. Each field takes the JSON value when the key exists,
        // else the given quiz's value, else a default; because result is that same quiz, the
        // middle branch just keeps the field. With no quiz and JSON {"band":3}, the result has
        // band 3, accountId 0, adaptiveQuizStepId 0, wordListTypeId 0, currentLevel 0,
        // wordListName "" and messageCode 7.
        result.setAccountId(jsonAdaptiveQuiz.has("accountId") ? Long.valueOf(jsonAdaptiveQuiz.getLong("accountId")) : adaptiveQuiz != null ? adaptiveQuiz.getAccountId() : Long.valueOf(0L));
        // A key that exists but cannot be read as the needed type makes the getter throw
        // JSONException, leaving the fields set before it already changed on result.
        result.setBand(jsonAdaptiveQuiz.has("band") ? Integer.valueOf(jsonAdaptiveQuiz.getInt("band")) : adaptiveQuiz != null ? adaptiveQuiz.getBand() : Integer.valueOf(0));
        result.setWordListName(jsonAdaptiveQuiz.has("wordListName") ? jsonAdaptiveQuiz.getString("wordListName") : adaptiveQuiz != null ? adaptiveQuiz.getWordListName() : "");
        result.setWordListTypeId(jsonAdaptiveQuiz.has("wordListTypeId") ? Integer.valueOf(jsonAdaptiveQuiz.getInt("wordListTypeId")) : adaptiveQuiz != null ? adaptiveQuiz.getWordListTypeId() : Integer.valueOf(0));
        result.setAdaptiveQuizStepId(jsonAdaptiveQuiz.has("adaptiveQuizStepId") ? Long.valueOf(jsonAdaptiveQuiz.getLong("adaptiveQuizStepId")) : adaptiveQuiz != null ? adaptiveQuiz.getAdaptiveQuizStepId() : Long.valueOf(0L));
        // messageCode defaults to 7, not 0, when neither the JSON nor the quiz supplies it.
        result.setMessageCode(jsonAdaptiveQuiz.has("messageCode") ? Integer.valueOf(jsonAdaptiveQuiz.getInt("messageCode")) : adaptiveQuiz != null ? adaptiveQuiz.getMessageCode() : Integer.valueOf(7));
        result.setCurrentLevel(jsonAdaptiveQuiz.has("currentLevel") ? Integer.valueOf(jsonAdaptiveQuiz.getInt("currentLevel")) : adaptiveQuiz != null ? adaptiveQuiz.getCurrentLevel() : Integer.valueOf(0));

        // id, isProgressSynced and lastSyncTimestamp are never read from JSON, so a newly created
        // quiz keeps them null.
        return result;
    }

}
