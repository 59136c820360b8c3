/*
 * Chooses between two quiz repository loads and returns the repository's JSON observable
 * unchanged. setData stores the ids that the review branch reads later, so it must run before
 * loadQuizData is called with isReview true. The other branch takes its inputs only from its
 * arguments.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.json.JSONObject;

public class AdaptiveVocabHelperUseCaseImpl extends BaseUseCase implements AdaptiveVocabHelperUseCase{

    QuizRepository mQuizRepository;

    /**
     * Kept between calls and null until setData runs; passed as it stands to the repository on the
     * review path.
     */
    private Long classId;
    private Long classTestExamId;
    private Long currentStepId;

    @Inject
    public AdaptiveVocabHelperUseCaseImpl(QuizRepository quizRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        mQuizRepository = quizRepository;
    }

    @Override
    public void setData(Long classId, Long classTestExamId) {
        this.classId = classId;
        this.classTestExamId = classTestExamId;
    }

    @Override
    public void setCurrentStepId(Long stepId) {
        this.currentStepId = stepId;
    }

    @Override
    public Observable<JSONObject> loadQuizData(Integer initialDifficulty, int sessionLength, Boolean isReview) {
        // isReview is a boxed Boolean, so passing null throws NullPointerException when it is
        // unboxed here. When it is true, initialDifficulty and sessionLength are ignored.
        if (isReview) return loadAVTData();
        return loadAVQData(initialDifficulty, sessionLength);
    }

    private Observable<JSONObject> loadAVQData(Integer initialDifficulty, int sessionLength) {
        // On this path the third argument is always false.
        return mQuizRepository.getAvqDataFromNetwork(initialDifficulty, sessionLength, false);
    }

    private Observable<JSONObject> loadAVTData() {
        return mQuizRepository.getClassTestExamData(classId, classTestExamId);
    }

}
