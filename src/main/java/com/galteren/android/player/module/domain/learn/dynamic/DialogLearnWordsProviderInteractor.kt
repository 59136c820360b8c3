/*
 * Builds the word-selector state for a dialog's learn activity. It resolves the learn activity id
 * and the active account, loads the words stored as selected for them, and loads the dialog. It
 * then tags every word with its learned state from saved progress and sorts the lines by sequence.
 * Finally it either pre-selects featured words under a configurable limit or restores the stored
 * selection. The dialog, account and activity id are cached in fields after their first load, so
 * setParameters must run before the first request, and setParameters does not clear those caches.
 */
package com.galteren.android.player.module.domain.learn.dynamic

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class DialogLearnWordsProviderInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val wordRepository: WordRepository,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase
) : DialogLearnWordsProviderUseCase {

    private var dialogId: Long = 0L
    private var unitId: Long = 0L
    private var courseId: Long = 0L
    private var account: AccountEntity? = null
    private var dialogData: DialogData? = null
    /**
     * Zero means the id is unresolved. getLearnActivityId keeps reloading it while it stays zero,
     * which includes a dialog with no DIALOG_LEARN activity.
     */
    private var learnActivityId: Long = 0L

    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    override fun getWordSelectorDataWithTranscript(): Observable<WordSelectorData> {
        // Progress is invalidated before the stream is built; getLearnedLine then reads progress
        // once for each line of the dialog.
        dialogActivityProgressProviderUseCase.invalidate()
        // zip pairs the first activity id with the first account and yields an Observable of
        // stored selections, which the next flatMap flattens. The activity id is resolved through
        // getDialog, so by the time the inner getDialog runs, the dialog is normally already
        // cached.
        return Observable.zip(
            getLearnActivityId(),
            getActiveAccount(),
            BiFunction<Long, AccountEntity, Observable<List<SelectedWordEntity>>> { activityId, account ->
                wordRepository.getSelectedWords(account.accountId, activityId, false)
            }
        )
            .flatMap { it }
            .flatMap { selectedWords ->
                getDialog().flatMap { dialog ->
                    Observable
                        .fromIterable(dialog.lines)
                        .map { line ->
                            val learnedLine = getLearnedLine(line.lineId)
                            // The states are written into the WordData objects in place, so the
                            // cached dialog keeps them until the next call overwrites them.
                            line.words.forEach { wordData ->
                                wordData.learnedWordState = getLearnWordState(learnedLine, wordData)
                            }
                            line
                        }
                        .toSortedList { line1, line2 -> line1.sequence.compareTo(line2.sequence) }
                        .toObservable()
                        .map { lines ->
                            val isFeaturedWordsLocked = dialog.isFeaturedWordsLocked(courseId)
                            // Featured words are pre-selected only when nothing is stored and
                            // featured words are not locked. Locked featured words with an empty
                            // selection still take the selected-words path, which forces featured
                            // words on.
                            if (selectedWords.isEmpty() && !isFeaturedWordsLocked) {
                                buildWordSelectorDataUsingFeaturedWords(lines)
                            } else {
                                buildWordSelectorDataUsingSelectedWords(isFeaturedWordsLocked, selectedWords, lines)
                            }
                        }
                }
            }
    }

    /**
     * Featured path. Suppose the limit is 5 and there are 8 featured words in total, with line A
     * holding 3 and line B holding 4. Line A marks 3 and leaves 2 to spend; line B marks 2 and
     * leaves 0; every later featured line is skipped. When the limit is 0 or below, or the total
     * fits within it, each featured line marks all of its featured words.
     */
    private fun buildWordSelectorDataUsingFeaturedWords(lines: List<LineData>): WordSelectorData {
        val selectedWordsData = mutableListOf<WordData>()
        val featuredWordsLimit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
        val limitEnabled = featuredWordsLimit > 0
        var forceLimit = featuredWordsLimit
        val linesWithFeatureWords = lines.filter { it.isFeaturedLine }
        val allFeatureWords = linesWithFeatureWords.getAllFeatureWords()
        linesWithFeatureWords.forEach { oneLine ->
            if (limitEnabled && allFeatureWords.size > featuredWordsLimit) {
                if (forceLimit > 0) {
                    val selectedWordsCount = oneLine.markFeaturedWordsAs(LineData.MarkAs.SELECTED, forceLimit)
                    // The count returned by markFeaturedWordsAs is subtracted so that the cap
                    // holds across lines.
                    forceLimit -= selectedWordsCount
                    selectedWordsData += oneLine.words.filter { word -> word.isSelected }
                }
            } else {
                oneLine.markFeaturedWordsAs(LineData.MarkAs.SELECTED)
                selectedWordsData += oneLine.words.filter { word -> word.isSelected }
            }
        }
        // Unit words are the studiable words of every line, de-duplicated by the private distinct
        // below, which takes precedence over the library one inside this class.
        val unitWords = lines.map(LineData::studiableWords).flatten().distinct()
        return WordSelectorData(unitWords, selectedWordsData, lines)
    }

    /**
     * Selected path: this restores the stored selection onto the words of each line and then
     * applies the CORRECT and lock rules.
     */
    private fun buildWordSelectorDataUsingSelectedWords(
        isFeaturedWordsLocked: Boolean,
        selectedWords: List<SelectedWordEntity>,
        lines: List<LineData>
    ): WordSelectorData {
        val selectedWordsData = mutableListOf<WordData>()
        val dbSelectedWords = selectedWords.toMutableList()
        val allFeatureWordsFromSelection = if (dbSelectedWords.isNotEmpty()) {
            dbSelectedWords.getAllSelectedFeatureWordsFromLine(lines)
        } else {
            mutableListOf()
        }
        // Stored entries that match a selected featured word are dropped up front. An entry with
        // instance id 0 is compared by head id, and any other entry by instance id. Featured words
        // are therefore handled only by the featured branch below.
        dbSelectedWords.removeAll { selectedWord ->
            if (selectedWord.wordInstanceId == 0L) {
                allFeatureWordsFromSelection.map { it.legacyWordData.wordHeadId }
                    .contains(selectedWord.wordHeadId)
            } else {
                allFeatureWordsFromSelection.map { it.legacyWordData.wordInstanceId }
                    .contains(selectedWord.wordInstanceId)
            }
        }
        lines.forEach { oneLine ->
            if (allFeatureWordsFromSelection.isNotEmpty()) {
                // The featured branch runs only when some still-pending featured word belongs to
                // this line.
                allFeatureWordsFromSelection.firstOrNull { oneLine.lineId == it.linedId }?.let {
                    val selectedLineFeatureWords = oneLine.getSelectedWordsInLineByFeaturedWords(allFeatureWordsFromSelection)
                    oneLine.markWordListAs(LineData.MarkAs.SELECTED, selectedLineFeatureWords)
                    dbSelectedWords.removeAll { selectedWord ->
                        if (selectedWord.wordInstanceId == 0L) {
                            selectedLineFeatureWords.map { it.legacyWordData.wordHeadId }
                                .contains(selectedWord.wordHeadId)
                        } else {
                            selectedLineFeatureWords.map { it.legacyWordData.wordInstanceId }
                                .contains(selectedWord.wordInstanceId)
                        }
                    }
                    // Featured words handled on this line are removed, so the next lines do not
                    // look them up again.
                    allFeatureWordsFromSelection.removeAll {
                        selectedLineFeatureWords.map { it.legacyWordData.wordInstanceId }
                            .contains(it.legacyWordData.wordInstanceId)
                    }
                }
            }

            // find selected words in DB, and mark them as selected
            if (dbSelectedWords.isNotEmpty()) {
                // Stored entries found on this line are removed afterwards, so each entry is
                // resolved on the first line that contains it.
                val selectedLineWords = oneLine.getSelectedWordsInLine(dbSelectedWords)
                if (selectedLineWords.isNotEmpty()) {
                    oneLine.markWordListAs(LineData.MarkAs.SELECTED, selectedLineWords)
                    dbSelectedWords.removeAll { selectedWord ->
                        if (selectedWord.wordInstanceId == 0L) {
                            selectedLineWords.map { it.legacyWordData.wordHeadId }
                                .contains(selectedWord.wordHeadId)
                        } else {
                            selectedLineWords.map { it.legacyWordData.wordInstanceId }
                                .contains(selectedWord.wordInstanceId)
                        }
                    }
                }
            }

            // unselect words with LearnedWordState.CORRECT
            oneLine.words
                .filter { it.isSelected }
                .filter { it.learnedWordState == LearnedWordState.CORRECT }
                .forEach { it.isSelected = false }

            // mark featured words as selected when featured words are locked
            if (isFeaturedWordsLocked && oneLine.isFeaturedLine) {
                oneLine.words
                    .filter { it.isFeaturedWord }
                    .forEach {
                        // For locked featured lines this overrides the stored choice: every
                        // featured word ends up selected unless it was answered CORRECT, including
                        // words the user had unselected.
                        it.isSelected = it.learnedWordState != LearnedWordState.CORRECT
                    }
            }
            selectedWordsData += oneLine.words.filter { word -> word.isSelected }
        }
        val unitWords = lines.map(LineData::studiableWords).flatten().distinct()
        return WordSelectorData(unitWords, selectedWordsData, lines)
    }

    /**
     * A featured word matches when its instance id is among the non-zero stored instance ids, or
     * when its head id is among all stored head ids. An entry with an instance id therefore also
     * matches other featured words that share its head id.
     */
    private fun MutableList<SelectedWordEntity>.getAllSelectedFeatureWordsFromLine(
        lines: List<LineData>
    ): MutableList<WordData> {
        val selectedWordsHeadIds = this.map { it.wordHeadId }
        val selectedWordsInstancesIds = this.map { it.wordInstanceId }.filterNot { it == 0L }
        return lines
            .asSequence()
            .map { it.featuredWords }
            .flatten()
            .filter { wordData ->
                selectedWordsInstancesIds.contains(wordData.legacyWordData.wordInstanceId) ||
                selectedWordsHeadIds.contains(wordData.legacyWordData.wordHeadId)
            }
            .toMutableList()
    }

    /**
     * Featured words, de-duplicated by wordId, come first. Non-featured words follow,
     * de-duplicated by wordId and skipping any id already present as featured, in first-seen
     * order. For example, [plain 7, featured 7, plain 9] gives [featured 7, plain 9].
     */
    private fun List<WordData>.distinct(): List<WordData> {
        val filteredFeatureWords = this.filter { it.isFeaturedWord }.distinctBy { it.wordId }
        val filteredWordData = this.filterNot { it.isFeaturedWord }
        val wordsMap = filteredWordData.distinctBy { it.wordId }.associateBy { it.wordId }.toMutableMap()
        filteredFeatureWords.forEach { featureWord ->
            if (wordsMap.containsKey(featureWord.wordId)) {
                wordsMap.remove(featureWord.wordId)
            }
        }
        return filteredFeatureWords.toMutableList().apply { addAll(wordsMap.values) }
    }

    /**
     * This blocks on the progress stream for each call and returns null when there is no activity
     * progress or no learned line for lineId. Every learned line is expected to carry a
     * learnedLine.
     */
    private fun getLearnedLine(lineId: Long): ComplLearnedLineEntity? {
        val activityProgress = dialogActivityProgressProviderUseCase
            .getDialogActivityProgress(dialogId, ActivityType.DIALOG_LEARN)
            .blockingFirst()

        var learnedLine: ComplLearnedLineEntity? = null
        if (activityProgress.activityProgress != null) {
            for (oneLearnedLine in activityProgress.learnedLines) {
                if (lineId == oneLearnedLine.learnedLine!!.dialogLineId) {
                    learnedLine = oneLearnedLine
                    break
                }
            }
        }
        return learnedLine
    }

    /**
     * The first learned word that matches decides the state; a word with no match, or a line with
     * no progress, is UNANSWERED.
     */
    private fun getLearnWordState(complLearnedLine: ComplLearnedLineEntity?, wordData: WordData): LearnedWordState {
        if (complLearnedLine != null) {
            for (oneWord in complLearnedLine.learnedWords) {
                if (wordData.match(oneWord)) {
                    return oneWord.state
                }
            }
        }
        return LearnedWordState.UNANSWERED
    }

    /**
     * The first emission is cached in dialogData. Later calls return it even if setParameters has
     * since changed the ids.
     */
    private fun getDialog(): Observable<DialogData> =
        dialogData
            ?.let { Observable.just(it) }
            ?: dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                .doOnNext { dialogData = it }

    /**
     * The active account is cached after the first load and reused for later calls.
     */
    private fun getActiveAccount(): Observable<AccountEntity> =
        account
            ?.let { Observable.just(it) }
            ?: accountRepository.getActiveAccount()
                .toObservable()
                .doOnNext { account = it }

    /**
     * The id comes from the first dialog activity of type DIALOG_LEARN, with 0 when there is none.
     * Its doOnNext stores the result, so a non-zero id is loaded only once.
     */
    private fun getLearnActivityId(): Observable<Long> =
        if (learnActivityId == 0L) {
            getDialog()
                .map {
                    it.activities
                        .firstOrNull { activity -> activity.activityTypeId == ActivityType.DIALOG_LEARN.id }?.activityId ?: 0L
                }
                .doOnNext { learnActivityId = it }
        } else {
            Observable.just(learnActivityId)
        }
}
