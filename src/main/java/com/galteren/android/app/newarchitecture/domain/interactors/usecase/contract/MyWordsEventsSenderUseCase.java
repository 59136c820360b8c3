/*
 * Declares event senders for My Words selection, word detail, quiz start and screen start; each
 * method returns void.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface MyWordsEventsSenderUseCase {

    void sendMyWordSelectionEvent(boolean selected, int typeFilter, long courseId);
    void sendStartWordDetailEvent(int position , long certainWordId);
    void sendStartQuizEvent(int quizType);
    void sendStartScreenEvent();
}
