package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.PluralsRes;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;

public class LeaderBoardRanking implements LeaderBoardView.RankLine {

    private String label;
    private String value;

    private ClassLeaderBoard classLeaderBoard;

    public LeaderBoardRanking(ClassLeaderBoard classLeaderBoard, Context context, @PluralsRes int pluralsRes) {
        this.classLeaderBoard = classLeaderBoard;

        Resources resources = context.getResources();
        label = classLeaderBoard.getName();
        // The point count both picks the plural form and fills the format argument, so for example
        // 1 point and 12 points use different forms of the same resource; points are cast to int
        // for both.
        value = resources.getQuantityString(pluralsRes, (int)classLeaderBoard.getPoints(), (int)classLeaderBoard.getPoints());
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public long getAccountId() {
        return classLeaderBoard.getAccountId();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }
}
