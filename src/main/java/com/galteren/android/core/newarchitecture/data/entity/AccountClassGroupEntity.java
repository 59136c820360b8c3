/*
 * Presents an EcAccountClassGroup record through the AccountClassGroup contract, with each getter
 * and setter reading or writing the wrapped record. Goal counts are stored as nullable Doubles and
 * exposed as ints, with null read as 0 and fractions cut off. The report day lives in one of two
 * fields, chosen by the current report type. That means the type must be set before the day is
 * read or written.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcAccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class AccountClassGroupEntity
        extends
        Model
        implements
        AccountClassGroup {

    private EcAccountClassGroup ecAccountClassGroup;

    public AccountClassGroupEntity(EcAccountClassGroup ecAccountClassGroup) {
        this.ecAccountClassGroup = ecAccountClassGroup;
    }

    /**
     * Passes the id to Model only; the wrapped record stays null, so every accessor here needs an
     * instance built with the other constructor.
     */
    public AccountClassGroupEntity(int accountClassGroupId) {
        super(accountClassGroupId);
    }

    @Override
    public long getId() {
        // The id comes from the wrapped record, so setId writes the record's account class group
        // id field.
        return ecAccountClassGroup.getAccountClassGroupId();
    }

    @Override
    public void setId(long id) {
        ecAccountClassGroup.setAccountClassGroupId(id);
    }

    @Override
    public long getGroupId() {
        return ecAccountClassGroup.getGroupId();
    }

    @Override
    public void setGroupId(long groupId) {
        ecAccountClassGroup.setGroupId(groupId);
    }

    @Override
    public long getClassId() {
        return ecAccountClassGroup.getClassId();
    }

    @Override
    public void setClassId(long classId) {
        ecAccountClassGroup.setClassId(classId);
    }

    @Override
    public long getAccountId() {
        return ecAccountClassGroup.getAccountId();
    }

    @Override
    public void setAccountId(long accountId) {
        ecAccountClassGroup.setAccountId(accountId);
    }

    @Override
    public String getName() {
        return ecAccountClassGroup.getName();
    }

    @Override
    public void setName(String string) {
        ecAccountClassGroup.setName(string);
    }

    @Override
    public boolean isTeacherSelects() {
        return ecAccountClassGroup.getTeacherSelects();
    }

    @Override
    public void setIsTeacherSelects(boolean s) {
        ecAccountClassGroup.setTeacherSelects(s);
    }

    @Override
    public int getWatchGoal() {
        // intValue truncates toward zero, so a stored 2.9 reads as 2; a null goal reads as 0.
        Double watchGoal = ecAccountClassGroup.getWatchGoal();
        return watchGoal != null ? watchGoal.intValue() : 0;
    }

    @Override
    public void setWatchGoal(int watchGoal) {
        // Widening an int to double is exact, so a value set here reads back unchanged through
        // getWatchGoal.
        ecAccountClassGroup.setWatchGoal((double) watchGoal);
    }

    @Override
    public int getLearnGoal() {
        Double learnGoal = ecAccountClassGroup.getLearnGoal();
        return learnGoal != null ? learnGoal.intValue() : 0;
    }

    @Override
    public void setLearnGoal(int learnGoal) {
        ecAccountClassGroup.setLearnGoal((double) learnGoal);
    }

    @Override
    public int getSpeakLineGoal() {
        // The speak line goal is kept in the record's lines goal field.
        Double speakLinesGoal = ecAccountClassGroup.getLinesGoal();
        return speakLinesGoal != null ? speakLinesGoal.intValue() : 0;
    }

    @Override
    public void setSpeakLineGoal(int speakLineGoal) {
        ecAccountClassGroup.setLinesGoal((double) speakLineGoal);
    }

    @Override
    public int getSpeakVideoGoal() {
        Double speakVideoGoal = ecAccountClassGroup.getSpeakVideoGoal();
        return speakVideoGoal != null ? speakVideoGoal.intValue() : 0;
    }

    @Override
    public void setSpeakVideoGoal(int speakVideoGoal) {
        ecAccountClassGroup.setSpeakVideoGoal((double) speakVideoGoal);
    }

    @Override
    public String getReportType() {
        return ecAccountClassGroup.getReportType();
    }

    @Override
    public void setReportType(String reportType) {
        ecAccountClassGroup.setReportType(reportType);
    }

    @Override
    public int getReportDay() {
        // Compares the type case-sensitively: "weekly" reads the day-of-week field and "monthly"
        // the day-of-month field. "Weekly" or any other text throws IllegalStateException, and a
        // null type throws NullPointerException from the String switch.
        switch (getReportType()) {
            case "weekly":
                return ecAccountClassGroup.getReportDayOfWeek();
            case "monthly":
                return ecAccountClassGroup.getReportDayOfMonth();
            default:
                throw new IllegalStateException("Invalid report type");
        }
    }

    @Override
    public void setReportDay(int reportDay) {
        // Follows the same rule as getReportDay, so calling this before setReportType, or after
        // setting an unknown type, throws and stores nothing.
        switch (getReportType()) {
            case "weekly":
                ecAccountClassGroup.setReportDayOfWeek(reportDay);
                break;
            case "monthly":
                ecAccountClassGroup.setReportDayOfMonth(reportDay);
                break;
            default:
                throw new IllegalStateException("Invalid report type");
        }
    }

    @Override
    public boolean isGoalEnabled() {
        return ecAccountClassGroup.getGoalEnabled();
    }

    @Override
    public int getGoLiveGoal() {
        // A null go-live goal reads as 0, like the other goals.
        return ecAccountClassGroup.getGoLiveGoal() != null ? ecAccountClassGroup.getGoLiveGoal().intValue() : 0;
    }
}
