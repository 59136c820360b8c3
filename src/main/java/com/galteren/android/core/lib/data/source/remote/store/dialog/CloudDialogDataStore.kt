/*
 * Declares the remote dialog operations: fetching one dialog, dialogs of the day over a date
 * range, lists of dialog macros (recommended, by id, by level, by goal and difficulty), a dialog's
 * feature words, and selecting or deselecting lines and words for an activity. Defaults declared
 * here apply to every implementation, because Kotlin overrides cannot declare their own default
 * values.
 */
package com.galteren.android.core.lib.data.source.remote.store.dialog

import com.galteren.android.core.lib.data.source.remote.data.ActivityResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.test.ContentDialogResponse

import io.reactivex.Completable
import io.reactivex.Observable

interface CloudDialogDataStore {
    /**
     * enableCacheControl defaults to true, so callers opt out of it explicitly.
     */
    fun getDialog(dialogId: Long, courseId: Long, unitId: Long, complete: Boolean, siteLanguage: String, enableCacheControl: Boolean = true): Observable<ContentDialogResponse>

    fun getDialogOfTheDay(siteLanguage: String, fromDate: String, toDate: String, trackId: Long): Observable<List<DialogOfTheDay2Response>>

    /**
     * Recommended dialogs default to pages of 25.
     */
    fun getRecommendedDialogs(accountId: Long, page: Int, pageSize: Int = 25): Observable<List<DialogMacroResponse>>

    fun getDialogsMacro(dialogIds: List<Long>): Observable<List<DialogMacroResponse>>

    /**
     * Overloads the id-based lookup with a paged lookup by levels, where sortBy defaults to 2.
     */
    fun getDialogsMacro(accountId: Long, levels: List<Int>, page: Int, pageSize: Int, sortBy: Int = 2): Observable<List<DialogMacroResponse>>

    /**
     * Both page and pageSize default to 0 here, unlike the recommended list.
     */
    fun getDialogsMacroByGoalAndDifficulty(accountId: Long, goalId: Long, levels: List<Int>, page: Int = 0, pageSize: Int = 0): Observable<List<DialogMacroResponse>>

    fun getDialogsMacroByGoal(goalId: Long): Observable<List<DialogMacroResponse>>

    fun getDialogFeatureWords(dialogId: Long, unitId: Long = 0L): Observable<List<ActivityResponse>>

    /**
     * Selected lines are exchanged as id lists: get reads them, post adds them and deselectLines
     * removes them for the same activity.
     */
    fun getSelectedDialogLines(activityId: Long): Observable<List<Long>>

    fun postSelectedDialogLines(activityId: Long, dialogLineIds: List<Long>): Completable

    fun deselectLines(activityId: Long, lineIds: List<Long>): Completable

    /**
     * Selected words follow the same read, add and remove pattern, keyed by word head ids.
     */
    fun getSelectedWords(activityId: Long): Observable<List<Long>>

    fun postSelectedWords(activityId: Long, wordHeadIds: List<Long>): Completable

    fun deselectWords(activityId: Long, wordHeadIds: List<Long>): Completable
}
