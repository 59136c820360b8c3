/*
 * Turns a cached dialog's comprehension test into a list of question view models, each carrying
 * its answer view models, and emits that list through an RxJava Observable. getQuestions reads the
 * dialog from ContentRepository and replaces a cache error with a placeholder dialog. It fails the
 * stream when no usable test exists. Each question then goes through generateWithAnswerModels,
 * which either wraps the question with its answers or rejects it.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.DialogEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivityTest;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Answer;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Question;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.model.AnswerVM;
import com.galteren.android.core.newarchitecture.presentation.model.QuestionVM;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionRetriever extends BaseUseCase implements QuestionsUseCase {


    /**
     * Supplied through the injected constructor and the only data source getQuestions reads from.
     */
    private ContentRepository contentRepository;

    @Inject
    public QuestionRetriever(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }


    @Override
    public Observable<List<QuestionModel>> getQuestions(long dialogId) {

        // A cache error is printed and replaced by a DialogEntity built with 0, so the checks
        // inside flatMap decide the outcome instead of the original throwable reaching
        // subscribers.
        return contentRepository.getDialogByIdFromCache(dialogId)
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new DialogEntity(0);
                })
                .flatMap(dialog -> {
                    if (dialog.isEmpty()) {
                        // An exception thrown inside the flatMap function reaches subscribers as
                        // onError and ends the stream.
                        throw new EcRuntimeException("Unable to fetch questions for dialogId: " + dialogId);
                    }

                    ActivityTest activityTest = dialog.getComprehensionTest();

                    if (activityTest == null) {
                        throw new EcRuntimeException("Unable to fetch questions for dialogId: " + dialogId);
                    }
                    List<Question> questionsList = activityTest.getQuestions();
                    List<QuestionModel> questionModels = new ArrayList<>();
                    // A test with a null question list is not an error, and the stream emits an
                    // empty list.
                    if (questionsList != null) {
                        for (Question question : questionsList) {
                            QuestionModel model = generateWithAnswerModels(question);
                            // Questions without answers are dropped, so three questions where one
                            // has no answers yield a list of two models.
                            if (model != null) {
                                questionModels.add(model);
                            }
                        }

                    }
                    return Observable.just(questionModels);
                });

    }

    /**
     * Returns null when the question's answer list is null or empty. Otherwise it returns a
     * QuestionVM whose answers are set to one AnswerVM per answer, in the original order.
     */
    private QuestionModel generateWithAnswerModels(Question question) {

        QuestionModel questionModel = new QuestionVM(question);
        List<Answer> answers = question.getAnswers();
        List<AnswerModel> answerModels = new ArrayList<>();
        if (answers != null && !answers.isEmpty()) {
            for (Answer answer : answers) {
                answerModels.add(new AnswerVM(answer));
            }
            questionModel.setAnswers(answerModels);
            return questionModel;
        }

        return null;
    }

}
