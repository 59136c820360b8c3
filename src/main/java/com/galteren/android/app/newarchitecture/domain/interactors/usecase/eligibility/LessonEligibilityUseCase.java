/*
 * Declares the lesson eligibility queries a screen uses: whether a lesson can be booked, the
 * stored eligibility per session type, the lesson counts, and whether to show the remaining
 * lessons and the lesson credits.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility;

import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

public interface LessonEligibilityUseCase {

    /**
     * Whether a Go Live lesson can be booked now.
     */
    boolean eligibleForALesson();

    /**
     * The cached eligibility of the active account for the session type; an empty one when none
     * is stored, so check isEmpty() before reading it.
     */
    LessonEligibility getEligibility(EcConstants.SessionType sessionType);

    /**
     * Emits the upcoming, remaining and credited lessons, in that order.
     */
    Observable<Integer[]> getAvailableLessons();

    boolean showRemainingLessons();

    boolean showLessonCredits();
}
