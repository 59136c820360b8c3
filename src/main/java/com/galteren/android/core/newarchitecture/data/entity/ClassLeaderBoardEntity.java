/*
 * Wraps one leaderboard row for a class, holding an account's id, name, ranking and points, and
 * forwards each of those accessors to the EcClassLeaderBoard record. The constructor rejects a
 * null record, so the forwarding accessors can rely on it being present.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcClassLeaderBoard;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;

public class ClassLeaderBoardEntity implements ClassLeaderBoard {

    private EcClassLeaderBoard ecClassLeaderBoard;

    /**
     * Throws IllegalArgumentException here, so a null record fails at construction rather than at
     * the first getter call.
     */
    public ClassLeaderBoardEntity(EcClassLeaderBoard ecClassLeaderBoard) {
        if (ecClassLeaderBoard == null)
            throw new IllegalArgumentException("Invalid argument for ClassLeaderBoardEntity concstructor. EcClassLeaderBoard should not be null");
        this.ecClassLeaderBoard = ecClassLeaderBoard;
    }

    @Override
    public long getId() {
        // getId is the record's own id; this class does not extend Model, so it has no separate
        // id.
        return ecClassLeaderBoard.getId();
    }

    @Override
    public void setId(long id) {
        ecClassLeaderBoard.setId(id);
    }

    @Override
    public long getClassId() {
        return ecClassLeaderBoard.getClassId();
    }

    @Override
    public void setClassId(long classId) {
        ecClassLeaderBoard.setClassId(classId);
    }

    @Override
    public long getAccountId() {
        return ecClassLeaderBoard.getAccountId();
    }

    @Override
    public void setAccountId(long accountId) {
        ecClassLeaderBoard.setAccountId(accountId);
    }

    @Override
    public String getName() {
        return ecClassLeaderBoard.getName();
    }

    @Override
    public void setName(String name) {
        ecClassLeaderBoard.setName(name);
    }

    @Override
    public int getRanking() {
        return ecClassLeaderBoard.getRanking();
    }

    @Override
    public void setRanking(int ranking) {
        ecClassLeaderBoard.setRanking(ranking);
    }

    /**
     * Points have no setter and change only through the record.
     */
    @Override
    public double getPoints() {
        return ecClassLeaderBoard.getPoints();
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void setType(int type) {

    }
}
