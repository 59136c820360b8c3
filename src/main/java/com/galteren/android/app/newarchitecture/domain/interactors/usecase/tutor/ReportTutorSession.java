/*
 * Loads a tutor session by ID and broadcasts it through a PublishSubject that
 * getCurrentTutorSessionSet returns. setSessionId first asks the repository cache; an empty cached
 * session triggers a remote lookup, and whichever session results is pushed to the subject. The
 * load runs on the io scheduler with no observeOn, so subscribers receive it on whatever thread
 * the chain emits from. Load errors are only logged and never passed to the subject, so the
 * subject keeps running; subscribe before calling setSessionId, because nothing is replayed.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportTutorSessionUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ReportTutorSession implements ReportTutorSessionUseCase {

    private TutorRepository tutorRepository;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;

    private PublishSubject<TutorSession> tutorSessionPublishSubject = PublishSubject.create();
    private TutorSession tutorSession;
    private long sessionId;

    @Inject
    public ReportTutorSession(TutorRepository tutorRepository,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread){
        this.tutorRepository = tutorRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * The lock covers only storing the ID and starting the chain; the load finishes later, outside
     * the lock, so two quick calls may publish their sessions in either order.
     */
    @Override
    public synchronized void setSessionId(long sessionId){

        this.sessionId = sessionId;

        /*
         *Load the tutor session based on the specified session ID; sequence of actions:
         *
         * 1. Check if there is a session with corresponding session ID in the cache
         * 2. If the session is empty, load it from the remote data source
         * 3. Publish the loaded/the cached session to the session subject
         *
         */

        tutorRepository.getSessionByIdFromCache(sessionId)
                .flatMap(tutorSession -> {
                   // A cache miss comes back as an empty session rather than an empty stream, so
                   // this emptiness check is what selects the remote fetch.
                   if(tutorSession.isEmpty()) {
                       return tutorRepository.getSessionById(sessionId);
                   }
                   else {
                       return Observable.just(tutorSession);
                   }
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(tutorSession -> {
                    // Each loaded session is emitted once; subscribers that attach later do not
                    // receive it.
                    tutorSessionPublishSubject.onNext(tutorSession);
                },
                throwable -> Log.w("ReportTutorSession",
                        "Unable to load tutor session based on session ID", throwable));

    }

    @Override
    public synchronized Observable<TutorSession> getCurrentTutorSessionSet(){
        // Every caller gets the same subject, so all of them see the same stream of sessions.
        return tutorSessionPublishSubject;
    }
}
