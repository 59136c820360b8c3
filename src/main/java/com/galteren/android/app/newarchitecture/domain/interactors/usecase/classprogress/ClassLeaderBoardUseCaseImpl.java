/*
 * Builds three class leader boards (watch, learn and speak-line), each emitted as one list of rank
 * lines. Every query first reads the signed-in account, then finds that account's class group in
 * the given class, and then asks the class repository for that group's board within the date
 * range. When the repository reports no group data, the watch and learn boards use group id 0 and
 * the speak-line board uses a null group. Each repository entry is wrapped in a LeaderBoardRanking
 * that holds the Android context and a plural string resource.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassLeaderBoardUseCase;
import com.galteren.android.app.newarchitecture.presentation.classprogress.LeaderBoardRanking;
import com.galteren.android.app.newarchitecture.presentation.classprogress.LeaderBoardView;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ClassLeaderBoardUseCaseImpl implements ClassLeaderBoardUseCase {
  /**
   * Sent as the last argument of every leader-board request, right after a 0.
   */
  private static final int MAX_RANKING = 5;

  private UserSessionRepository userSessionRepository;
  private ClassRepository classRepository;
  private ThreadExecutorProvider threadExecutorProvider;
  private Context context;

  @Inject
  public ClassLeaderBoardUseCaseImpl(
      Context context, UserSessionRepository userSessionRepository, ClassRepository classRepository,
      ThreadExecutorProvider threadExecutorProvider) {

    this.context = context;
    this.userSessionRepository = userSessionRepository;
    this.classRepository = classRepository;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * fromCallable defers the account read until subscription, not until the chain is built. A null
   * or empty account reaches subscribers as an EcException with code NO_ACTIVE_LOGIN instead of an
   * id.
   */
  private Observable<Long> getAccountIdObs() {
    return Observable.fromCallable(() -> {
      Account account = userSessionRepository.getCurrentUserAccount();
      if (account == null || account.isEmpty()) {
        throw new EcException(EcException.Code.NO_ACTIVE_LOGIN,
            "Unable to load leader boards. No active login.");
      }
      return account.getAccountId();
    });
  }

  @Override
  public Observable<List<LeaderBoardView.RankLine>> getWatchLeaderBoard(
      long classId, Date startDate, Date endDate) {
    // subscribeOn wraps only the inner board query, so the account and group lookups run on
    // whichever thread subscribes. toList then gathers every mapped entry into the single emitted
    // list.
    return getAccountIdObs()
        .flatMap(accountId -> classRepository.getClassGroupId(classId, accountId))
        .onErrorReturn(throwable -> {
          // This handler sits after both the account and the group lookups, so an
          // EcNoDataException from either becomes group id 0 and the board still loads. Any other
          // error is rethrown through Exceptions.propagate.
          if (!(throwable instanceof EcNoDataException)) {
            throw Exceptions.propagate(throwable);
          }
          return 0L;
        })
        .flatMap(groupId -> classRepository.getWatchLeaderBoard(classId, groupId, startDate,
                                                  endDate, 0, MAX_RANKING)
            .map(this::toWatchRankLine)
            .toList()
            .toObservable()
            .subscribeOn(threadExecutorProvider.ioScheduler()));
  }

  @Override
  public Observable<List<LeaderBoardView.RankLine>> getLearnLeaderBoard(long classId,
      Date startDate, Date endDate) {
    return getAccountIdObs()
        .flatMap(accountId -> classRepository.getClassGroupId(classId, accountId))
        .onErrorReturn(throwable -> {
          if (!(throwable instanceof EcNoDataException)) {
            throw Exceptions.propagate(throwable);
          }
          return 0L;
        })
        .flatMap(groupId -> classRepository.getLearnLeaderBoard(classId, groupId, startDate,
                                                  endDate, 0, MAX_RANKING)
            .map(this::toLearnRankLine)
            .toList()
            .toObservable()
            .subscribeOn(threadExecutorProvider.ioScheduler()));
  }

  @Override
  public Observable<List<LeaderBoardView.RankLine>> getSpeakLineLeaderBoard(long classId,
      Date startDate, Date endDate) {
    // Unlike the other two boards, here the group id is mapped to the board Observable itself, so
    // the fallback can return a whole query with a null group. flatMap(leaderBoard -> leaderBoard)
    // then flattens whichever query was chosen. subscribeOn at the end moves the whole chain onto
    // the IO scheduler, account lookup included.
    return getAccountIdObs()
        .flatMap(accountId -> classRepository.getClassGroupId(classId, accountId))
        .map(groupId -> classRepository.getSpeakLineLeaderBoard(classId, groupId,
            startDate,
            endDate,
            0,
            MAX_RANKING))
        .onErrorReturn(throwable -> {
          if (!(throwable instanceof EcNoDataException)) {
            throw Exceptions.propagate(throwable);
          }
          // The request is built on the error path, so any failure of this fallback query goes
          // straight to subscribers.
          return classRepository.getSpeakLineLeaderBoard(classId, null, startDate,
                                                         endDate, 0, MAX_RANKING);
        })
        .flatMap(leaderBoard -> leaderBoard)
        .map(this::toSpeakLineRankLine)
        .toList()
        .subscribeOn(threadExecutorProvider.ioScheduler()).toObservable();
  }

  /**
   * The three boards differ only in the plural resource passed on: videos for watch, words for
   * learn, lines for speak-line.
   */
  private LeaderBoardView.RankLine toWatchRankLine(ClassLeaderBoard data) {
    return toRankLine(data, R.plurals.leader_board_videos);
  }

  private LeaderBoardView.RankLine toLearnRankLine(ClassLeaderBoard data) {
    return toRankLine(data, R.plurals.leader_board_words);
  }

  private LeaderBoardView.RankLine toSpeakLineRankLine(ClassLeaderBoard data) {
    return toRankLine(data, R.plurals.leader_board_lines);
  }

  private LeaderBoardView.RankLine toRankLine(ClassLeaderBoard data,
      int pluralStringId) {
    return new LeaderBoardRanking(data, context, pluralStringId);
  }
}
