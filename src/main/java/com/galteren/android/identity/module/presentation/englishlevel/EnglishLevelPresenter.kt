/*
 * The view must be set first. start loads the level options on the io scheduler, delivers them on
 * the post-execution thread and hands the lowest level to the view; later content lookups read the
 * stored list. Choosing a level saves it, assigns tutors, then gathers four flags at once. It
 * picks one destination in a fixed order: the track selector, then the email screen when a
 * marketing email or notification prompt is due, else home. Errors on either path end loading and
 * are recorded as level selector screen errors. All subscriptions share one container, which is
 * cleared on destroy.
 */
package com.galteren.android.identity.module.presentation.englishlevel

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase
import com.galteren.android.identity.module.data.EnglishLevelData
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelUseCase
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.screenerror.ScreenErrorSessionEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import javax.inject.Inject

/**
 * Loads the level options, saves the chosen level, then goes on to the track selector, the
 * permission screen or home.
 */
class EnglishLevelPresenter @Inject constructor(
    private val englishLevelUseCase: EnglishLevelUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val stickyTutorUseCase: StickyTutorUseCase,
    private val eventTracker: EventTracker,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : EnglishLevelContract.ActionListener {

    /**
     * Set through setView; calling start or setEnglishLevel before that fails, since the lateinit
     * property has no value yet.
     */
    private lateinit var view: EnglishLevelContract.View
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty until start's load succeeds, so lookups before that return null.
     */
    private var levelOptions: List<EnglishLevelData> = emptyList()
    /**
     * Read when the flags are combined, not when the level is chosen.
     */
    private var needsNotificationPermission = false

    override fun setView(view: EnglishLevelContract.View) {
        this.view = view
    }

    override fun start() {
        view.showLoading(true)
        compositeDisposable.add(
            englishLevelUseCase.getEnglishLevelOptions()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ options ->
                    view.showLoading(false)
                    // Stored before the default level is set, so content lookups prompted by it
                    // find the level.
                    levelOptions = options
                    // Scrolling to the lowest level makes the screen ask for its content.
                    options.minByOrNull { it.level }?.let { view.setDefaultLevel(it.level) }
                }, {
                    it.printStackTrace()
                    view.showLoading(false)
                    recordError(it)
                })
        )
    }

    /**
     * Null when the level is not among the loaded options.
     */
    override fun getEnglishLevelContentInfo(level: Int): EnglishLevelData? {
        // A copy, since the screen sets its own description on what it gets.
        return levelOptions.firstOrNull { it.level == level }?.copy()
    }

    override fun setNeedsNotificationPermission(needsPermission: Boolean) {
        needsNotificationPermission = needsPermission
    }

    override fun setEnglishLevel(level: Int) {
        view.showLoading(true)
        // Each step starts only after the previous one completes, and a failing level save skips
        // the rest and reaches the error branch. take(1) keeps only the first combined result.
        compositeDisposable.add(
            englishLevelUseCase.putEnglishLevel(level)
                // Tutors follow the level; failing to assign them doesn't hold the user here.
                .andThen(stickyTutorUseCase.assignStickyTutors().onErrorComplete())
                .andThen(
                    Observable.zip(
                        englishLevelUseCase.isTrackSelectorEnabled(),
                        marketingEmailNotDisplayed(),
                        notificationPermissionUseCase.hasTwoWeeksPassed().first(false).toObservable(),
                        featureKnobUseCase.showFreeLessonPromo().first(false).toObservable(),
                        Function4 { track: Boolean, marketing: Boolean, twoWeeks: Boolean, freeLesson: Boolean ->
                            Redirection(track, marketing, needsNotificationPermission && twoWeeks, freeLesson)
                        }
                    ).take(1)
                )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ redirection ->
                    view.showLoading(false)
                    // The order settles overlaps: with track false, marketing true and
                    // notification false, the email screen opens with (true, false). The free
                    // lesson flag matters only on the way home.
                    when {
                        redirection.track -> view.goToTrackSelector()
                        redirection.marketingEmail || redirection.notification ->
                            view.showEmailScreen(redirection.marketingEmail, redirection.notification)
                        else -> view.goToHome(redirection.freeLesson)
                    }
                }, {
                    it.printStackTrace()
                    view.showLoading(false)
                    recordError(it)
                })
        )
    }

    /**
     * A missing flag falls to the side that hides the email: an empty knob counts as off, and an
     * unknown display state counts as already shown. A knob that is on with the email not yet
     * shown gives true.
     */
    private fun marketingEmailNotDisplayed(): Observable<Boolean> =
        Observable.zip(
            featureKnobUseCase.showMarketingEmail().first(false).toObservable(),
            notificationPermissionUseCase.hasMarketingEmailDisplayed().first(true).toObservable(),
            BiFunction { show: Boolean, displayed: Boolean -> show && !displayed }
        )

    private fun recordError(error: Throwable) {
        eventTracker.recordEvent(
            ScreenErrorSessionEvent(InstanaEventMetricCategory.LEVEL_SELECTOR, null, error.message)
        )
    }

    /**
     * The flags gathered in setEnglishLevel; notification already combines the caller's permission
     * need with the two-week check.
     */
    private data class Redirection(
        val track: Boolean,
        val marketingEmail: Boolean,
        val notification: Boolean,
        val freeLesson: Boolean
    )

    override fun resume() {
        // NOOP
    }

    override fun pause() {
        // NOOP
    }

    override fun destroy() {
        // Disposes pending work so no result reaches the view afterwards; clear, unlike dispose,
        // leaves the container usable.
        compositeDisposable.clear()
    }
}
