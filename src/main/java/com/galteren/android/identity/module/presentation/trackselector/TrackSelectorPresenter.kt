/*
 * Drives the track selection screen. start loads the options off the main thread and keeps them in
 * trackOptions. setCurrentTrack rebuilds that list so only the chosen id is marked.
 * selectTrackAndContinue saves the marked track, then picks the email/permission screen or home
 * from feature and permission flags. setView must come before start or any continue call, because
 * view is lateinit. All subscriptions share one CompositeDisposable that destroy clears.
 */
package com.galteren.android.identity.module.presentation.trackselector

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.identity.module.data.TestPrep
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.data.TrackListItemData
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorUseCase
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.base.InstanaEventMetricCategory
import com.galteren.android.monitoring.data.instana.screenerror.ScreenErrorSessionEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * Lists the tracks, keeps one selected (a test-prep group counts through its selected sub-track),
 * saves it, then goes on to the permission screen or home.
 */
class TrackSelectorPresenter @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val trackSelectorUseCase: TrackSelectorUseCase,
    private val eventTracker: EventTracker,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : TrackSelectorContract.ActionListener {

    private lateinit var view: TrackSelectorContract.View
    private val compositeDisposable = CompositeDisposable()
    private var needsNotificationPermission = false

    /**
     * Only ever replaced, by start with the loaded list and by setCurrentTrack with a rebuilt
     * copy, so the view should read this property again rather than keep an old list.
     */
    override var trackOptions: List<TrackListItemData> = emptyList()
        private set

    override fun setView(view: TrackSelectorContract.View) {
        this.view = view
    }

    override fun start() {
        // Loading is hidden on both the success and the error path below, so the spinner is turned
        // off whichever way the load ends.
        view.showLoading(true)
        compositeDisposable.add(
            trackSelectorUseCase.getTrackSelectorData()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ options ->
                    view.showLoading(false)
                    trackOptions = options
                    view.showTrackOptions(options)
                }, {
                    // On failure trackOptions keeps its previous value, which is empty the first
                    // time, so a later continue finds nothing selected and does nothing.
                    it.printStackTrace()
                    view.showLoading(false)
                    recordError(it)
                })
        )
    }

    override fun setCurrentTrack(track: TrackData) {
        // Example: options [A(1), TestPrep[B(2), C(3)]] and track C give A unselected, B
        // unselected and C selected. An id found nowhere leaves every entry unselected. The when
        // has no else, so a new kind of list item needs its own branch here.
        trackOptions = trackOptions.map { item ->
            when (item) {
                is TrackData -> item.copy(selected = item.id == track.id)
                is TestPrep -> TestPrep(item.tracks.map { it.copy(selected = it.id == track.id) })
            }
        }
    }

    override fun setNeedsNotificationPermission(needsPermission: Boolean) {
        needsNotificationPermission = needsPermission
    }

    override fun selectTrackAndContinue() {
        // Searches plain tracks and test-prep sub-tracks in list order and takes the first marked
        // one. With nothing marked, the method returns before showing loading or saving anything.
        val selectedTrack = trackOptions
            .flatMap { item ->
                when (item) {
                    is TrackData -> listOf(item)
                    is TestPrep -> item.tracks
                }
            }
            .firstOrNull { it.selected }
            ?: return

        view.showLoading(true)
        // The flags are read only after updateSelectedTrack completes. Each is cut to its first
        // value, with a default if the stream ends empty, and take(1) ends the chain after one
        // decision. Example: showMarketingEmail true, displayed false, needsNotificationPermission
        // true and twoWeeks false give (true, false, x).
        compositeDisposable.add(
            trackSelectorUseCase.updateSelectedTrack(selectedTrack.id)
                .andThen(
                    Observable.zip(
                        Observable.zip(
                            featureKnobUseCase.showMarketingEmail().first(false).toObservable(),
                            notificationPermissionUseCase.hasMarketingEmailDisplayed().first(true).toObservable(),
                            BiFunction { show: Boolean, displayed: Boolean -> show && !displayed }
                        ),
                        notificationPermissionUseCase.hasTwoWeeksPassed().first(false).toObservable(),
                        featureKnobUseCase.showFreeLessonPromo().first(false).toObservable(),
                        Function3 { marketing: Boolean, twoWeeks: Boolean, freeLesson: Boolean ->
                            Triple(marketing, needsNotificationPermission && twoWeeks, freeLesson)
                        }
                    ).take(1)
                )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ (marketingEmail, notification, freeLesson) ->
                    view.showLoading(false)
                    // Either reason opens the email screen, which gets both flags; the free-lesson
                    // flag matters only on the way home.
                    if (marketingEmail || notification) {
                        view.showEmailScreen(marketingEmail, notification)
                    } else {
                        view.goToHome(freeLesson)
                    }
                }, {
                    it.printStackTrace()
                    view.showLoading(false)
                    recordError(it)
                })
        )
    }

    /**
     * The throwable's message may be null; the second argument is always null here.
     */
    private fun recordError(error: Throwable) {
        eventTracker.recordEvent(
            ScreenErrorSessionEvent(InstanaEventMetricCategory.TRACK_SELECTOR, null, error.message)
        )
    }

    override fun resume() {
        // NOOP
    }

    override fun pause() {
        // NOOP
    }

    override fun destroy() {
        // clear, unlike dispose, leaves the container usable, so start can subscribe again on the
        // same presenter.
        compositeDisposable.clear()
    }
}
