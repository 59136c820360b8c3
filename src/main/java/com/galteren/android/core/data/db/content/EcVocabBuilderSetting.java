/*
 * Holds one vocabulary builder setting as a Serializable bean whose fields match the columns of
 * EC_VOCAB_BUILDER_SETTING, which EcVocabBuilderSettingDao reads and writes. The static create
 * copies a VocabBuilderAccountSetting into a new bean. It flattens that setting's list of mode ids
 * into one comma-separated string with listToCsv, so the list fits a single TEXT column. Every
 * field is a boxed type, so null stands for a missing column value.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting;

import java.io.Serializable;
import java.util.List;

/**
 * Entity mapped to table EC_VOCAB_BUILDER_SETTING.
 */
public class EcVocabBuilderSetting implements Serializable {

    /**
     * Primary key: null before the first insert, after which the DAO sets it from the row id.
     */
    private Long settingId;
    private String type;
    private Long vocabBuilderStyleId;
    private java.util.Date created;
    /**
     * Comma-separated mode ids as produced by listToCsv, for example "3,7,9".
     */
    private String vocabBuilderModeIds;
    private Long wordListTypeId;
    private Long accountId;
    private Integer numberOfQuizItems;
    private String source;
    private Long sourceId;
    private Boolean isLatest;

    public EcVocabBuilderSetting() {
    }

    public EcVocabBuilderSetting(Long settingId) {
        this.settingId = settingId;
    }

    /**
     * The argument order matches the DAO's column order, which the DAO's readEntity relies on
     * because it passes cursor values by position.
     */
    public EcVocabBuilderSetting(Long settingId, String type, Long vocabBuilderStyleId, java.util.Date created, String vocabBuilderModeIds, Long wordListTypeId, Long accountId, Integer numberOfQuizItems, String source, Long sourceId, Boolean isLatest) {
        this.settingId = settingId;
        this.type = type;
        this.vocabBuilderStyleId = vocabBuilderStyleId;
        this.created = created;
        this.vocabBuilderModeIds = vocabBuilderModeIds;
        this.wordListTypeId = wordListTypeId;
        this.accountId = accountId;
        this.numberOfQuizItems = numberOfQuizItems;
        this.source = source;
        this.sourceId = sourceId;
        this.isLatest = isLatest;
    }

    public Long getSettingId() {
        return settingId;
    }

    public void setSettingId(Long settingId) {
        this.settingId = settingId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getVocabBuilderStyleId() {
        return vocabBuilderStyleId;
    }

    public void setVocabBuilderStyleId(Long vocabBuilderStyleId) {
        this.vocabBuilderStyleId = vocabBuilderStyleId;
    }

    public java.util.Date getCreated() {
        return created;
    }

    public void setCreated(java.util.Date created) {
        this.created = created;
    }

    public String getVocabBuilderModeIds() {
        return vocabBuilderModeIds;
    }

    public void setVocabBuilderModeIds(String vocabBuilderModeIds) {
        this.vocabBuilderModeIds = vocabBuilderModeIds;
    }

    public Long getWordListTypeId() {
        return wordListTypeId;
    }

    public void setWordListTypeId(Long wordListTypeId) {
        this.wordListTypeId = wordListTypeId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getNumberOfQuizItems() {
        return numberOfQuizItems;
    }

    public void setNumberOfQuizItems(Integer numberOfQuizItems) {
        this.numberOfQuizItems = numberOfQuizItems;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public Boolean getIsLatest() {
        return isLatest;
    }

    public void setIsLatest(Boolean isLatest) {
        this.isLatest = isLatest;
    }

    /**
     * Copies the account setting field by field: getDateCreated goes to created and
     * getQuizItemCount goes to numberOfQuizItems. setting must be non-null, and
     * getVocabBuilderModeIds must return a non-null list, because listToCsv calls size on it.
     */
    public static EcVocabBuilderSetting create(VocabBuilderAccountSetting setting) {
        EcVocabBuilderSetting newSetting = new EcVocabBuilderSetting();
        newSetting.setSettingId(setting.getId());
        newSetting.setVocabBuilderStyleId(setting.getVocabBuilderStyleId());
        newSetting.setType(setting.getType());
        newSetting.setCreated(setting.getDateCreated());
        newSetting.setWordListTypeId(setting.getWordListTypeId());
        newSetting.setVocabBuilderModeIds(listToCsv(setting.getVocabBuilderModeIds()));
        newSetting.setAccountId(setting.getAccountId());
        newSetting.setNumberOfQuizItems(setting.getQuizItemCount());
        newSetting.setSource(setting.getSource());
        newSetting.setSourceId(setting.getSourceId());
        return newSetting;
    }

    /**
     * Joins the ids with commas and no spaces. The loop writes every id except the last with a
     * trailing comma, and then the last id is appended on its own. For [3, 7, 9] the loop writes
     * "3," and "7," and then "9" is added, giving "3,7,9". For [5] the loop runs zero times and
     * the result is "5". An empty list gives the empty string. A null element is written as
     * "null".
     */
    static String listToCsv(List<Long> ids) {

        StringBuilder csvBuilder = new StringBuilder();

        for (int i=0 ; i<ids.size() - 1 ; i++) {
            csvBuilder.append(ids.get(i)).append(',');
        }

        // Guards the empty list, where ids.size() - 1 would be index -1.
        if (ids.size() > 0) {
            csvBuilder.append(ids.get(ids.size() - 1));
        }

        return csvBuilder.toString();
    }
}
