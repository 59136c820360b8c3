/*
 * Drives one line row of a learn-mode view. The host first supplies the view, line id and
 * position. Then start subscribes to four streams from the line-data controller and one from the
 * feature-knob use case. Each stream does its work on the I/O scheduler and delivers results on
 * the post-execution scheduler before calling the view. All subscriptions go into one
 * CompositeDisposable, which destroy clears. Stream errors are only printed, and that stream
 * stops.
 */
package com.galteren.android.player.module.wls.learn.line

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase
import com.galteren.android.player.module.domain.learn.LearnTooltipConfig
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LearnModeLinePresenter @Inject constructor(
    private val learnLineDataProvider: LearnLineDataControllerUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private var threadExecutorProvider: ThreadExecutorProvider,
    private var postExecutionThread: PostExecutionThread) : LearnModeLineContract.ActionListener {
    companion object {
        private const val TAG = "LearnModeLinePresenter"
    }

    /**
     * Reading this before setView has run throws UninitializedPropertyAccessException, so setView
     * must come before start.
     */
    private lateinit var view: LearnModeLineContract.View
    private val disposables = CompositeDisposable()
    /**
     * Both default to 0 and are read each time an event arrives, so they must be set before start
     * for events to match this row.
     */
    private var lineId: Long = 0
    private var position: Int = 0

    override fun setView(view: LearnModeLineContract.View) {
        this.view = view
    }

    override fun setLineId(lineId: Long) {
        this.lineId = lineId
    }

    override fun setPosition(position: Int) {
        this.position = position
    }

    override fun resume() {

    }

    /**
     * Each call adds a fresh set of subscriptions, so calling start again without destroy leaves
     * two subscribers per stream.
     */
    override fun start() {
        observeInitialLineData()
        observeInputUpdate()
        observeTooltipUpdate()
        observeCursorUpdate()
        loadSubtitleSetting()
    }

    override fun pause() {
    }

    override fun destroy() {
        // clear disposes the current subscriptions but keeps the composite usable, so a later
        // start can subscribe again.
        disposables.clear()
    }

    private fun observeInitialLineData() {
        disposables.add(
                learnLineDataProvider.observeLearnLineInitial()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // Takes the first learn line whose lineId matches this row; if none
                            // match, the view is never set up from this emission.
                            val initialLineData = it.learnLines
                                    .filter { it.lineId == lineId }
                                    .let { it.firstOrNull() }
                            if (initialLineData != null) {
                                // The input lookup is keyed by position, not lineId; a null result
                                // becomes an empty list so setup always receives a list.
                                val userInputs = it.userInputDataList[position] ?: emptyList<UserInputData>()
                            view.setup(initialLineData, userInputs)
                            }
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    private fun observeInputUpdate() {
        disposables.add(
                learnLineDataProvider.observeLearnInputUpdates()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // Ignores updates for other rows and updates that report no changes;
                            // for example, an update for position 2 reaches only the row whose
                            // position is 2.
                            if (it.hasUpdates() && it.position == position) {
                                val inputData = it.userInputDataList[position] ?: emptyList<UserInputData>()
                                view.setUserInput(inputData)
                                // The same input list is first shown and then submitted, in that
                                // order.
                                view.submitInput(inputData)
                            }
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    private fun observeTooltipUpdate() {
        disposables.add(
                learnLineDataProvider.observeToolTipUpdate()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({ s ->
                            if (s.hideAll) {
                                // hideAll hides this row's tooltip whatever lineIdx the event
                                // names.
                                view.hideTooltip()
                            } else if (s.lineIdx == position) {
                                // Hides any current tooltip first, so at most one tooltip from
                                // this presenter is visible. This also means NONE just clears it.
                                view.hideTooltip()
                                val wordPosition = s.wordIdx;
                                // CORRECT_ANSWER shows the correct-word tooltip and hides the
                                // try-again and skip actions. INCORRECT_ANSWER shows the
                                // incorrect-word tooltip and both actions.
                                when (s.type) {
                                    LearnTooltipConfig.ToolTipType.NONE -> {
                                        // Intentionally Blank
                                    }
                                    LearnTooltipConfig.ToolTipType.CORRECT_ANSWER -> {
                                        view.showCorrectWordTooltip(wordPosition)
                                        view.showTryAgainCta(false)
                                        view.showSkipCta(false)
                                    }
                                    LearnTooltipConfig.ToolTipType.INCORRECT_ANSWER -> {
                                        view.showIncorrectWordTooltip(wordPosition)
                                        view.showTryAgainCta(true)
                                        view.showSkipCta(true)
                                    }
                                    LearnTooltipConfig.ToolTipType.SELECT_DEFINITION_INSTRUCTION -> {
                                        // When showTooltip is false, the row is left with no
                                        // tooltip, because it was already hidden above.
                                        if (s.showTooltip) {
                                            view.showSelectCorrectDefinitionTooltip(wordPosition)
                                        }
                                    }
                                }
                            }
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    private fun observeCursorUpdate() {
        disposables.add(
                learnLineDataProvider.observeCursorUpdate()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // Unlike the other line events, cursor updates carry no position
                            // check, so every row applies the same enabled flag and word index.
                            view.setCursorConfig(it.isEnabled, it.wordIdx)
                        }, {
                            it.printStackTrace()
                        })
        )
    }

    private fun loadSubtitleSetting() {
        disposables.add(
                featureKnobUseCase.isLearnDialogLineTranslationEnabled()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({
                            // The emitted flag from the feature knob directly shows or hides the
                            // native-language subtitle.
                            view.showNativeSubtitle(it)
                        }, {
                            it.printStackTrace()
                        })
        )
    }
}
