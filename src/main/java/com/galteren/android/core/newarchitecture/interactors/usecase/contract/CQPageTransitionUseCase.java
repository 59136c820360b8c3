/*
 * Passes page positions from a caller to any subscribers of pageTransitionListener.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

import io.reactivex.Observable;

public interface CQPageTransitionUseCase {

    void transitionQuestionNextPage(int position);

    Observable<Integer> pageTransitionListener();
}
