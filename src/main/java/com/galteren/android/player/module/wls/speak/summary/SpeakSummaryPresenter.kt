/*
 * Drives the summary screen shown after a speaking exercise. On start it shows the title, a letter
 * grade and an XP color from the speak score, then zips five sources (lines, featured-word lock,
 * XP visibility, sentences-tab knob, per-line point reference) into one result that fills the
 * view, and only then loads the call-to-action buttons. setParam and setView must run before
 * start, because start reads both lateinit fields. The shared completed flag is set by the summary
 * load and read by loadCta and isCompleted, while hasAddedSentences is written by loading, by
 * pause refreshes and by onLineAdded.
 */
package com.galteren.android.player.module.wls.speak.summary

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.data.instana.sentences.AddSentenceInstanaEvent
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.summary.SummaryCta
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class SpeakSummaryPresenter @Inject constructor(
    private val speakContentProviderUseCase: SpeakContentProviderUseCase,
    private val xpReferenceUseCase: XPReferenceUseCase,
    private val summaryCtaUseCase: SummaryCtaUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val sentenceUseCase: AccountSentenceUseCase,
    private val eventTracker: EventTracker
) : SpeakSummaryContract.ActionListener {

    /**
     * Field-injected schedulers used by every subscribeOn and observeOn below: IO work runs on the
     * IO scheduler and view calls on the post-execution scheduler.
     */
    @Inject
    lateinit var postExecutionThread: PostExecutionThread
    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    private lateinit var view: SpeakSummaryContract.View
    private lateinit var param: SpeakSummaryParam

    /**
     * Stays empty until loadSummary emits, so a pause before that queries account sentences for an
     * empty id list.
     */
    private var speakLines: List<SpeakLineData> = emptyList()
    private val disposables = CompositeDisposable()
    /**
     * True only when every loaded line has spoken data; it stays false until the summary has
     * loaded.
     */
    private var completed = false
    private var hasAddedSentences = false

    /**
     * Result of the zip in loadSummary; showXP receives the XP-visibility knob even though it is
     * listed last.
     */
    private data class SpeakSummary(
        val speakLines: List<SpeakLineData>,
        val isFeaturedWordsLocked: Boolean,
        val isSentencesTabEnabled: Boolean,
        val linePointReference: Int,
        val showXP: Boolean

    )

    override fun setParam(param: SpeakSummaryParam) {
        this.param = param
        /**
         * Both use cases get the same dialog, unit and course ids before start triggers any load.
         */
        speakContentProviderUseCase.setParameters(param.dialogId, param.unitId, param.courseId)
        summaryCtaUseCase.setParameters(param.dialogId, param.unitId, param.courseId)
    }

    override fun setView(view: SpeakSummaryContract.View) {
        this.view = view
    }

    override fun start() {
        view.setTitle(param.dialogTitle)
        val speakScore = param.speakScore
        view.showFeedback(LetterGradeUtils.getLetterGrade(speakScore))

        // A NaN score counts as 0; otherwise a fraction is scaled and truncated, for example 0.756
        // gives 75.
        val score = (if (speakScore.isNaN()) 0 else speakScore * 100).toInt()
        val xpColor = when {
            // Bounds are exclusive: 29 gives red, 30 gives yellow, 79 gives yellow and 80 gives
            // green.
            score < 30 -> ExperiencePointsView.Color.RED
            score < 80 -> ExperiencePointsView.Color.YELLOW
            else -> ExperiencePointsView.Color.GREEN
        }
        view.setXPColor(xpColor)

        loadSummary()
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
        // Pausing re-checks which current lines are already account sentences, so the instructions
        // match sentences added while the screen was away.
        updateAccountSentenceGroups()
    }

    override fun resume() {

    }

    private fun updateAccountSentenceGroups() {
        // Check for added sentences for the current list
        val lineIds = speakLines.map { it.lineData.lineId }
        disposables.add(
            sentenceUseCase.getAccountSentenceLineIds(lineIds)
                .doOnNext { hasAddedSentences = it.isNotEmpty() }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe { view.setAddSentencesInstructions(hasAddedSentences) }
        )
    }

    override fun onLineAdded(speakLineData: SpeakLineData) {
        // The instructions are updated only on the first add, because later adds leave the flag
        // true.
        if (!hasAddedSentences) {
            hasAddedSentences = true
            view.setAddSentencesInstructions(hasAddedSentences)
        }
        // The add is fire-and-forget: failures are only printed, and the local state below is
        // updated without waiting for it.
        sentenceUseCase.addLineAsSentence(speakLineData.lineData)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({ }, { throwable -> throwable.printStackTrace() })
        // Marks the matching line in place by lineId; if no line matches, nothing is marked, but
        // the view is still refreshed.
        speakLines.firstOrNull {
            it.lineData.lineId == speakLineData.lineData.lineId
        }?.addedToSentences = true
        view.setLines(speakLines)
        eventTracker.recordEvent(AddSentenceInstanaEvent())
    }

    private fun loadSummary() {
        // Zip emits only after all five sources have emitted and pairs their items in order. An
        // unhandled error in any source goes to printStackTrace and leaves the view unfilled.
        disposables.add(
            Observables.zip(
                retrieveSelectedLines(),
                speakContentProviderUseCase.isFeaturedWordsLocked(),
                featureKnobUseCase.isExperiencePointsVisible(),
                featureKnobUseCase.isSentencesTabEnabled(),
                getLinePointReference()
            ) { lines, isFeaturedWordsLocked, isExperiencePointsVisible, isSentencesTabEnabled, linePointReference ->
                SpeakSummary(lines, isFeaturedWordsLocked, isSentencesTabEnabled, linePointReference, isExperiencePointsVisible)
            }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { summary ->
                        speakLines = summary.speakLines
                        val linePointReference = summary.linePointReference
                        val hasErrors = summary.isFeaturedWordsLocked
                        view.setLines(speakLines)
                        view.underlineFeaturedWords(hasErrors)

                        // Example: 5 lines, 3 spoken and a reference of 10 give "3 of 5", 30
                        // points and completed false. An empty list gives 0 spoken, which calls
                        // noSpokenLine and sets completed to true.
                        val totalLines = speakLines.size
                        val totalSpokenLines = speakLines.count { it.spokenLineData != null }
                        // Unspoken lines have no spoken data, so a single unspoken or not-good
                        // line makes this false and shows the retry menu.
                        val hasBestScore = speakLines.all { it.spokenLineData?.isGood == true }
                        val averagePoints = totalSpokenLines * linePointReference
                        completed = totalSpokenLines == totalLines

                        if (totalSpokenLines == 0) {
                            view.noSpokenLine()
                        }

                        view.showXPEarned(summary.showXP)
                        if (summary.showXP) {
                            view.setSpeakSummary(totalSpokenLines, totalLines, averagePoints)
                        } else {
                            view.setSpeakSummaryWithOutPoints(totalSpokenLines, totalLines)
                        }

                        if (summary.isSentencesTabEnabled) {
                            view.setAddSentencesInstructions(hasAddedSentences)
                        }

                        view.setIsAddToSentenceEnabled(summary.isSentencesTabEnabled)
                        view.showAddSentencesInstructions(summary.isSentencesTabEnabled)

                        if (!hasBestScore) {
                            view.showRetryInstructionMenu()
                        }

                        // Runs only after completed has been set above, because the CTA decision
                        // reads it.
                        loadCta()
                    },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    private fun retrieveSelectedLines(): Observable<List<SpeakLineData>> {
        return speakContentProviderUseCase.getSpeakLines(param.forceDynamicMode)
            .flatMap {
                    lines ->
                if (featureKnobUseCase.isSentencesTabEnabled().blockingLast()) {
                    val lineIds = lines.map { it.lineData.lineId }
                    // Errors become an empty list, so no line is marked and loading continues.
                    // onEach sets the added flag on the same line objects that are later shown.
                    sentenceUseCase.getAccountSentenceLineIds(lineIds, true)
                        .onErrorReturn { emptyList() }
                        .doOnNext { hasAddedSentences = it.isNotEmpty() }
                        .map { addedLineIds ->
                            lines.onEach { it.addedToSentences = addedLineIds.contains(it.lineData.lineId) }
                        }
                } else {
                    Observable.just(lines)
                }
            }
    }

    private fun getLinePointReference(): Observable<Int> {
        return xpReferenceUseCase.getXPReference(true)
            .map { it.line }
            .onErrorReturn { throwable ->
                throwable.printStackTrace()
                // Used when the XP reference fails, so the points shown become spoken lines times
                // 10.
                DEFAULT_POINT_REFERENCE
            }
    }

    private fun loadCta() {
        disposables.add(
            Observables.zip(
                featureKnobUseCase.isPayingUser(),
                summaryCtaUseCase.isLtGlEligibleForVideo()
            ) { isPayingUser, isEligible -> Pair(isPayingUser, isEligible) }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe(
                    { (_isPayingUser, isEligible)  ->
                        val activityCompleted = if (param.isLastActivity) {
                            param.isLastActivity
                        } else {
                            if (param.isLastToComplete) {
                                completed
                            } else {
                                false
                            }
                        }

                        // The message needs video eligibility and a completed activity. The last
                        // activity always counts as completed, a last-to-complete activity counts
                        // only when every line was spoken, and any other activity never counts.
                        val showLtGlMessage = isEligible && activityCompleted

                        // The CTA is always CONTINUE here; only the schedule button's label and
                        // visibility vary.
                        view.setCta(SummaryCta.CONTINUE)
                        view.setProperScheduleButtonLabel(_isPayingUser)
                        view.showScheduleButton(showLtGlMessage)
                    },
                    { throwable -> throwable.printStackTrace() }
                )
        )
    }

    /**
     * Returns false until the summary has loaded and every line was spoken.
     */
    override fun isCompleted(): Boolean {
        return completed
    }

    companion object {
        private val TAG = SpeakSummaryPresenter::class.java.simpleName
        /**
         * Point value per line used when the XP reference cannot be loaded.
         */
        private const val DEFAULT_POINT_REFERENCE = 10

    }
}
