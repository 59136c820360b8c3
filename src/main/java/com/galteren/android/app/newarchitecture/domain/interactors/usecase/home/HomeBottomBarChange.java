/*
 * Relays bottom bar selections between components. onSelected pushes a type code into a
 * PublishSubject, and getSelected exposes that subject as an Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarChangeUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class HomeBottomBarChange implements HomeBottomBarChangeUseCase {
    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    @Inject
    public HomeBottomBarChange() {

    }

    @Override
    public Observable<Integer> getSelected() {
        // hide() stops subscribers from casting back to the subject. A PublishSubject replays
        // nothing, so subscribers receive only selections made after they subscribe.
        return publishSubject.hide();
    }

    @Override
    public void onSelected(int selectedType) {
        publishSubject.onNext(selectedType);
    }
}
