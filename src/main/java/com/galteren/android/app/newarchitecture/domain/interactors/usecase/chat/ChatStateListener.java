/*
 * Broadcasts chat connection State changes to subscribers through a PublishSubject, implementing
 * ChatConnectionListener.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ChatStateListener implements ChatConnectionListener {
    /**
     * No replay: a subscriber sees only states pushed after it subscribes.
     */
    private PublishSubject<State> publishSubject = PublishSubject.create();

    @Inject
    public ChatStateListener() {
    }

    @Override
    public void onStateChanged(State state) {
        publishSubject.onNext(state);
    }

    @Override
    public Observable<State> getStateChanges() {
        // hide() stops callers from pushing states or completing the subject through the returned
        // Observable.
        return publishSubject.hide();
    }

    @Override public boolean hasObservers() {
        // Lets a sender check for listeners before pushing a state.
        return publishSubject.hasObservers();
    }
}
