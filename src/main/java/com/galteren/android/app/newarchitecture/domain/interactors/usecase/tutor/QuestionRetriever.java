/*
 * Turns the comprehension test of a cached dialog into a list of QuestionModel objects, each
 * carrying AnswerModel objects for its answers. getQuestions reads the dialog from
 * ContentRepository's cache and replaces a lookup error with a placeholder entity. In flatMap it
 * rejects an empty dialog or a missing test by throwing EcRuntimeException, which reaches
 * subscribers as onError. No subscribeOn or observeOn is applied here.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.data.entity.DialogEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivityTest;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Answer;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Question;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.model.AnswerVM;
import com.galteren.android.core.newarchitecture.presentation.model.QuestionVM;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionRetriever extends BaseUseCase implements QuestionsUseCase {

    private ContentRepository contentRepository;

    @Inject
    public QuestionRetriever(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    @Override
    public Observable<List<QuestionModel>> getQuestions(long dialogId) {
        return contentRepository
                .getDialogByIdFromCache(dialogId)
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new DialogEntity(0);
                })
                .flatMap(dialog -> {
                    if(dialog.isEmpty()) {
                        throw new EcRuntimeException("Unable to fetch questions for dialogId: " + dialogId);
                    }

                    ActivityTest comprehensionTest = dialog.getComprehensionTest();

                    if(comprehensionTest == null) {
                        throw new EcRuntimeException("Unable to fetch questions for dialogId: " + dialogId);
                    }

                    List<Question> questions = comprehensionTest.getQuestions();
                    List<QuestionModel> questionModels = new ArrayList<>();

                    // A test with a null question list yields an empty list rather than an error;
                    // questions keep the order of the source list.
                    if(questions != null) {
                        for(Question question : questions) {
                            questionModels.add(generateWithAnswerModels(question));
                        }
                    }

                    return Observable.just(questionModels);
                });
    }


    /**
     * Wraps one Question in a QuestionVM and attaches AnswerVM wrappers in source order. When
     * getAnswers returns null, setAnswers is skipped.
     */
    private QuestionModel generateWithAnswerModels(Question question) {
        QuestionModel questionModel = new QuestionVM(question);

        List<Answer> answers = question.getAnswers();
        List<AnswerModel> answerModels = new ArrayList<>();

        if(answers != null) {
            for(Answer answer : answers) {
                answerModels.add(new AnswerVM(answer));
            }

            questionModel.setAnswers(answerModels);
        }

        return questionModel;
    }

}
