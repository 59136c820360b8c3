/*
 * Loads the tutor report asynchronously for a subscriber and converts average scores into levels 1
 * to 7. getLtReport() maps the repository's report to a TutorReportVM, runs the work on the I/O
 * scheduler and delivers on the post-execution scheduler, keeping the subscription in the
 * inherited compositeDisposables. getLevelFromLTScore() is a plain synchronous lookup that only
 * logs its input and result.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.presentation.model.TutorReportVM;

import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

@PerActivity
public class LevelSelectorLauncher extends BaseUseCase implements LevelSelectorLauncherUseCase {

    /**
     * Tag for the debug log line in getLevelFromLTScore().
     */
    private static final String TAG = LevelSelectorLauncher.class.getSimpleName();
    private TutorRepository tutorRepository;

    @Inject
    public LevelSelectorLauncher(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, TutorRepository tutorRepository) {
        super(threadExecutorProvider, postExecutionThread);
        this.tutorRepository = tutorRepository;
    }

    /**
     * Loads the report and maps it to a view model; a missing report maps to an empty one.
     */
    @Override
    public void getLtReport(DisposableObserver<TutorReportModel> useCaseSubscriber) {

        // The subscriber passed in is itself what is added to compositeDisposables, since
        // subscribeWith returns it.
        compositeDisposables.add(this.tutorRepository.getLtReport().map(new Function<TutorReport, TutorReportModel>() {
            @Override
            public TutorReportModel apply(TutorReport tutorReport) throws Exception {
                return tutorReport == null ? new TutorReportVM(0) : new TutorReportVM(tutorReport);
            }
        })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(useCaseSubscriber));
    }

    /*
       * Maps an average score to its equivalent level.
       * */
    @Override
    public int getLevelFromLTScore(double averageScore) {

        // Starting value, returned for any score that matches no branch below. For example, 29.5
        // falls between the first two bands, 100.5 lies above the top band, and NaN makes every
        // comparison false; all three give 1.
        int assignedLevel = 1;

        // Each band runs from its lower bound up to the next band's lower bound, so 37 gives 2 and 38 gives 3.
        if (averageScore < 29) {

            assignedLevel = 1;

        } else if (averageScore >= 30 && averageScore < 38) {

            assignedLevel = 2;
        } else if (averageScore >= 38 && averageScore < 51) {

            // Example: 45.5 fails the first two tests, then 38 <= 45.5 < 51 holds, so it gives
            // level 3.
            assignedLevel = 3;
        } else if (averageScore >= 51 && averageScore < 62) {

            assignedLevel = 4;
        } else if (averageScore >= 62 && averageScore < 76) {

            assignedLevel = 5;
        } else if (averageScore >= 76 && averageScore < 90) {

            assignedLevel = 6;
        } else if (averageScore >= 90 && averageScore <= 100) {

            // Only this band has an inclusive upper bound, so exactly 100 still gives 7.
            assignedLevel = 7;
        }

        Log.d(TAG, "Average Score: " + averageScore + " Equivalent Level: " + assignedLevel);
        return assignedLevel;
    }
}
