/*
 * Works out a lesson button type for the scheduler from a chat context value. Callers set the
 * context first; getLessonButtonTypeForScheduler then reads it when subscribed. Contexts 2 and 3
 * look up the latest level test session on the I/O scheduler, map its status, treat 404 errors as
 * unscheduled, and pick 0 or 1 from the status and the user's premium flag; any other context
 * gives 1.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import android.util.Pair;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import javax.inject.Inject;

public class ChatSchedulerButton implements ChatSchedulerButtonUseCase {

    private UserSessionRepository userSessionRepository;
    private TutorRepository tutorRepository;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Defaults to 0 until set, which leads to the fixed result 1.
     */
    private int chatContext;

    @Inject public ChatSchedulerButton(UserSessionRepository userSessionRepository, TutorRepository tutorRepository,
            ThreadExecutorProvider threadExecutorProvider) {
        this.userSessionRepository = userSessionRepository;
        this.tutorRepository = tutorRepository;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override public void setChatContext(int chatContext) {
        this.chatContext = chatContext;
    }

    @SuppressWarnings("RedundantTypeArguments") @Override
    public Observable<Integer> getLessonButtonTypeForScheduler() {
        // fromCallable reads chatContext at subscription time, so a setChatContext call after this
        // method but before subscribing is seen.
        return Observable.fromCallable(() -> chatContext)
                .flatMap((Integer integer) -> {
                    // Only the level test contexts (2 and 3) depend on the latest level test session
                    if (integer != 2 && integer != 3) {
                        return Observable.<Integer>just(1);
                    }
                    // Example: context 2 goes here; context 0 or 5 gives 1 with no repository
                    // call.
                    return getLevelTestButtonType();
                });
    }

    private Observable<Integer> getLevelTestButtonType() {
        // lastElement keeps only the final session emitted; if none is emitted the stream ends
        // empty and no button type is produced.
        return tutorRepository.getLatestLTSession()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .lastElement()
                .map(session -> {
                    // A null session counts as unscheduled; otherwise the status int is mapped
                    // through SessionStatus.fromInt.
                    return session == null ? EcConstants.SessionStatus.UNSCHEDULED
                            : EcConstants.SessionStatus.fromInt(session.getStatus());
                }).onErrorReturn(e -> {
                    // Only EcException errors are checked for codes here.
                    if (e instanceof EcException) {
                        switch (((EcException) e).getCode()) {
                            case HTTP_404_NOT_FOUND:
                            case HTTP_404_NOSESSIONSFOUND:
                                // Both 404 codes mean there is no level test yet, so they turn
                                // into unscheduled rather than an error.
                                return EcConstants.SessionStatus.UNSCHEDULED;
                        }
                    }
                    // Any other error is rethrown through Exceptions.propagate and ends the stream
                    // with that error.
                    throw Exceptions.propagate(e);
                })
                .map(it -> new Pair<>(it, userSessionRepository.getCurrentUserAccount().isFeaturePremiumOrBetter().blockingSingle()))
                .toObservable()
                .map(it -> {
                    // A cancelled, failed or unscheduled level test gives 0 for premium-or-better
                    // users and 1 for others; any other status gives 1.
                    switch (it.first) {
                        case CANCELLED:
                        case FAILED:
                        case UNSCHEDULED:
                            // Example: status FAILED and a premium-or-better account give 0; the
                            // same status for any other account gives 1.
                            return it.second ? 0 : 1;
                    }
                    // Statuses outside the three above give 1 for every account.
                    return 1;
                });
    }

}
