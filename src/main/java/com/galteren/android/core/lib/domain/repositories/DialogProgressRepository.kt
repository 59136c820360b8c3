/*
 * Declares the progress contract for dialogs: reading combined progress for a dialog and account,
 * looking up one watched line, and recording watched, learned and spoken lines and activity
 * progress. The write methods return Completables, which signal only success or failure.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.ActivityType
import io.reactivex.Completable
import io.reactivex.Observable

interface DialogProgressRepository {

  /**
   * Takes dialogId before accountId, the reverse of the save methods, so positional arguments must
   * follow this order.
   */
  fun getDialogProgress(dialogId: Long, accountId: Long, cacheOnly: Boolean = false): Observable<ComplDialogProgressEntity>

  /**
   * The only member that returns a plain nullable value instead of a stream, so the call is
   * synchronous and callers must handle null.
   */
  fun getWatchedLine(dialogLineId: Long): WatchedLineEntity?

  fun saveWatchProgress(accountId: Long, dialogId: Long, activityId: Long, activityType: ActivityType,
                        watchedLineEntity: WatchedLineEntity): Completable

  fun saveLearnedLine(accountId: Long, dialogId: Long, activityId: Long, learnedLineEntity: LearnedLineEntity,
                      learnedWordEntity: LearnedWordEntity): Completable

  fun saveSpokenLine(accountId: Long, dialogId: Long, activityId: Long, speakResult: SpeakResult): Completable

  fun isSpeakProgressSyncCompleted(): Observable<Boolean>

  fun saveDialogActivityProgress(activityProgressEntity: ActivityProgressEntity): Completable
}
