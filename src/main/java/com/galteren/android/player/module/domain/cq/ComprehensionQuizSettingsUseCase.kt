/*
 * Contract for streaming whether comprehension questions are enabled for a dialog and whether they
 * are finished.
 */
package com.galteren.android.player.module.domain.cq

import io.reactivex.Observable

interface ComprehensionQuizSettingsUseCase {

        /**
         * Each id defaults to 0 when the caller omits it.
         */
        fun isComprehensionQuestionsEnabled(
                dialogId: Long = 0,
                unitId: Long = 0,
                courseId: Long = 0
        ): Observable<Boolean>

        fun finishedCQ(
                dialogId: Long = 0,
                unitId: Long = 0,
                courseId: Long = 0
        ): Observable<Boolean>
}
