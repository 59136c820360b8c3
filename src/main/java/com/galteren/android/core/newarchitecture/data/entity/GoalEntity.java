/*
 * Exposes a stored goal record read-only through the Goal contract, forwarding each value to the
 * wrapped EcGoal and turning its two flags into plain booleans that fall back to false.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class GoalEntity extends Model implements Goal {

    EcGoal ecGoal;

    public GoalEntity(EcGoal ecGoal) {
        this.ecGoal = ecGoal;
    }


    @Override
    public Long getId() {
        return ecGoal.getId();
    }

    @Override
    public Long getGoalId() {
        return ecGoal.getGoalId();
    }

    @Override
    public String getTitle() {
        return ecGoal.getTitle();
    }

    @Override
    public String getSummary() {
        return ecGoal.getSummary();
    }

    @Override
    public boolean isSkillGoal() {
        // A null skill flag counts as false, so the unboxing of the second check never sees null.
        return ecGoal.getSkillGoal() != null && ecGoal.getSkillGoal();
    }

    @Override
    public boolean isVideoEnabled() {
        // Any exception while reading the video flag is printed and answered with false.
        try {
            return ecGoal.getVideoEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public String getSiteLanguage() {
        return ecGoal.getSiteLanguage();
    }
}
