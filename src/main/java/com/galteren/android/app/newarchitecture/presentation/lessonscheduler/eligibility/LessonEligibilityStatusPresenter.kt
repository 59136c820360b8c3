/*
 * Loads three lesson counts from the eligibility use case on the IO scheduler, receives them on
 * the post-execution scheduler and turns them into ordered segment rows for the view. The
 * isLoading flag blocks overlapping requests until the stream completes, fails or is cleared by
 * destroy(). The hasLoaded flag is set only when a result arrives, and reset() or a new load
 * clears it. setView must be called before load, because view is lateinit.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.common.data.SegmentData
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class LessonEligibilityStatusPresenter @Inject
constructor() : LessonEligibilityStatusContract.ActionListener {

    @Inject
    lateinit var lessonEligibilityUseCase: LessonEligibilityUseCase
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    // Created on first use; clear() disposes pending work but leaves the composite usable for
    // later loads.
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    private lateinit var view: LessonEligibilityStatusContract.View
    private var availableLessons: Array<Int> = arrayOf()
    private var isLoading: Boolean = false
    private var hasLoaded: Boolean = false

    override fun setView(view: LessonEligibilityStatusContract.View?) {
        // A null view throws here instead of being stored.
        this.view = view!!
    }

    override fun start() {
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        disposables.clear()
        // The disposed request never reaches its completion or error callback, so isLoading is
        // cleared here to let a later load start.
        isLoading = false
    }

    override fun reset() {
        hasLoaded = false
    }

    override fun load() {
        if (!isLoading) {
            // hasBeenLoaded reports false while a request is in flight.
            hasLoaded = false
            isLoading = true
            view.setLoading(true)

            disposables.add(lessonEligibilityUseCase.getAvailableLessons()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(Consumer { lessons ->
                    hasLoaded = true
                    availableLessons = lessons
                    view.setAvailableLessons(normalizeSegments(getSegmentItems()))
                    view.showAvailableLessons(true)
                }, Consumer<Throwable> {
                    // hasLoaded is not touched here, so it stays true only if a result arrived
                    // before the error.
                    isLoading = false
                    view.setLoading(false)
                    view.showAvailableLessons(false)
                }, Action {
                    isLoading = false
                    view.setLoading(false)
                })
            )
        }
    }

    override fun hasBeenLoaded(): Boolean {
        return hasLoaded
    }

    override fun showRemainingLessons(): Boolean {
        return lessonEligibilityUseCase.showRemainingLessons()
    }

    override fun showLessonCredits(): Boolean {
        return lessonEligibilityUseCase.showLessonCredits()
    }

    override fun getSegmentItems(): Map<String, SegmentData> {
        val items = HashMap<String, SegmentData>()

        // A non-empty array must hold at least three entries, in the order upcoming, remaining and
        // credits, or the indexing below throws.
        if (availableLessons.isNotEmpty()) {
            val upcomingLessons = availableLessons[0]
            val remainingLessons = availableLessons[1]
            val lessonCredits = availableLessons[2]
            val segments = listOf("upcomingLessons", "remainingLessons", "lessonCredits")
            // The lesson credits segment is only included when there are credits
            val totalSegmentValues = if (lessonCredits != 0) 3 else 2

            // Names and tips are read by the same index as the counts, so each must have at least
            // totalSegmentValues entries.
            val segmentNames = view.availableLessonNames
            val segmentTips = view.availableLessonTips

            for (index in 0 until totalSegmentValues) {
                items[segments[index]] = SegmentData(
                    segmentNames[index],
                    when (index) {
                        0 -> upcomingLessons
                        1 -> remainingLessons
                        else -> lessonCredits
                    },
                    segmentTips[index]
                )
            }

        }

        return items
    }

    private fun normalizeSegments(segments: Map<String, SegmentData>): List<SegmentData> {
        val showRemainingLessons = showRemainingLessons()
        val showLessonCredits = showLessonCredits()
        val availableSegments = ArrayList<SegmentData>()

        // Upcoming always comes first when present. For example, counts [2, 5, 3] with remaining
        // hidden and credits shown give upcoming, then credits.
        segments["upcomingLessons"]?.let { availableSegments.add(it) }
        if (showRemainingLessons) {
            segments["remainingLessons"]?.let { availableSegments.add(it) }
        }
        if (showLessonCredits) {
            segments["lessonCredits"]?.let { availableSegments.add(it) }
        }

        return availableSegments
    }
}
