/*
 * Builds the list of dialog lines for the speaking exercise, each paired with the learner's saved
 * speaking progress and marked as selected, locked or set to learn. getSpeakLines loads the
 * dialog, turns every line into a SpeakLineData with per-word spoken state and sorts by sequence.
 * It then preselects lines from the account's saved lines and words, or from featured words when
 * nothing is saved. The dialog, account and activity ids are cached in fields after the first
 * load, so the instance keeps state between calls, and several steps block on observables inside
 * the stream.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.LineData.MarkAs.LEARN_WORD
import com.galteren.android.core.lib.presentation.data.LineData.MarkAs.SELECTED
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.SpokenWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.core.lib.presentation.data.toSpokenLineData
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class DialogSpeakLineProviderInterator @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val wordRepository: WordRepository,
    private val lineRepository: DialogLineRepository,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider
) : DialogSpeakLineProviderUseCase {

    /**
     * Set by setParameters and passed to the dialog and progress providers; zero until set.
     */
    private var dialogId: Long = 0

    private var unitId: Long = 0

    private var courseId: Long = 0

    /**
     * Resolved from the dialog's activity list; zero means unresolved, so a dialog lacking the
     * activity is searched again on every call.
     */
    private var learnActivityId: Long = 0

    private var speakActivityId: Long = 0

    /**
     * Filled on the first getDialog emission and reused by the activity-id lookups and
     * lockFeaturedLine.
     */
    private var dialogData: DialogData? = null

    private var account: AccountEntity? = null

    /**
     * Only stores the ids; the cached dialog, account and activity ids are not reset here.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    /**
     * Progress is attached to every line first, so preselection sees the spoken scores it needs to
     * decide hasProgress.
     */
    override fun getSpeakLines(): Observable<List<SpeakLineData>> {
        return getLinesWProgress().flatMapObservable {
            applyPreselectionLogic(it)
        }
    }

    /**
     * toSortedList waits for the dialog stream to complete and orders lines ascending by sequence,
     * e.g. sequences 3, 1, 2 come out as 1, 2, 3.
     */
    private fun getLinesWProgress(): Single<List<SpeakLineData>> {
        return getDialog()
                .flatMap {
                    Observable.fromIterable(it.lines)
                }.flatMap {
                    applySpeakLineProgress(it)
                }.toSortedList { speakLine, speakLine2 ->
                    speakLine.lineData.sequence.compareTo(speakLine2.lineData.sequence)
                }
    }

    private fun getDialog(): Observable<DialogData> {
        return dialogData?.let {
            Observable.just(it)
        } ?: dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId).doOnNext {
            dialogData = it
        }
    }

    /**
     * Runs lazily on subscription and mutates the given LineData: every word gets a fresh
     * SpokenWordData, even without progress, so earlier values are replaced by defaults.
     */
    private fun applySpeakLineProgress(line: LineData): Observable<SpeakLineData> {
        return Observable.fromCallable {
            val spokenLine: ComplSpokenLineEntity? = getSpokenLine(line.lineId)
            line.words.forEach {
                // Falls back to SPHINX when there is no spoken line or no stored recognizer type;
                // the value is the same for every word of the line.
                val recognizerType: RecognizerType =
                        RecognizerType.Companion.fromInt(spokenLine?.spokenLineEntity?.recognizerType
                                ?: RecognizerType.SPHINX.value)
                val spokenWord = getSpokenWord(spokenLine, it)
                val spokenWordProgress = SpokenWordData()
                spokenWord?.let {
                    spokenWordProgress.startTime = it.startTime
                    spokenWordProgress.endTime = it.endTime
                    spokenWordProgress.spokenWordState = getSpokenWordState(recognizerType, it)
                    // Evaluations are stored as comma-separated ints, e.g. "1, 3" becomes two
                    // entries; an empty string is skipped because splitting it would yield one
                    // blank item that toInt cannot parse.
                    if (it.trailingWordEvaluations.isNotEmpty()) {
                        spokenWordProgress.trailingWordEvaluations = it.trailingWordEvaluations
                                .split(",")
                                .map {
                                    SpokenWordEvaluation.fromInt(it.trim().toInt())
                                }
                    }
                }
                it.spokenWordData = spokenWordProgress
            }
            // spokenLineData stays null when the line was never spoken, which later yields a score
            // of -1.
            SpeakLineData(
                    line,
                    spokenLine?.let { it.spokenLineEntity!!.toSpokenLineData() }
            )
        }
    }

    /**
     * Scans all spoken words without stopping, so when several match the last one wins; null when
     * there is no spoken line or no match.
     */
    private fun getSpokenWord(complSpokenLineEntity: ComplSpokenLineEntity?,
                              wordData: WordData): SpokenWordEntity? {
        var result: SpokenWordEntity? = null
        complSpokenLineEntity?.spokenWords?.forEach {
            if (wordData.match(it.spokenWordEntity!!)) {
                result = it.spokenWordEntity
            }
        }
        return result
    }

    private fun getSpokenWordState(recognizerType: RecognizerType,
                                   spokenWordEntity: SpokenWordEntity): SpokenWordState {
        var state = SpokenWordState.NONE
        //Evaluate the state of the word based on the recognizer type
        if (recognizerType == RecognizerType.KALDI) {
            // Branches are tried in order: a good classifier status wins outright; otherwise a
            // non-ignored word is OKAY unless its evaluation is bad, e.g. not good, not ignored
            // and bad gives BAD; ignored words reach IGNORED only when not good.
            state = when {
                spokenWordEntity.isClassifierStatusGood() -> SpokenWordState.GOOD
                !spokenWordEntity.isClassifierStatusIgnored() &&
                        !spokenWordEntity.isClassifierStatusGood() &&
                        !spokenWordEntity.isEvaluationBad() -> SpokenWordState.OKAY
                !spokenWordEntity.isClassifierStatusIgnored() &&
                        !spokenWordEntity.isClassifierStatusGood() &&
                        spokenWordEntity.isEvaluationBad() -> SpokenWordState.BAD
                spokenWordEntity.isClassifierStatusIgnored() -> SpokenWordState.IGNORED
                else -> state
            }
        } else {
            // For other recognizers a deletion is BAD regardless of status; otherwise only a GOOD
            // status gives GOOD and every other status gives OKAY.
            state = if (spokenWordEntity.evaluation == SpokenWordEvaluation.DELETION.value) {
                SpokenWordState.BAD
            } else {
                if (SpokenWordStatus.parse(spokenWordEntity.status) == SpokenWordStatus.GOOD)
                    SpokenWordState.GOOD
                else SpokenWordState.OKAY
            }
        }
        return state
    }

    /**
     * Called once per line, and each call blocks on the first progress emission; when the activity
     * has no progress record the result is null even if spoken lines exist.
     */
    private fun getSpokenLine(lineId: Long): ComplSpokenLineEntity? {
        var spokenLine: ComplSpokenLineEntity? = null
        val dialogActivityProgress = dialogActivityProgressProviderUseCase
                .getDialogActivityProgress(dialogId, ActivityType.DIALOG_SPEAK).blockingFirst()
        dialogActivityProgress.activityProgress?.let {
            spokenLine = dialogActivityProgress.spokenLines.firstOrNull {
                lineId == it.spokenLineEntity!!.dialogLineId
            }
        }
        return spokenLine
    }

    /**
     * Zips the speak activity id, learn activity id and active account; each combination builds an
     * inner zip of saved lines (speak activity) and saved words (learn activity), with repository
     * errors turned into empty lists so preselection still runs.
     */
    private fun applyPreselectionLogic(speakLines: List<SpeakLineData>): Observable<List<SpeakLineData>> {
        return Observable.zip<Long, Long, AccountEntity, Observable<Pair<List<SelectedLineEntity>, List<SelectedWordEntity>>>>(
                getSpeakActivityId(),
                getLearnActivityId(),
                getActiveAccount(),
                Function3 { speakActivityId, learnActivityId, active ->
                    Observables.zip(
                            lineRepository.getSelectedLines(active!!.accountId, speakActivityId)
                                    .onErrorReturn { emptyList() }
                                    .subscribeOn(threadExecutorProvider.ioScheduler()),
                            wordRepository.getSelectedWords(active.accountId, learnActivityId)
                                    .onErrorReturn { emptyList() }
                                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    ) { lines, words ->
                        lines to words
                    }
                }
        ).flatMap {
            // Flattens the inner line and word stream produced for each zipped combination.
            it
        }.map { (lines, words) ->
            val lineIds = lines.map { it.lineId }
            val toMutableList = words.toMutableList()
            // Featured-word preselection applies only when nothing is saved and featured lines are
            // not locked; any saved line or word switches to the selection-based path.
            if (lineIds.isEmpty() && toMutableList.isEmpty() && !lockFeaturedLine()) {
                buildSpeakLinesUsingSelectedFeaturedWords(speakLines)
            } else {
                buildSpeakLinesUsingSelectedWordsAndLines(speakLines, toMutableList, lineIds)
            }
        }
    }

    /**
     * A limit of zero or less means unlimited. If every featured word fits the limit, each
     * featured line is selected with all its featured words; otherwise the budget is spent line by
     * line, e.g. limit 5 and a first line reporting 3 marked words leaves 2 for the next line, and
     * lines after the budget is spent stay unselected.
     */
    private fun buildSpeakLinesUsingSelectedFeaturedWords(speakLines: List<SpeakLineData>): List<SpeakLineData> {
        val value = featureKnobUseCase.featuredWordsLimit().blockingFirst()
        val featuredWordLimit = value > 0
        val grouped = speakLines.filter { it.lineData.isFeaturedLine }
        val allFeatureWordsSize = grouped.map { it.lineData }.getAllFeatureWords().size
        var featureLimit = value
        grouped.forEach {
            if (!featuredWordLimit || allFeatureWordsSize <= value) {
                it.lineData.markFeaturedWordsAs(SELECTED)
                it.isSelected = true
            } else {
                if (featureLimit > 0) {
                    featureLimit -= it.lineData.markFeaturedWordsAs(LEARN_WORD, featureLimit)
                    it.isSelected = true
                }
            }
        }
        return speakLines
    }

    private fun buildSpeakLinesUsingSelectedWordsAndLines(
            speakLines: List<SpeakLineData>,
            toMutableList: MutableList<SelectedWordEntity>,
            lineIds: List<Long>
    ): List<SpeakLineData> {

        // Featured words of any line that match a saved word, computed only when saved words
        // exist.
        val allSelectedFeatureWordsFromLine: MutableList<WordData> =
                if (toMutableList.isNotEmpty()) getAllSelectedFeatureWordsFromLine(toMutableList, speakLines.map { it.lineData })
                else mutableListOf()
        // Saved words already covered by a featured word are removed so they are not matched again
        // as plain words; entries without an instance id match by head id, others by instance id.
        toMutableList.removeAll { word ->
            if (word.wordInstanceId == 0L) {
                allSelectedFeatureWordsFromLine.map { it.legacyWordData.wordHeadId }.contains(word.wordHeadId)
            } else {
                allSelectedFeatureWordsFromLine.map { it.legacyWordData.wordInstanceId }.contains(word.wordInstanceId)
            }
        }

        // Lines are processed in sequence order and the shared lists shrink as lines claim words,
        // so earlier lines take precedence.
        speakLines.forEach {
            val selectedResolve: Boolean = lineIds.contains(it.lineData.lineId)
            // A missing spoken line gives -1, so any recorded score, including 0, counts as
            // progress.
            val achievementScore = it.spokenLineData?.score ?: -1.0
            val hasProgress = achievementScore > -1.0
            var featureWordMatch = false

            if (allSelectedFeatureWordsFromLine.isNotEmpty()) {
                val first = allSelectedFeatureWordsFromLine.firstOrNull { word -> it.lineData.lineId == word.linedId }
                featureWordMatch = first != null

                if (featureWordMatch) {
                    val wordsInLineByFeaturedWords = it.lineData.getSelectedWordsInLineByFeaturedWords(allSelectedFeatureWordsFromLine)
                    it.lineData.markWordListAs(LEARN_WORD, wordsInLineByFeaturedWords)
                    toMutableList.removeAll { word ->
                        if (word.wordInstanceId == 0L) {
                            wordsInLineByFeaturedWords.map { it.legacyWordData.wordHeadId }.contains(word.wordHeadId)
                        } else {
                            wordsInLineByFeaturedWords.map { it.legacyWordData.wordInstanceId }.contains(word.wordInstanceId)
                        }
                    }
                    // Drops the featured words this line claimed so later lines cannot match them
                    // again.
                    allSelectedFeatureWordsFromLine.removeAll { feature ->
                        wordsInLineByFeaturedWords.map { it.legacyWordData.wordInstanceId }.contains(feature.legacyWordData.wordInstanceId)
                    }
                }
            }

            var selectedWordMatch = false
            // Saved words left after the featured pass are matched against this line and removed
            // once marked.
            if (toMutableList.isNotEmpty()) {
                val wordsInLine = it.lineData.getSelectedWordsInLine(toMutableList)
                selectedWordMatch = wordsInLine.isNotEmpty()
                if (selectedWordMatch) {
                    it.lineData.markWordListAs(LEARN_WORD, wordsInLine)
                    toMutableList.removeAll { word ->
                        if (word.wordInstanceId == 0L) {
                            wordsInLine.map { it.legacyWordData.wordHeadId }.contains(word.wordHeadId)
                        } else {
                            wordsInLine.map { it.legacyWordData.wordInstanceId }.contains(word.wordInstanceId)
                        }
                    }
                }
            }

            // Lines with progress keep their current isSelected and are never locked here;
            // hasProgress is written for every line.
            if (!hasProgress) {
                it.isSelected = selectedResolve || selectedWordMatch || featureWordMatch
                // lockFeaturedLine blocks on getDialog for every line; locked featured lines are
                // forced selected.
                if (lockFeaturedLine() && it.lineData.isFeaturedLine) {
                    it.isLocked = true
                    it.isSelected = true
                }
            }
            it.hasProgress = hasProgress
        }
        return speakLines
    }

    /**
     * blockingSingle needs getDialog to emit exactly one dialog, which holds once the dialog is
     * cached.
     */
    private fun lockFeaturedLine(): Boolean {
        return this.getDialog().map {
            it.isFeaturedWordsLocked(courseId)
        }.blockingSingle()
    }

    /**
     * Collects featured words from all lines that match a saved word by non-zero instance id or by
     * head id; the head-id test also matches entries that do have an instance id.
     */
    private fun getAllSelectedFeatureWordsFromLine(
            selectedWordEntities: List<SelectedWordEntity>,
            lines: List<LineData>
    ): MutableList<WordData> {

        val wordHeadIds: List<Long?> = selectedWordEntities.map { it.wordHeadId }
        // Zero instance ids are dropped so an entry without an instance id matches only by head
        // id.
        val wordInstanceIds: List<Long?> = selectedWordEntities.map { it.wordInstanceId }.filter { it != 0L }

        return lines.asSequence().map { it.featuredWords }.flatten().filter { featureWord ->
            wordInstanceIds.contains(featureWord.legacyWordData.wordInstanceId) ||
                    wordHeadIds.contains(featureWord.legacyWordData.wordHeadId)
        }.toMutableList()
    }

    /**
     * Returns the cached id when non-zero, otherwise finds the DIALOG_SPEAK activity in the
     * dialog, emitting 0 when absent.
     */
    private fun getSpeakActivityId(): Observable<Long> {
        return speakActivityId.takeUnless { it == 0L }?.let {
            Observable.just(it)
        } ?: getDialog().map { dialog ->
            dialog.activities.find {
                it.activityTypeId == ActivityType.DIALOG_SPEAK.id
            }?.activityId ?: 0
        }.doOnNext { speakActivityId = it }
    }

    /**
     * Same lookup for the DIALOG_LEARN activity, whose id keys the saved words.
     */
    private fun getLearnActivityId(): Observable<Long> {
        return learnActivityId.takeUnless { it == 0L }?.let {
            Observable.just(it)
        } ?: getDialog().map { dialog ->
            dialog.activities.find {
                it.activityTypeId == ActivityType.DIALOG_LEARN.id
            }?.activityId ?: 0
        }.doOnNext { learnActivityId = it }
    }

    /**
     * Cached after the first repository emission, so later calls do not see a change of active
     * account.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return account?.let {
            Observable.just(it)
        } ?: accountRepository.getActiveAccount().toObservable().doOnNext {
            account = it
        }
    }

    companion object {
        private const val GRADE_GOOD_THRESHOLD = 0.8
    }
}
