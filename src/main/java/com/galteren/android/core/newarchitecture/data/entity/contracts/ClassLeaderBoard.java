/*
 * Describes one leaderboard entry: an account's name, ranking and points within a class, for one
 * leaderboard type.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ClassLeaderBoard {
    /**
     * Source-retained int constants for getType and setType; the values skip 4, so they cannot be
     * used as a contiguous index.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface LeaderBoardType {
        int XP = 1, WATCH = 2, LEARN = 3, LINES = 5;
    }

    long getId();
    void setId(long id);
    long getClassId();
    void setClassId(long classId);
    long getAccountId();
    void setAccountId(long accountId);
    String getName();
    void setName(String name);
    int getType();
    void setType(int type);
    int getRanking();
    void setRanking(int ranking);
    double getPoints();
}
