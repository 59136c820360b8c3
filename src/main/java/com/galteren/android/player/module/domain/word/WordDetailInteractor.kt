/*
 * Records a learner's actions on a word as JSON progress events, and passes favorite state and the
 * favoriting feature flag through to their use cases. favoriteWord and flagAsStudied each build a
 * payload and queue it through progressEventUseCase, and flush asks that use case to flush the
 * queue. Both payload builders block on the active account and make a session ID from the
 * activity, the account and the adjusted date. Events are queued only when the returned
 * Completable is subscribed.
 */
package com.galteren.android.player.module.domain.word

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.galteren.android.progress.event.lib.domain.event.util.toJsonObject
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class WordDetailInteractor @Inject constructor(
  private val favoriteContentUseCase: FavoriteContentUseCase,
  val progressEventUseCase: ProgressEventUseCase,
  val featureKnobUseCase: FeatureKnobUseCase,
  val accountRepository: AccountRepository
) : WordDetailUseCase {

  override fun favoriteWord(
    word: WordData,
    activityId: Long,
    favorite: Boolean
  ): Completable {
    // The event is queued first. setFavoriteContent is called as soon as favoriteWord runs, but
    // its Completable is subscribed only after queuing completes, so a failure while building or
    // queuing the payload skips the favorite update.
    return Completable
      .fromCallable {
        progressEventUseCase.queueEvent(buildFavoritePayload(word, activityId, favorite))
      }
      .andThen(favoriteContentUseCase.setFavoriteContent(word.sharedMeaningId, ContentType.WORD, favorite))
  }

  override fun flagAsStudied(word: WordData, activityId: Long, activityTypeId: Long): Completable {
    return Completable.fromCallable {
      // blockingGet blocks whichever thread subscribes until the active account is available.
      val accountID = accountRepository.getActiveAccount().blockingGet().accountId
      progressEventUseCase.queueEvent(buildStudiedWordPayload(word, accountID, activityId, activityTypeId))
    }
  }

  override fun flush(): Completable = Completable.fromCallable {
    progressEventUseCase.flushEvents()
  }

  override fun isWordFavorite(sharedMeaningId: Long): Observable<Boolean> =
    favoriteContentUseCase.isWordFavorite(sharedMeaningId)

  override fun isFavoritingAllowed(): Observable<Boolean> =
    featureKnobUseCase.isWordFavoritingEnabled()

  private fun buildFavoritePayload(
    word: WordData,
    activityId: Long,
    favorite: Boolean
  ): String {
    val json = JsonObject()
    // This also blocks the subscribing thread, because it runs inside favoriteWord's fromCallable.
    val accountId = accountRepository.getActiveAccount().blockingGet().accountId
    // The parts are joined with no separator: activity 12, account 345 and a time of 1000 give
    // "123451000".
    val sessionId = "$activityId$accountId${ProgressEventUtil.adjustedDate.time}"
    json.addProperty("type", ProgressType.FAVORITE_WORD.type)
    json.addProperty("markAs", favorite)
    json.addProperty("eventTime", ProgressEventUtil.eventTime)
    json.add("word", word.toJsonObject())
    json.addProperty("accountID", accountId)
    json.addProperty("activitySessionID", sessionId)
    return json.toString()
  }

  private fun buildStudiedWordPayload(
    word: WordData,
    accountID: Long,
    activityID: Long,
    activityTypeId: Long
  ): String {
    // Unlike the favorite payload, this one has activityID and activityTypeID but no accountID
    // field, so the account appears only inside the session ID.
    val progressType = ProgressType.STUDIED_WORD.type
    val eventTime = ProgressEventUtil.eventTime
    val sessionId = "$activityID${accountID}${ProgressEventUtil.adjustedDate.time}"
    val json = JsonObject()
    json.addProperty("type", progressType)
    json.addProperty("eventTime", eventTime)
    json.addProperty("activityID", activityID)
    json.addProperty("activityTypeID", activityTypeId)
    json.addProperty("activitySessionID", sessionId)
    json.add("word", word.toJsonObject())
    return json.toString()
  }
}
