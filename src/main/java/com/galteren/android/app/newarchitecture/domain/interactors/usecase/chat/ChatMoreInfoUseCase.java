/*
 * Contract for the chat info use case: three boolean checks about the current user and two
 * asynchronous lookups that push results into a supplied Observer.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observer;

public interface ChatMoreInfoUseCase extends UseCase {

    boolean isUserAcademicPremium();

    boolean isChatEnabledFromCarousel();

    /**
     * Implementations may derive this from the two checks above it.
     */
    boolean showChatFromCarousel();

    void checkChatStaffCount(Observer<Integer> observer);

    void checkLatestLtFromCache(Observer<TutorSession> observer);
}
