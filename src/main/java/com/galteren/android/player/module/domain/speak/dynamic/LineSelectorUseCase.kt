/*
 * Declares reading, adding and removing a dialog's selected line ids, keyed by dialog, unit and
 * course ids; writes return Completable.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import io.reactivex.Completable
import io.reactivex.Observable

interface LineSelectorUseCase {
    fun getPreviouslySelectedLines(dialogId: Long, unitId: Long, courseId: Long): Observable<List<Long>>
    fun selectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable
    fun deselectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable
}
