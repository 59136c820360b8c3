/*
 * Relays chat message arrival statuses as an Observable and tracks whether chat was seen.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

public interface ChatNotificationObservableUseCase {
    void sendNotification(int status);

    Observable<Integer> getChatMsgArrival();

    void chatSeen(boolean status);

    boolean isChatSeen();

    /**
     * Lets senders check for listeners before emitting.
     */
    boolean hasObservers();
}
