/*
 * Produces per-activity leaderboards for a class over a date range, as lists of RankLine rows.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.classprogress.LeaderBoardView;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface ClassLeaderBoardUseCase {

    /**
     * The start and end dates bound which results are ranked, and the class id selects the roster.
     */
    Observable<List<LeaderBoardView.RankLine>> getLearnLeaderBoard(
            final long classId, final Date start, final Date end);

    Observable<List<LeaderBoardView.RankLine>> getWatchLeaderBoard(
            final long classId, final Date start, final Date end);

    /**
     * Same parameters as the learn and watch boards.
     */
    Observable<List<LeaderBoardView.RankLine>> getSpeakLineLeaderBoard(
            final long classId, final Date start, final Date end);
}
