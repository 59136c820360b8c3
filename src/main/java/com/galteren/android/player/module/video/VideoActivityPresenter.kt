/*
 * Runs the video screen's background work. start needs playerParam and the view already set, then
 * fires four independent loads whose results arrive in any order. The dialog load fills in the
 * title and the featured-words flag, then starts the slow-speak audio caching and the
 * saved-sentence lookup. The other loads set settings visibility and the student flag and warm
 * use-case caches. All subscriptions sit in one CompositeDisposable that destroy clears before
 * flushing queued progress events.
 */
package com.galteren.android.player.module.video

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.exceptions.network.NetworkException
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Loads the dialog behind the video screen, warms the caches the modes read later (paywall,
 * XP reference, saved sentences, affiliation, slow-speak audio) and answers the activity's
 * questions about the dialog and the account.
 */
class VideoActivityPresenter @Inject constructor(
    private val dialogPaywallUseCase: DialogPaywallUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val assetCachingUseCase: AssetCachingUseCase,
    private val xpReferenceUseCase: XPReferenceUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
    private val affiliatedClassUseCase: AffiliatedClassUseCase,
    private val accountSentenceUseCase: AccountSentenceUseCase,
    private val videoQualityUseCase: VideoQualityUseCase,
    private val goLiveUseCase: GoLiveUseCase
) : VideoActivityContract.ActionListener {

    /**
     * Filled by member injection after construction, not through the constructor; destroy is its
     * only reader here.
     */
    @Inject
    lateinit var progressEventUseCase: ProgressEventUseCase

    /**
     * Must be assigned before start, which reads its dialog, unit and course ids; loadDialog may
     * also fill in its title.
     */
    override lateinit var playerParam: PlayerParam

    private lateinit var view: VideoActivityContract.View

    private val disposables = CompositeDisposable()

    private var isStudent = false

    private var isFeatureWordsOnly = false

    override fun setView(view: VideoActivityContract.View) {
        this.view = view
    }

    override fun start() {
        loadDialog()
        loadSettingsVisibility()
        loadAffiliation()
        prefetch()
    }

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Progress events queued by the modes are sent off the main thread; the flush is not cancelled
     * with the screen.
     */
    override fun destroy() {
        // Clearing first stops any pending result from reaching a view that is going away.
        disposables.clear()
        Completable.fromAction { progressEventUseCase.flushEvents() }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * An error, or an eligibility stream that ends empty, opens the scheduler without the dialog
     * preselected.
     */
    override fun onSchedulerShowRequest() {
        // The dialog is preselected in the scheduler when a tutor lesson may be taken on it.
        disposables.add(goLiveUseCase.isLtGlEligibleForVideo(playerParam.dialogId, playerParam.unitId, playerParam.courseId)
            .first(false)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ eligible -> view.showScheduler(eligible) }, { view.showScheduler(false) }))
    }

    override fun isStudent(): Boolean = isStudent

    override fun isFeatureWordsOnlyDialog(): Boolean = isFeatureWordsOnly

    private fun loadDialog() {
        // fromCache = false asks for fresh data, and firstOrError keeps only the first emission; a
        // stream that ends empty fails and lands in the generic error branch.
        disposables.add(dialogDataProviderUseCase.getDialogData(playerParam.dialogId, playerParam.unitId, playerParam.courseId, fromCache = false)
            .firstOrError()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ dialog ->
                isFeatureWordsOnly = dialog.featuredWordsOnly
                // A caller that already supplied a title keeps it; otherwise the dialog's title is
                // written in and the updated param is handed to the fragment again.
                if (playerParam.title.isEmpty()) {
                    playerParam.title = dialog.title
                    view.setPlayerParamToFragment(playerParam)
                }
                // Both follow-ups need the loaded dialog, so they start here rather than in start.
                cacheAudio(dialog.slowSpeakAudioUrl)
                loadSentences(dialog.lines.map { it.lineId })
            }, { error ->
                if (error is NetworkException) {
                    view.showInternetConnectionError()
                } else {
                    view.showGenericError()
                }
            }))
    }

    private fun loadSettingsVisibility() {
        // The settings stay hidden when the knob stream ends empty; an error only logs and leaves
        // the view as it was.
        disposables.add(featureKnobUseCase.isMobilePlayerSettingsEnabled()
            .first(false)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.showSettings(it) }, { it.printStackTrace() }))
    }

    private fun loadAffiliation() {
        // The result is stored, not sent to the view; isStudent() answers false until it arrives.
        disposables.add(affiliatedClassUseCase.isStudent()
            .first(false)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ isStudent = it }, { it.printStackTrace() }))
    }

    /**
     * Results land in the use cases' caches; failures only mean the modes fetch again.
     */
    private fun prefetch() {
        // No observeOn here, because these results never reach the view.
        disposables.add(dialogPaywallUseCase.updatePaywallData()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
        disposables.add(xpReferenceUseCase.getXPReference()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
        disposables.add(videoQualityUseCase.getVideoQuality()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
    }

    private fun loadSentences(lineIds: List<Long>) {
        // An empty line list makes no request.
        if (lineIds.isEmpty()) return
        disposables.add(accountSentenceUseCase.getAccountSentenceLineIds(lineIds)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
    }

    private fun cacheAudio(url: String) {
        // A blank or empty URL skips caching altogether.
        if (url.isBlank()) return
        disposables.add(assetCachingUseCase.cache(url)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { it.printStackTrace() }))
    }
}
