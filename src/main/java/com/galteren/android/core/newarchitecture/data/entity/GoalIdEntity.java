/*
 * Adapts a stored EcGoalId row to the GoalId contract by forwarding each getter and setter to the
 * wrapped row, so writes land on that row and reads see whatever it currently holds.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class GoalIdEntity extends Model implements GoalId {

    private EcGoalId ecGoalId;

    public GoalIdEntity(EcGoalId ecGoalId) {
        this.ecGoalId = ecGoalId;
    }

    @Override
    public Long getGoalId() {
        return ecGoalId.getGoalId();
    }

    @Override
    public void setGoalId(Long id) {
        ecGoalId.setGoalId(id);
    }

    @Override
    public Integer getGoalSequence() {
        return ecGoalId.getSequence();
    }

    /**
     * The sequence is set as a primitive int but read back as a nullable Integer from the row's
     * sequence field.
     */
    @Override
    public void setGoalSequence(int sequence) {
        ecGoalId.setSequence(sequence);
    }

    @Override
    public Long getAccountId() {
        return ecGoalId.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        ecGoalId.setAccountId(accountId);
    }
}
