/*
 * Declares video detail operations: detail and favorite lookups keyed by dialog id, a favorite
 * toggle keyed by content id, and Completable sync and flush actions.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.player.module.video.data.VideoDetail
import io.reactivex.Completable
import io.reactivex.Observable

interface VideoDetailUseCase {

    fun favoriteDialog(contentId: Long, favorite: Boolean): Completable
    fun getVideoDetail(dialogId : Long, unitId : Long = 0, courseId : Long = 0): Observable<VideoDetail>
    fun isDialogFavorite(dialogId : Long): Observable<Boolean>
    fun syncLessonEligibility(): Completable
    fun flush(): Completable
    fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean>
    /**
     * Returns nothing, unlike the other members, so callers get no completion signal.
     */
    fun seenAccountRecentlyRestoredFromHoldDialog()
}
