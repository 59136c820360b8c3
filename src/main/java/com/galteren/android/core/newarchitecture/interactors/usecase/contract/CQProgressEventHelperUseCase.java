/*
 * Records quiz progress as lazy Completables, one for a comprehension answer and one for a
 * completed watch, plus a fire-and-forget flush of queued events.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

import io.reactivex.Completable;

public interface CQProgressEventHelperUseCase {

    Completable sendWatchComprehensionChoiceEvent(long dialogId, long questionId, long choiceId, long sequence, long attempt, boolean correct);

    Completable sendWatchCompletedEvent(Long courseId);

    void flushEvents();

}
