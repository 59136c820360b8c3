/*
 * Relays page positions through a PublishSubject. transitionQuestionNextPage emits a position, and
 * pageTransitionListener hands out a read-only view of that stream.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class CQPageTransition implements CQPageTransitionUseCase {
    PublishSubject<Integer> pageTransitionSubject = PublishSubject.create();

    @Inject
    public CQPageTransition() {
    }

    @Override
    public void transitionQuestionNextPage(int position) {
        pageTransitionSubject.onNext(position);
    }

    @Override
    public Observable<Integer> pageTransitionListener() {
        // hide() keeps callers from casting back to the Subject and emitting positions themselves.
        return pageTransitionSubject.hide();
    }
}
