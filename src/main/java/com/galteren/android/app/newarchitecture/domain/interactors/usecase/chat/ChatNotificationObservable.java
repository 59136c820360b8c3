/*
 * Relays chat message arrivals as ints to subscribers through a PublishSubject and keeps a
 * separate seen flag. sendNotification pushes a value, and getChatMsgArrival exposes the stream to
 * subscribers.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ChatNotificationObservable implements ChatNotificationObservableUseCase {
    /**
     * A PublishSubject keeps no history, so a subscriber gets only values sent after it
     * subscribes.
     */
    private PublishSubject<Integer> publishSubject = PublishSubject.create();
    /**
     * Starts false and changes only through chatSeen; it is independent of the stream.
     */
    boolean seen;

    @Inject
    public ChatNotificationObservable() {
    }

    @Override public void sendNotification(int notification) {
        publishSubject.onNext(notification);
    }

    @Override public Observable<Integer> getChatMsgArrival() {
        // hide() gives a read-only view, so callers cannot push values or complete the subject.
        return publishSubject.hide();
    }

    @Override public boolean hasObservers() {
        // Lets a sender check whether anyone will receive a value before sending.
        return publishSubject.hasObservers();
    }

    @Override
    public boolean isChatSeen() {
        return seen;
    }

    @Override
    public void chatSeen(boolean seen) {
        this.seen = seen;
    }
}
