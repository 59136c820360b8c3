/*
 * Use case contract that adds to the shared UseCase type a method exposing vocabulary builder
 * thumb data as an observable stream.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.app.newarchitecture.presentation.models.VocabBuilderThumb;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observable;

public interface AdaptiveVocabQuizUseCase extends UseCase {

    Observable<VocabBuilderThumb> getVocabBuilderThumb();

}
