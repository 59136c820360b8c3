package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

/**
 * Lesson button type shown in the scheduler, depending on the chat context.
 */

public interface ChatSchedulerButtonUseCase {

    /**
     * The context is a plain int. The resulting button type is read back through the Observable
     * below.
     */
    void setChatContext(int context);

    Observable<Integer> getLessonButtonTypeForScheduler();
}
