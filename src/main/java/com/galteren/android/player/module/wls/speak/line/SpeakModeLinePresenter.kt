/*
 * Feeds one speak-mode page from three reactive sources: the line list with its scores, the video
 * settings' exercise mode, and a feature flag for the translation. All three are subscribed in
 * start on the io scheduler and delivered on the post-execution scheduler. setView and setLineId
 * must come first, because every stream uses the view and the line id. destroy clears the
 * CompositeDisposable and so stops all three.
 */
package com.galteren.android.player.module.wls.speak.line

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.settings.data.SpeakExerciseMode
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows one line of speak mode as the exercise mode asks (whole line, hidden line, or hidden
 * learn words), and its score once the recognizer has graded it.
 */
class SpeakModeLinePresenter @Inject constructor(
    private val speakLineDataProviderUseCase: SpeakLineDataProviderUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutor: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : SpeakModeLineContract.ActionListener {

    /**
     * lateinit, so start without setView throws on the first delivery.
     */
    private lateinit var view: SpeakModeLineContract.View

    private val disposables = CompositeDisposable()

    private var lineId: Long = 0

    /**
     * Becomes true after the first delivered line. From then on, the filter in start drops updates
     * aimed at other lines.
     */
    private var isSetup = false

    override fun setView(view: SpeakModeLineContract.View) {
        this.view = view
    }

    override fun setLineId(lineId: Long) {
        this.lineId = lineId
    }

    override fun start() {
        disposables.add(speakLineDataProviderUseCase.observeSpeakLines()
            // After the first set, only an update of this very line redraws it.
            .filter { !isSetup || !it.withLineUpdate() || it.modifiedLineId == lineId }
            .map { update -> update.speakLines.filter { it.lineData.lineId == lineId } }
            .filter { it.isNotEmpty() }
            .map { it.first() }
            .subscribeOn(threadExecutor.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ speakLine ->
                isSetup = true
                // setup comes before setLineScore, so the grade is applied to a laid-out line. A
                // line with no spokenLineData gets null, which hides the grade.
                view.setup(speakLine.lineData)
                view.setLineScore(speakLine.spokenLineData?.score)
            }, Throwable::printStackTrace))

        disposables.add(videoSettingsUseCase.getVideoSettings()
            .subscribeOn(threadExecutor.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ settings ->
                when (settings.speakExerciseMode) {
                    // Shows the whole line with its learn words underlined.
                    SpeakExerciseMode.SHOW_LINES -> {
                        view.showLines(true)
                        view.showUnderlinedWords(true)
                    }
                    // Hides the line but keeps underlining on for when it is shown, e.g. once
                    // scored.
                    SpeakExerciseMode.HIDE_LINES -> {
                        view.showLines(false)
                        view.showUnderlinedWords(true)
                    }
                    // Shows the line but hides the learn words' underlining.
                    SpeakExerciseMode.HIDE_WORD -> {
                        view.showLines(true)
                        view.showUnderlinedWords(false)
                    }
                }
            }, Throwable::printStackTrace))

        // first(false) takes only the first flag value, and false if the source completes without
        // one.
        disposables.add(featureKnobUseCase.isSpeakDialogLineTranslationEnabled()
            .first(false)
            .subscribeOn(threadExecutor.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({ view.showNativeSubtitle(it) }, Throwable::printStackTrace))
    }

    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Stops all three subscriptions; isSetup is left as it is.
     */
    override fun destroy() {
        disposables.clear()
    }
}
