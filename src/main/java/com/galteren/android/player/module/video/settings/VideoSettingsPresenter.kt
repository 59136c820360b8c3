/*
 * Drives the video settings screen through VideoSettingsContract. The caller first hands over the
 * view, the player params and the featured-words-only flag, then calls start. start lays out the
 * view and runs five separate background queries, and each result reveals or fills one group of
 * rows on the post-execution scheduler. Each user change goes straight to VideoSettingsUseCase,
 * and nothing is kept locally. All subscriptions share one CompositeDisposable, which destroy or
 * onDismiss clears.
 */
package com.galteren.android.player.module.video.settings

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.settings.data.LearnExerciseMode
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the stored player settings and the rows the feature knobs allow, and stores each change
 * as the user makes it.
 */
class VideoSettingsPresenter @Inject constructor(
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : VideoSettingsContract.ActionListener {

    /**
     * Must be set through setView before start; otherwise the first access in start throws,
     * because the property is lateinit.
     */
    private lateinit var view: VideoSettingsContract.View

    private lateinit var playerParam: PlayerParam

    /**
     * Defaults to false, so without setIsFeatureWordsOnlyDialog the learn start-screen row follows
     * only the knob. It is read only when the start-screen knob result arrives, so it must be set
     * before that result comes in.
     */
    private var isFeatureWordsOnlyDialog = false

    private val disposables = CompositeDisposable()

    override fun setView(view: VideoSettingsContract.View) {
        this.view = view
    }

    override fun setPlayerParam(params: PlayerParam) {
        playerParam = params
    }

    override fun setIsFeatureWordsOnlyDialog(isFeatureWordsOnlyDialog: Boolean) {
        this.isFeatureWordsOnlyDialog = isFeatureWordsOnlyDialog
    }

    /**
     * The five queries run on their own, so their results arrive in no fixed order, and each
     * touches only its own rows. A failed query only prints its error, which leaves its rows as
     * view.setup made them.
     */
    override fun start() {
        view.setup()
        disposables.add(videoSettingsUseCase.getVideoSettings()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.setSettings(it) }, { it.printStackTrace() }))
        // Only a true result shows the resolution rows. False makes no call, so the view keeps the
        // state setup gave it.
        disposables.add(featureKnobUseCase.isPlayerVideoQualitySettingsEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ if (it) view.showVideoResolutionSettings() }, { it.printStackTrace() }))
        // showCQSettings receives the boolean either way, so the view handles both showing and
        // hiding.
        disposables.add(videoSettingsUseCase.showCqToggle()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.showCQSettings(it) }, { it.printStackTrace() }))
        // Example: with hidden false in a featured-words-only dialog, speak shows and learn is
        // hidden. With hidden true, both are hidden whatever the flag says.
        disposables.add(featureKnobUseCase.isPlayerStartScreenSettingsHidden()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ hidden ->
                view.showSpeakStartScreen(!hidden)
                // A featured-words-only dialog has no word selection, the learn start screen.
                view.showLearnStartScreen(!hidden && !isFeatureWordsOnlyDialog)
            }, { it.printStackTrace() }))
        disposables.add(featureKnobUseCase.isPlayerLearnModeSwitchEnabled()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.showLearnExerciseModes(it) }, { it.printStackTrace() }))
    }

    override fun resume() {
    }

    override fun pause() {
    }

    override fun destroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // start can subscribe again.
        disposables.clear()
    }

    override fun onDismiss() {
        destroy()
    }

    override fun setIsCqEnabled(isCqEnabled: Boolean) {
        videoSettingsUseCase.setIsCqEnabled(isCqEnabled)
    }

    override fun setIsShowLearnStartScreen(isEnabled: Boolean) {
        videoSettingsUseCase.setShowLearnStartScreen(isEnabled)
    }

    override fun setIsShowSpeakStartScreen(isEnabled: Boolean) {
        videoSettingsUseCase.setSpeakLearnStartScreen(isEnabled)
    }

    override fun setVideoQualitySelected(selectedSettings: String) {
        videoSettingsUseCase.setVideoQuality(selectedSettings)
    }

    /**
     * Only the mode's modeValue is passed on, not the enum itself.
     */
    override fun setLearnMode(mode: LearnExerciseMode) {
        videoSettingsUseCase.setLearnExercise(mode.modeValue)
    }

    override fun setSpeakMode(mode: SpeakExerciseMode) {
        videoSettingsUseCase.setSpeakExercise(mode.modeValue)
    }

    override fun setIsPauseAfterEachLine(pauseAfterEachLine: Boolean) {
        videoSettingsUseCase.setPauseAfterEachLine(pauseAfterEachLine)
    }
}
