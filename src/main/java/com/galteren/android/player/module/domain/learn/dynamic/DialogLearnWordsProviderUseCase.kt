/*
 * Declares a contract that takes dialog, unit and course ids and emits word selector data as an
 * Observable.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import io.reactivex.Observable

interface DialogLearnWordsProviderUseCase {

    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)

    fun getWordSelectorDataWithTranscript(): Observable<WordSelectorData>
}
