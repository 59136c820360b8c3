/*
 * Presents an account class group by delegating each getter to the wrapped group entity. The
 * report type string becomes weekly and monthly flags, and the go-live goal becomes a presence
 * flag. The four goal counters return 0 when no group is wrapped; the other getters read the
 * entity directly.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountClassGroupModel;

public class AccountClassGroupVM extends Model implements AccountClassGroupModel {

    /**
     * Set only by the entity constructor; the id-only constructor leaves it null.
     */
    private AccountClassGroup accountClassGroup;

    public AccountClassGroupVM(AccountClassGroup accountClassGroup) {
        this.accountClassGroup = accountClassGroup;
    }

    public AccountClassGroupVM(int id) {
        super(id);
    }

    @Override
    public long getId() {
        return accountClassGroup.getId();
    }

    @Override
    public String getName() {
        return accountClassGroup.getName();
    }

    @Override
    public boolean isGoalSet() {
        return accountClassGroup.isGoalEnabled();
    }

    @Override
    public boolean isReportTypeWeekly() {
        // Exact, case-sensitive match, so a report type of "Weekly" makes both this and
        // isReportTypeMonthly false.
        return "weekly".equals(accountClassGroup.getReportType());
    }

    @Override
    public boolean isReportTypeMonthly() {
        return "monthly".equals(accountClassGroup.getReportType());
    }

    @Override
    public int getReportDay() {
        return accountClassGroup.getReportDay();
    }

    @Override
    public boolean hasGoLiveGoal() {
        // A goal of 0 or any negative value counts as no goal; a goal of 3 counts as set.
        return accountClassGroup.getGoLiveGoal() > 0;
    }

    @Override
    public int getWatchGoal() {
        // Falls back to 0 when no group is wrapped, as after the id-only constructor.
        return accountClassGroup!=null?accountClassGroup.getWatchGoal():0;
    }

    @Override
    public int getLearnGoal() {
        return accountClassGroup!=null?accountClassGroup.getLearnGoal():0;
    }

    @Override
    public int getSpeakGoal() {
        // Reads the entity's speak line goal.
        return accountClassGroup!=null?accountClassGroup.getSpeakLineGoal():0;
    }

    @Override
    public int getGoLiveGoal() {
        return accountClassGroup!=null?accountClassGroup.getGoLiveGoal():0;
    }
}
