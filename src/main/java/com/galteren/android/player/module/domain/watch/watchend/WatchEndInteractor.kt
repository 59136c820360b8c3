/*
 * Exposes the watch-end comprehension quiz checks by passing a WatchEndParam's dialog, unit and
 * course ids to ComprehensionQuizSettingsUseCase. It adds no logic of its own, so each Boolean
 * Observable comes straight from that use case.
 */
package com.galteren.android.player.module.domain.watch.watchend

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import io.reactivex.Observable
import javax.inject.Inject

class WatchEndInteractor @Inject constructor(
    private val comprehensionQuizSettingsUseCase: ComprehensionQuizSettingsUseCase
) : WatchEndUseCase {
    override fun isComprehensionQuestionsEnabled(param: WatchEndParam): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.isComprehensionQuestionsEnabled(param.dialogId, param.unitId, param.courseId)
    }

    override fun finishedCQ(param: WatchEndParam): Observable<Boolean> {
        return comprehensionQuizSettingsUseCase.finishedCQ(param.dialogId, param.unitId, param.courseId)
    }
}
