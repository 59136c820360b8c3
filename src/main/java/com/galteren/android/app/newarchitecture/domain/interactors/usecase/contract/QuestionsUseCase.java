/*
 * Emits the list of QuestionModel for a lesson id through an Observable; the id is a primitive
 * long, so it cannot be null.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionsUseCase extends UseCase {

    Observable<List<QuestionModel>> getQuestions(long inLessonId);
}
