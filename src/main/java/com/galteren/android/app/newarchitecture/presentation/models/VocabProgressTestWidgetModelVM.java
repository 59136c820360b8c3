/*
 * Mutable holder for a vocab progress test widget, implementing the VocabProgressTestWidgetModel
 * contract with plain getters and setters. It adds no validation or derived values, so every field
 * returns exactly what was last set. Untouched fields keep their Java defaults: null references, 0
 * ids and false for isMixed. Only the quiz type id list starts non-null.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VocabProgressTestWidgetModelVM extends Model implements VocabProgressTestWidgetModel {

    private long classId;
    private String className;
    private String classTestName;
    private boolean isMixed;
    /**
     * Kept as a preformatted string rather than being computed from examStart and expiry.
     */
    private String dateRange;
    private VPTStatus status;
    private Date examStart;
    private long classTestExamId;
    private String wordListName;
    private String metaData;
    /**
     * Starts as an empty list, so getQuizTypeIds does not return null unless null is passed to the
     * setter.
     */
    private List<Long> quizTypesIds = new ArrayList<>();
    private Date expiry;

    /**
     * Lets callers build an instance field by field through the setters without an id.
     */
    public VocabProgressTestWidgetModelVM() {
    }

    /**
     * Passes the id up to Model; every other field still has to be set one by one.
     */
    public VocabProgressTestWidgetModelVM(int id) {
        super(id);
    }

    @Override
    public long getClassId() {
        return classId;
    }

    @Override
    public void setClassId(long classId) {
        this.classId = classId;
    }

    @Override
    public boolean isMixed() {
        return isMixed;
    }

    @Override
    public void setMixed(boolean mixed) {
        this.isMixed = mixed;
    }

    @Override
    public String getClassName() {
        return className;
    }

    @Override
    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public String getClassTestName() {
        return classTestName;
    }

    @Override
    public void setClassTestName(String classTestName) {
        this.classTestName = classTestName;
    }

    @Override
    public String getDateRange() {
        return dateRange;
    }

    @Override
    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    @Override
    public VPTStatus getStatus() {
        return status;
    }

    @Override
    public void setStatus(VPTStatus status) {
        this.status = status;
    }

    @Override
    public Date getExamStart() {
        return examStart;
    }

    @Override
    public void setExamStart(Date examStart) {
        this.examStart = examStart;
    }

    @Override
    public long getClassTestExamId() {
        return classTestExamId;
    }

    @Override
    public void setClassTestExamId(long classTestExamId) {
        this.classTestExamId = classTestExamId;
    }

    @Override
    public String getWordListName() {
        return wordListName;
    }

    @Override
    public void setWordListName(String wordListName) {
        this.wordListName = wordListName;
    }

    @Override
    public String getMetaData() {
        return metaData;
    }

    @Override
    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    @Override
    public Date getExpiry() {
        return expiry;
    }

    @Override
    public void setExpiry(Date expiry) {
        this.expiry = expiry;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes this model directly.
     */
    @Override
    public List<Long> getQuizTypeIds() {
        return quizTypesIds;
    }

    @Override
    public void setQuizTypesIds(List<Long> quizTypesIds) {
        this.quizTypesIds = quizTypesIds;
    }
}
