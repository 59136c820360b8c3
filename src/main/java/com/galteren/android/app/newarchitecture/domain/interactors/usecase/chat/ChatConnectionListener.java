/*
 * Contract for publishing chat connection changes to Observable subscribers, with ChatState naming
 * four int connection states.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ChatConnectionListener {
    /**
     * Source retention means the annotation only marks ints for checking in the source and is not
     * kept beyond it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ChatState {
        int CONNECTED = 1;
        int DISCONNECTED = 2;
        int RECONNECTING = 3;
        int RECONNECTED = 4;
    }

    interface State {
        @ChatState int getChatState();

        /**
         * Not tied to ChatState, so any int can come back here.
         */
        int getSdkState();
    }

    void onStateChanged(State state);

    Observable<State> getStateChanges();

    boolean hasObservers();
}
