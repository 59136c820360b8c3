/*
 * Builds the video detail screen's data and records favourites. getVideoDetail turns every dialog
 * emission into a VideoDetail whose flags come from one read each of the favourite state and four
 * feature knobs. favoriteDialog queues a ContentFacet progress event first and only then writes
 * the local facet row; flush sends the queued events. The other methods pass straight through to
 * eligibility and subscription use cases.
 */
package com.galteren.android.player.module.domain.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.video.data.VideoDetail
import com.galteren.android.player.module.video.data.toVideoDetail
import com.galteren.android.progress.event.lib.domain.event.data.ProgressType
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The video detail: the dialog's info joined with the account's favourite and the feature knobs
 * that show or hide favouriting, the lesson plan link, sharing and difficulty/topic.
 */
class VideoDetailInteractor @Inject constructor(
    private val favoriteContentUseCase: FavoriteContentUseCase,
    private val googlePlaySubscriptionAccountUseCase: SubscriptionAccountUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val progressEventUseCase: ProgressEventUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val goLiveUseCase: GoLiveUseCase,
    private val lessonEligibilityUseCase: LessonEligibilityUseCase,
    private val accountRepository: AccountRepository
) : VideoDetailUseCase {

    /**
     * The favourite is a content facet, as getVideoDetail reads it: the server learns it from a
     * ContentFacet event, and the local facet row (FAVORITE, or UNINTERESTED to take it back) is
     * what the screen reads until the server's facets come back.
     */
    override fun favoriteDialog(contentId: Long, favorite: Boolean): Completable {
        // Unfavouriting is recorded as the UNINTERESTED facet rather than by removing FAVORITE;
        // the raw boolean also travels as markAs in the event.
        val facet = if (favorite) ContentFacet.FAVORITE else ContentFacet.UNINTERESTED
        // fromCallable defers building and queueing the event until subscription. The local write
        // is chained with andThen, so if building the payload or queueEvent throws, the facet row
        // is not written.
        return Completable
            .fromCallable { progressEventUseCase.queueEvent(buildContentFacetPayload(contentId, facet, favorite)) }
            .andThen(favoriteContentUseCase.setContentFacet(
                contentId, ContentType.DIALOG.id, facet.id, ProgressEventUtil.adjustedDate.time))
    }

    /**
     * contentTypeID is always the dialog type, so this payload only describes dialog favourites.
     */
    private fun buildContentFacetPayload(contentId: Long, facet: ContentFacet, favorite: Boolean): String {
        val json = JsonObject()
        json.addProperty("type", ProgressType.CONTENT_FACET.type)
        json.addProperty("markAs", favorite)
        json.addProperty("eventTime", ProgressEventUtil.eventTime)
        // blockingGet waits for the active account on the subscribing thread, since this runs
        // inside fromCallable; a failed account lookup becomes the Completable's error.
        json.addProperty("accountID", accountRepository.getActiveAccount().blockingGet().accountId)
        json.addProperty("contentID", contentId)
        json.addProperty("contentTypeID", ContentType.DIALOG.id)
        json.addProperty("contentFacetID", facet.id)
        return json.toString()
    }

    /**
     * Each dialog emission gets a fresh VideoDetail. first(default) supplies a value when a flag
     * stream ends empty, so zip still fires, but an error in any flag stream fails the whole
     * stream. Defaults are: not favourite, favouriting allowed, lesson plan shown, sharing off,
     * difficulty and topic shown. Example: if only the social-media knob stream ends empty,
     * sharing is off and the other flags carry real values.
     */
    override fun getVideoDetail(dialogId: Long, unitId: Long, courseId: Long): Observable<VideoDetail> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .flatMap { dialog ->
                Observable.zip(
                    isDialogFavorite(dialogId).first(false).toObservable(),
                    featureKnobUseCase.isDialogFavoritingEnabled().first(true).toObservable(),
                    featureKnobUseCase.isActivityLessonPlanLinkInMobileEnabled().first(true).toObservable(),
                    featureKnobUseCase.isSocialMediaOn().first(false).toObservable(),
                    featureKnobUseCase.displayVideoTopicAndDifficulty().first(true).toObservable()
                ) { favorite, allowFavoriting, showLessonPlan, socialMedia, displayDifficultyAndTopic ->
                    dialog.toVideoDetail().apply {
                        isFavorite = favorite
                        this.allowFavoriting = allowFavoriting
                        this.showLessonPlan = showLessonPlan
                        allowSocialMediaSharing = socialMedia
                        this.displayDifficultyAndTopic = displayDifficultyAndTopic
                    }
                }
            }

    override fun isDialogFavorite(dialogId: Long): Observable<Boolean> =
        favoriteContentUseCase.isDialogFavorite(dialogId)

    override fun syncLessonEligibility(): Completable =
        lessonEligibilityUseCase.syncLessonEligibility()

    /**
     * fromAction defers the flush until subscription and turns a thrown exception into the
     * Completable's error.
     */
    override fun flush(): Completable = Completable.fromAction { progressEventUseCase.flushEvents() }

    override fun showAccountRecentlyRestoredFromHoldDialog(): Observable<Boolean> =
        googlePlaySubscriptionAccountUseCase.showAccountRecentlyRestoredFromHoldDialog()

    override fun seenAccountRecentlyRestoredFromHoldDialog() {
        googlePlaySubscriptionAccountUseCase.seenAccountRecentlyRestoredFromHoldDialog()
    }
}
