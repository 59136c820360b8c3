/*
 * Contract for loading question models: getQuestions maps a long reference to an Observable stream
 * of QuestionModel lists.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionsUseCase extends UseCase {
    Observable<List<QuestionModel>> getQuestions(long reference);
}
