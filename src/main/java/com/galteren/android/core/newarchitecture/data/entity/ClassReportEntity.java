/*
 * Adapts a class progress report record to the ClassReport contract. The record stores its figures
 * as Double while the entity exposes them as int: getters truncate with intValue and turn null
 * into 0, and setters box the int back into a Double. Overall progress is the one figure read as a
 * double, taken from the record's goal completion. Overall progress and the go-live count have no
 * setters.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcClassReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ClassReportEntity extends Model implements ClassReport {
    /**
     * Both constructors assign this field: the id constructor creates an empty record, and the
     * other keeps the given one.
     */
    private EcClassReport ecClassReport;

    public ClassReportEntity(int id) {
        super(id);
        // A fresh empty record gives the accessors something to read and write.
        ecClassReport = new EcClassReport();
    }

    public ClassReportEntity(EcClassReport ecClassReport) {
        this.ecClassReport = ecClassReport;
    }

    /**
     * A record without an account or class id reads as 0, like the counts below.
     */
    @Override
    public long getAccountId() {
        return (ecClassReport.getAccountId() != null) ? ecClassReport.getAccountId() : 0;
    }

    @Override
    public void setAccountId(long accountId) {
        ecClassReport.setAccountId(accountId);
    }

    @Override
    public long getClassId() {
        return (ecClassReport.getClassId() != null) ? ecClassReport.getClassId() : 0;
    }

    @Override
    public void setClassId(long classId) {
        ecClassReport.setClassId(classId);
    }

    @Override
    public int getWatchCount() {
        // intValue truncates toward zero, so a stored watch value of 4.9 reads as 4 and -1.5 reads
        // as -1. Calling setWatchCount(4) and then getWatchCount still returns 4.
        return (ecClassReport.getWatch() != null) ? ecClassReport.getWatch().intValue() : 0;
    }

    @Override
    public void setWatchCount(int watchCount) {
        ecClassReport.setWatch(Double.valueOf(watchCount));
    }

    @Override
    public int getLearnCount() {
        return (ecClassReport.getLearn() != null) ? ecClassReport.getLearn().intValue() : 0;
    }

    @Override
    public void setLearnCount(int learnCount) {
        ecClassReport.setLearn(Double.valueOf(learnCount));
    }

    @Override
    public int getSpeakCount() {
        // The local variable avoids calling getSpeak twice; the result is the same as the pattern
        // the other getters use.
        final Double speakCount = ecClassReport.getSpeak();
        return (speakCount != null) ? speakCount.intValue() : 0;
    }

    @Override
    public void setSpeakCount(int speakCount) {
        ecClassReport.setSpeak(Double.valueOf(speakCount));
    }

    @Override
    public int getSpeakPoints() {
        return (ecClassReport.getSpeakPoint() != null) ? ecClassReport.getSpeakPoint().intValue() : 0;
    }

    @Override
    public void setSpeakPoints(int speakPoints) {
        ecClassReport.setSpeakPoint(Double.valueOf(speakPoints));
    }

    /**
     * Speak lines map to the record's lines column, while total recordings map to its total lines
     * column.
     */
    @Override
    public int getSpeakLines() {
        return (ecClassReport.getLines() != null) ? ecClassReport.getLines().intValue() : 0;
    }

    @Override
    public void setSpeakLines(int speakLines) {
        ecClassReport.setLines(Double.valueOf(speakLines));
    }

    @Override
    public double getOverallProgress() {
        // No truncation happens here: a goal completion of 0.75 reads as 0.75, and null reads as
        // 0.0.
        return (ecClassReport.getGoalCompletion() != null) ? ecClassReport.getGoalCompletion().doubleValue() : 0;
    }

    @Override
    public int getGoLiveCount() {
        return (ecClassReport.getGoLive() != null) ? ecClassReport.getGoLive().intValue() : 0;
    }

    @Override
    public int getTotalRecordings() {
        return (ecClassReport.getTotalLines() != null) ? ecClassReport.getTotalLines().intValue() : 0;
    }

    @Override
    public void setTotalRecordings(int totalRecordings) {
        ecClassReport.setTotalLines(Double.valueOf(totalRecordings));
    }

    @Override
    public void setTotalLearn(int totalLearn) {
        ecClassReport.setTotalLearn(Double.valueOf(totalLearn));
    }

    @Override
    public int getTotalLearn() {
        return (ecClassReport.getTotalLearn() != null) ? ecClassReport.getTotalLearn().intValue() : 0;
    }
}
