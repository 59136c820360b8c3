/*
 * Relays integer rating updates from callers of updateReportRating to every current subscriber of
 * reportRatingUpdates, through one PublishSubject owned by the instance. Because the subject does
 * not replay, a subscriber only sees ratings pushed after it subscribed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ReportRatingUpdateObservable extends BaseUseCase implements ReportRatingUpdateUseCase {

    private TutorRepository tutorRepository;
    /**
     * Hot subject shared by both methods; nothing here completes it, so subscribers stay attached
     * until they dispose.
     */
    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    @Inject
    ReportRatingUpdateObservable(TutorRepository tutorRepository,
                                 ThreadExecutorProvider threadExecutorProvider,
                                 PostExecutionThread postExecutionThread){

        this.tutorRepository = tutorRepository;
        // These two fields are inherited from BaseUseCase rather than declared here, so they are
        // set by assignment instead of through a super call.
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public Observable<Integer> reportRatingUpdates(){
        return publishSubject;
    }

    @Override
    public void updateReportRating(Integer rating){
        // Delivers synchronously on the caller's thread to each subscriber; RxJava 2 rejects a
        // null rating with a NullPointerException.
        publishSubject.onNext(rating);
    }



}
