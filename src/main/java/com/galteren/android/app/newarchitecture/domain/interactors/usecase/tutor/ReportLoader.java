/*
 * Loads a tutor session by id, then the report it references, and delivers the report to a
 * caller-supplied DisposableObserver as a TutorReportModel. The public getReport first resolves
 * the session through getSessionById. That method prefers the cache and refreshes from the network
 * when the cached entry is empty or a connection exists. A non-empty session triggers the private
 * getReport, which fetches the report, converts it with createModel on the io scheduler, and
 * subscribes the observer itself to that chain. Both subscriptions are added to the inherited
 * compositeDisposables and deliver results on the post-execution scheduler.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportUseCase;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorCourseRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPerformanceGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorProblemSentence;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorPrompt;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorStudyWord;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPerformanceGroupModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorProblemSentenceModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorPromptModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorStudyWordModel;
import com.galteren.android.core.newarchitecture.presentation.model.TutorCourseRecommendationVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorDialogRecommendationVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorPerformanceGroupVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorProblemSentenceVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorPromptVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorReportVM;
import com.galteren.android.core.newarchitecture.presentation.model.TutorStudyWordVM;
import com.galteren.android.core.util.NetworkHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportLoader extends BaseUseCase implements ReportUseCase {

    private TutorRepository tutorRepository;
    /**
     * Used only for NetworkHelper.verifyConnection when deciding whether to refresh the session.
     */
    private Context context;

    @Inject
    public ReportLoader(Context context,
                        ThreadExecutorProvider threadExecutorProvider,
                        PostExecutionThread postExecutionThread,
                        TutorRepository tutorRepository) {
        super(threadExecutorProvider, postExecutionThread);
        this.tutorRepository = tutorRepository;
        this.context = context;
    }

    /**
     * The observer is never subscribed to the session stream directly. It receives only onError
     * from this stage; its report, or a later error, comes from the private overload.
     */
    @Override
    public void getReport(DisposableObserver<TutorReportModel> observer, long sessionId) {
        // compositeDisposables is inherited from BaseUseCase; adding the subscription ties its
        // lifetime to that container.
        compositeDisposables.add(getSessionById(sessionId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(session -> {
                    // A null or empty session reaches the observer as an EcRuntimeException.
                    if(session != null && !session.isEmpty()) {
                        getReport(observer, session);
                    } else {
                        observer.onError(new EcRuntimeException("Unable to retrieved data of Session Id: " + sessionId));
                    }
            }, throwable -> {
                    // Logs any error from the session lookup and forwards it unchanged.
                    throwable.printStackTrace();
                    observer.onError(throwable);
            }));
    }

    /**
     * Runs from the session callback on the post-execution scheduler and starts a second
     * subscription. Because subscribeOn moves the repository call and the map to the io scheduler,
     * createModel also runs there. observeOn then hands the result or error to the observer.
     */
    private void getReport(DisposableObserver<TutorReportModel> observer, TutorSession session) {
        compositeDisposables.add(tutorRepository
                .getReport(session.getReportId())
                .map(report -> {
                    // A null or empty report is turned into an EcRuntimeException. This ends the
                    // chain and reaches the observer's onError with the report id in the message.
                    if(report != null && !report.isEmpty()) {
                        return createModel(report);
                    }

                    throw new EcRuntimeException("Unable to retrieved data of Report Id: " + session.getReportId());
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(observer));
    }

    /**
     * Cache errors and network errors are both absorbed. A cache failure becomes a
     * TutorSessionEntity built with 0, and a network failure falls back to whatever the cache step
     * produced.
     */
    private Observable<TutorSession> getSessionById(long sessionId) {
        return tutorRepository
                .getSessionByIdFromCache(sessionId)
                .onErrorReturn(getSessionError -> {
                    getSessionError.printStackTrace();
                    return new TutorSessionEntity(0);
                })
                .flatMap(session -> {
                    // Refresh from the network unless a cached session exists and there is no connection
                    if(session.isEmpty() || NetworkHelper.verifyConnection(context)) {
                        // If the network stream emits several sessions, lastElement passes on only
                        // the last one.
                        return tutorRepository
                                .getSessionById(sessionId)
                                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends TutorSession>>() {
                                    @Override
                                    public ObservableSource<? extends TutorSession> apply(Throwable throwable) throws Exception {
                                        // On a network failure the value from the cache step is
                                        // reused, which may be the placeholder entity. The public
                                        // getReport's isEmpty check then decides whether the
                                        // observer gets an error.
                                        throwable.printStackTrace();
                                        return Observable.just(session);
                                    }
                                })
                                .lastElement()
                                .toObservable();
                    }
                    // Reached only when the cached session is non-empty and verifyConnection
                    // returns false, so an offline user gets the cached session without any
                    // network call.
                    return Observable.just(session);
                });
    }

    /**
     * Wraps the report in a TutorReportVM and fills six lists of view models, each in the source
     * list's order. A null source list skips its setter entirely, while an empty one sets an empty
     * list.
     */
    private TutorReportModel createModel(TutorReport report) {
        TutorReportModel tutorReportModel = new TutorReportVM(report);

        List<TutorDialogRecommendation> dialogRecommendations = report.getDialogRecommendations();
        List<TutorDialogRecommendationModel> dialogRecommendationModels = new ArrayList<>();

        if(dialogRecommendations != null) {
            for(TutorDialogRecommendation dialogRecommendation : dialogRecommendations) {
                // Only dialog recommendations whose type is 2 are kept. For example, types 1, 2, 2
                // give two models, and the setter is still called with an empty list when none
                // match.
                if(dialogRecommendation.getType() == 2) {
                    dialogRecommendationModels.add(new TutorDialogRecommendationVM(dialogRecommendation));
                }
            }
            tutorReportModel.setTutorDialogRecommendations(dialogRecommendationModels);
        }

        List<TutorCourseRecommendation> courseRecommendations = report.getCourseRecommendations();
        List<TutorCourseRecommendationModel> courseRecommendationModels = new ArrayList<>();

        if(courseRecommendations != null) {
            for (TutorCourseRecommendation courseRecommendation : courseRecommendations) {
                // Course recommendations are filtered the same way but keep only type 4.
                if(courseRecommendation.getType() == 4) {
                    courseRecommendationModels.add(new TutorCourseRecommendationVM(courseRecommendation));
                }
            }
            tutorReportModel.setTutorCourseRecommendations(courseRecommendationModels);
        }

        List<TutorPerformanceGroup> tutorPerformanceGroups = report.getTutorPerformanceGroups();
        List<TutorPerformanceGroupModel> tutorPerformanceGroupModels = new ArrayList<>();

        // The remaining four lists are copied without filtering.
        if(tutorPerformanceGroups != null) {
            for(TutorPerformanceGroup performanceGroup : tutorPerformanceGroups) {
                tutorPerformanceGroupModels.add(new TutorPerformanceGroupVM(performanceGroup));
            }
            tutorReportModel.setTutorPerformanceGroups(tutorPerformanceGroupModels);
        }

        List<TutorStudyWord> tutorStudyWords = report.getTutorStudyWords();
        List<TutorStudyWordModel> studyWordModels = new ArrayList<>();

        if(tutorStudyWords != null) {
            for(TutorStudyWord studyWord : tutorStudyWords) {
                studyWordModels.add(new TutorStudyWordVM(studyWord));
            }
            tutorReportModel.setTutorStudyWords(studyWordModels);
        }

        List<TutorProblemSentence> tutorProblemSentences = report.getTutorProblemSentences();
        List<TutorProblemSentenceModel> problemSentenceModels = new ArrayList<>();

        if(tutorProblemSentences != null) {
            for(TutorProblemSentence problemSentence : tutorProblemSentences) {
                problemSentenceModels.add(new TutorProblemSentenceVM(problemSentence));
            }
            tutorReportModel.setTutorProblemSentences(problemSentenceModels);
        }

        List<TutorPrompt> tutorPrompts = report.getTutorPrompts();
        List<TutorPromptModel> tutorPromptModels = new ArrayList<>();

        if(tutorPrompts != null) {
            for(TutorPrompt tutorPrompt : tutorPrompts) {
                tutorPromptModels.add(new TutorPromptVM(tutorPrompt));
            }
            tutorReportModel.setTutorPrompts(tutorPromptModels);
        }

        return tutorReportModel;
    }
}
