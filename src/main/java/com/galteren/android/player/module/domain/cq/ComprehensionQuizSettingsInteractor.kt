/*
 * Decides whether comprehension questions can be taken for a dialog and whether all of them are
 * answered correctly. It combines reactive streams from the dialog-data, video-settings and
 * affiliated-class use cases. isComprehensionQuestionsEnabled zips four sources, so it emits only
 * after every source has emitted, and it pairs their items in order. finishedCQ turns each
 * dialog-data emission into one Boolean from allAnsweredCorrectly over its questions.
 */
package com.galteren.android.player.module.domain.cq

import com.galteren.android.core.lib.presentation.data.allAnsweredCorrectly
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class ComprehensionQuizSettingsInteractor @Inject constructor(
        private val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val videoSettingsUseCase: VideoSettingsUseCase,
        private val affiliatedClassUseCase: AffiliatedClassUseCase
): ComprehensionQuizSettingsUseCase {

    override fun isComprehensionQuestionsEnabled(
            dialogId: Long,
            unitId: Long,
            courseId: Long
    ): Observable<Boolean> {
        return Observables.zip(
                affiliatedClassUseCase.hasCQEnabledAffiliatedClass(),
                dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId),
                videoSettingsUseCase.getVideoSettings().toObservable().map { it.isCqEnabled },
                affiliatedClassUseCase.isStudent()
        ) { isCqEnabledInAffiliatedClass, dialogData, isCqAllowedInSettings, isStudent ->

            val hasAvailableCqItems = dialogData.hasComprehensionQuestions()

            println("canTakeCq => isCqAllowedInSettings: $isCqAllowedInSettings, isCqEnabledInAffiliatedClass: $isCqEnabledInAffiliatedClass, hasAvailableCqItems: $hasAvailableCqItems, isStudent: $isStudent")
            // A dialog without questions always gives false. A non-student needs either the
            // settings flag or the affiliated-class flag, while a student needs the
            // affiliated-class flag alone. For example, settings true with class false gives true
            // for a non-student but false for a student.
            if (hasAvailableCqItems) {
                if (isStudent.not()) {
                    isCqAllowedInSettings || isCqEnabledInAffiliatedClass
                } else {
                    isCqEnabledInAffiliatedClass
                }
            } else {
                false
            }
        }
    }

    override fun finishedCQ(
            dialogId: Long,
            unitId: Long,
            courseId: Long
    ): Observable<Boolean> {
        // Wrapping a single value in flatMap acts as a map here, giving one result per dialog-data
        // emission.
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                .flatMap { dialogData ->
                    Observable.just(dialogData.getComprehensionQuestions().allAnsweredCorrectly())
                }
    }

}
