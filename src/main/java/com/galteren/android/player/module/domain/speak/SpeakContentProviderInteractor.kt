/*
 * Builds the ordered list of lines a learner practises in a dialog's speak activity. It decides
 * which lines and which words to mark for learning from three sources: the lines saved for the
 * speak activity, the words saved for the learn activity, and the dialog's featured words. It then
 * attaches the learner's saved recording results to each word. The dialog, account, activity ids
 * and speak progress are cached in fields after their first load and reused by later calls.
 * setParameters must run before getSpeakLines or isFeaturedWordsLocked, because every load reads
 * the ids it stores.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.RecognizerType
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState
import com.galteren.android.core.lib.enums.SpokenWordStatus
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.SpokenWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.mapToSpokenPhonemeData
import com.galteren.android.core.lib.presentation.data.toSpokenLineData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

/**
 * Holds per-dialog state, so one instance should serve one dialog at a time; lines and words from
 * the dialog are changed in place by the marking calls.
 */
class SpeakContentProviderInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val wordRepository: WordRepository,
    private val lineRepository: DialogLineRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val dialogProgressRepository: DialogProgressRepository,
    private val dynamicModeUseCase: DynamicModeUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider
) : SpeakContentProviderUseCase {

    /**
     * The three ids stay 0 until setParameters is called, and every repository and use-case call
     * in this class is keyed on them.
     */
    private var dialogId: Long = 0
    private var unitId: Long = 0
    private var courseId: Long = 0
    private var account: AccountEntity? = null
    /**
     * A value of 0 means not yet resolved, and it is also the fallback when the dialog has no
     * activity of that type, so in that case the lookup is repeated on each call.
     */
    private var speakActivityId: Long = 0
    private var learnActivityId: Long = 0
    /**
     * Cache filled by getDialog; once set, later changes to the ids through setParameters do not
     * reload it.
     */
    private var dialogData: DialogData? = null
    /**
     * Cleared at the start of each getSpeakLines so progress is read fresh for each list, then
     * reused for every line within that list.
     */
    private var complActivityProgressEntity: ComplActivityProgressEntity? = null

    /**
     * Only stores the ids; nothing is loaded until an observable returned by another method is
     * subscribed.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
    }

    /**
     * A forced flag skips the dynamic-mode lookup; for example, true yields Observable.just(true).
     * distinct on lineId is needed because the featured-word and selected-word paths in
     * getLinesFromLineIds can return the same line twice. The final sort by sequence restores
     * dialog order, since the flatMap over lines may emit them in any order.
     */
    override fun getSpeakLines(isForceDynamicMode: Boolean): Observable<List<SpeakLineData>> {
        complActivityProgressEntity = null
        return (if (isForceDynamicMode) Observable.just(isForceDynamicMode) else dynamicModeUseCase.isEnabled(ActivityType.DIALOG_SPEAK))
            .flatMap {
                getLines(it)
            }.flatMap {
                Observable.fromIterable(it)
            }.distinct {
                it.lineId
            }.flatMap {
                applySpeakLineProgress(it)
            }.toSortedList { l1, l2 ->
                compareValues(l1.lineData.sequence, l2.lineData.sequence)
            }.toObservable()
    }

    override fun isFeaturedWordsLocked(): Observable<Boolean> {
        return getDialog().map {
            it.isFeaturedWordsLocked(courseId)
        }
    }

    /**
     * Runs inside fromCallable and blocks on the progress observable, so it must be subscribed off
     * the main thread. It writes spokenWordData onto each WordData of the given line in place, and
     * the returned SpeakLineData wraps that same line.
     */
    private fun applySpeakLineProgress(line: LineData): Observable<SpeakLineData> {
        return Observable.fromCallable {
            val speakLine = getSpokenLine(line.lineId)
            line.words.forEach { wordData ->
                val recognizerType = RecognizerType.fromInt(speakLine?.spokenLineEntity?.recognizerType
                    ?: RecognizerType.SPHINX.value)

                val spokenWordEntity = getSpokenWord(speakLine, wordData)
                val spokenPhonemeEntities = getSpokenWordPhonemes(speakLine, wordData)

                val spokenWordData = SpokenWordData(spokenPhonemes = spokenPhonemeEntities.map {
                    it.mapToSpokenPhonemeData()
                })
                // Words without a saved recording keep default timing and state and get only their
                // phonemes, which is an empty list in that case.
                if (spokenWordEntity != null) {
                    spokenWordData.startTime = spokenWordEntity.startTime
                    spokenWordData.endTime = spokenWordEntity.endTime
                    spokenWordData.spokenWordState = getSpokenWordState(recognizerType, spokenWordEntity)
                    // The stored value is a comma-separated list of ints, for example "1, 3"
                    // becomes two SpokenWordEvaluation values after trim and toInt. A non-numeric
                    // entry throws and fails the observable.
                    if (spokenWordEntity.trailingWordEvaluations.isNotEmpty()) {
                        println("has trailing word evaluations: ${spokenWordEntity.trailingWordEvaluations}")
                        spokenWordData.trailingWordEvaluations = spokenWordEntity.trailingWordEvaluations
                            .split(",").map { value ->
                                SpokenWordEvaluation.fromInt(value.trim().toInt())
                            }
                    }
                }

                wordData.spokenWordData = spokenWordData
            }
            // A spoken line found for this line is assumed to carry a non-null spokenLineEntity;
            // the !! throws otherwise.
            SpeakLineData(line, speakLine?.let { it.spokenLineEntity!!.toSpokenLineData() })
        }
    }

    /**
     * Scans every spoken word without stopping, so when several match the same WordData, the last
     * one wins. Returns null when the line has no recording.
     */
    private fun getSpokenWord(
        complSpokenLineEntity: ComplSpokenLineEntity?,
        wordData: WordData
    ): SpokenWordEntity? {
        var spokenWordEntity: SpokenWordEntity? = null
        complSpokenLineEntity?.spokenWords?.let { spokenWords ->
            spokenWords.forEach {
                val currentEntity = it.spokenWordEntity!!
                if (wordData.match(currentEntity)) {
                    spokenWordEntity = currentEntity
                }
            }
        }
        return spokenWordEntity
    }


    /**
     * Unlike getSpokenWord, phonemes from every matching spoken word are concatenated in order.
     */
    private fun getSpokenWordPhonemes(
        complSpokenLineEntity: ComplSpokenLineEntity?,
        wordData: WordData
    ): List<SpokenPhonemeEntity> {
        val result = mutableListOf<SpokenPhonemeEntity>()
        complSpokenLineEntity?.spokenWords?.let { spokenWords ->
            spokenWords.forEach {
                val currentEntity = it.spokenWordEntity!!
                if (wordData.match(currentEntity)) {
                    result.addAll(it.spokenPhonemes)
                }
            }
        }
        return result
    }

    /**
     * For KALDI the branches are checked in order, so a word whose classifier status is good comes
     * out GOOD even if it is also flagged ignored, and a word that fits none of the branches stays
     * NONE. For other recognizers, a DELETION evaluation gives BAD even when the status is GOOD;
     * otherwise a GOOD status gives GOOD and anything else gives OKAY.
     */
    private fun getSpokenWordState(
        recognizerType: RecognizerType,
        spokenWordEntity: SpokenWordEntity
    ): SpokenWordState {
        var spokenWordState = SpokenWordState.NONE
        if (recognizerType == RecognizerType.KALDI) {
            if (spokenWordEntity.isClassifierStatusGood()) {
                spokenWordState = SpokenWordState.GOOD
            } else if (!spokenWordEntity.isClassifierStatusIgnored() &&
                !spokenWordEntity.isClassifierStatusGood() &&
                !spokenWordEntity.isEvaluationBad()
            ) {
                spokenWordState = SpokenWordState.OKAY
            } else if (!spokenWordEntity.isClassifierStatusIgnored() &&
                !spokenWordEntity.isClassifierStatusGood() &&
                spokenWordEntity.isEvaluationBad()
            ) {
                spokenWordState = SpokenWordState.BAD
            } else if (spokenWordEntity.isClassifierStatusIgnored()) {
                spokenWordState = SpokenWordState.IGNORED
            }
        } else {
            if (spokenWordEntity.evaluation == SpokenWordEvaluation.DELETION.value) {
                spokenWordState = SpokenWordState.BAD
            } else if (SpokenWordStatus.parse(spokenWordEntity.status) == SpokenWordStatus.GOOD) {
                spokenWordState = SpokenWordState.GOOD
            } else {
                spokenWordState = SpokenWordState.OKAY
            }
        }

        return spokenWordState
    }


    /**
     * Blocks on getSpeakActivityProgress. The empty entity returned on error has no
     * activityProgress, so every line then gets null and no spoken data.
     */
    private fun getSpokenLine(lineId: Long): ComplSpokenLineEntity? {
        var spokenLineEntity: ComplSpokenLineEntity? = null
        val complActivityProgressEntity = getSpeakActivityProgress().blockingFirst()
        if (complActivityProgressEntity.activityProgress != null) {
            spokenLineEntity = complActivityProgressEntity.spokenLines.find {
                it.spokenLineEntity!!.dialogLineId == lineId
            }
        }
        return spokenLineEntity
    }


    /**
     * The first successful emission is cached, so later calls, including those from the
     * activity-id lookups, reuse one DialogData instance and the line objects marked earlier.
     */
    private fun getDialog(): Observable<DialogData> {
        return dialogData?.let {
            Observable.just(it)
        } ?: dialogDataProviderUseCase.getDialogData(
            dialogId = dialogId,
            unitId = unitId,
            courseId = courseId
        ).doOnNext {
            dialogData = it
        }
    }

    /**
     * The zip lambda returns an inner Observable rather than a value, which the flatMap right
     * after it flattens. Lines are read for the speak activity and words for the learn activity. A
     * failure in either repository becomes an empty list, so missing selections are treated as no
     * selection.
     */
    private fun getLines(isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        return Observables.zip(
            getSpeakActivityId(),
            getLearnActivityId(),
            getActiveAccount()
        ) { mActivityId, lActivityId, account ->
            val selectedLines = lineRepository.getSelectedLines(account.accountId, mActivityId, true)
                .onErrorReturn {
                    emptyList()
                }.subscribeOn(threadExecutorProvider.ioScheduler())

            val selectedWords = wordRepository.getSelectedWords(account.accountId, lActivityId, true)
                .onErrorReturn {
                    emptyList()
                }.subscribeOn(threadExecutorProvider.ioScheduler())

            Observable.zip(
                selectedLines,
                selectedWords,
                BiFunction { t1: List<SelectedLineEntity>, t2: List<SelectedWordEntity> ->
                    return@BiFunction SelectedContentResult(t1, t2)
                })
        }.flatMap {
            it
        }.flatMap {
            val selectedLineIds = it.selectedLines.map { lineEntity ->
                lineEntity.lineId
            }.toMutableList()
            getLinesFromLineIds(selectedLineIds, it.selectedWords, isDynamicSelectionEnabled)
        }
    }

    /**
     * Three cases exist. When dynamic selection is off and there are no selected words or featured
     * words are locked, featured words are auto-marked. When dynamic selection is off and words
     * are selected, each selected word pulls in its line. When dynamic selection is on, only the
     * saved speak-line ids are used. In every case the final loop marks selected words on the
     * chosen lines.
     */
    private fun getLinesFromLineIds(
        selectedLineIds: MutableList<Long>,
        selectedWords: List<SelectedWordEntity>,
        isDynamicSelectionEnabled: Boolean
    ): Observable<List<LineData>> {
        return getDialog().map { dialog ->
            val lines = mutableListOf<LineData>()
            val lockedFeaturedWords = dialog.isFeaturedWordsLocked(courseId)
            // Computed from the original speak-line ids. Only the first branch recomputes it, so
            // in the second branch, lines added from selected words do not contribute featured
            // words here.
            var allFeaturedWordOnSelectedLines = getAllFeaturedWords(selectedLineIds, dialog.lines)

            if (!isDynamicSelectionEnabled && (selectedWords.isEmpty() || lockedFeaturedWords)) {
                var featuredWordsLimit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
                // A limit of 0 or less, or locked featured words, means every featured word is
                // marked.
                val isLimitSet = featuredWordsLimit > 0 && !lockedFeaturedWords
                val lineWithOutSelection = dialog.lines.filter {
                    it.featuredWords.isNotEmpty()
                }

                val nwords = getAllFeatureWords(lineWithOutSelection).size

                val mutateLines = mutableListOf<LineData>()
                // Worked example: with a limit of 5 and lines holding 3 and 4 featured words, the
                // count returned by the first markFeaturedWordsAs is subtracted from 5 before the
                // second line is marked with the remainder as max. Lines reached after the limit
                // drops to 0 are not added.
                if (isLimitSet && nwords > featuredWordsLimit) {
                    // Mark featured words line by line until the limit is used up
                    lineWithOutSelection.forEach { line ->
                        if (featuredWordsLimit > 0) {
                            featuredWordsLimit -= line.markFeaturedWordsAs(
                                markAs = LineData.MarkAs.LEARN_WORD,
                                max = featuredWordsLimit
                            )
                            mutateLines.add(line)
                        }
                    }
                } else {
                    lineWithOutSelection.forEach {
                        it.markFeaturedWordsAs(
                            LineData.MarkAs.LEARN_WORD
                        )
                    }
                    mutateLines.addAll(lineWithOutSelection)
                }
                lines.addAll(mutateLines)

                val mutateLineIds = mutateLines.map { it.lineId }.toMutableList()

                // Lines already marked are removed here so the final loop does not add them again.
                selectedLineIds.removeAll {
                    mutateLineIds.contains(it)
                }
                allFeaturedWordOnSelectedLines = getAllFeaturedWords(
                    mutateLineIds + selectedLineIds,
                    dialog.lines
                )
                // Selected words that are not featured words on the chosen lines still need a
                // line, so their lines are looked up and appended.
                val selectedNonFeaturedWords = getSelectedNonFeaturedWords(
                    selectedWords,
                    allFeaturedWordOnSelectedLines
                )
                selectedLineIds.addAll(
                    geLineIdsOfSelectedWords(
                        dialog.lines,
                        selectedNonFeaturedWords
                    )
                )
            } else if (!isDynamicSelectionEnabled && selectedWords.isNotEmpty()) {
                // Uses every line of the dialog, so a selected word matching any featured word
                // selects that featured word's line, even if it was not saved for the speak
                // activity.
                val allFeaturedWordsOfDialog = getAllFeaturedWords(dialog.lines.map {
                    it.lineId
                }, dialog.lines)

                val definedWords = mutableListOf<SelectedWordEntity>()
                selectedWords.forEach { selectedWord ->
                    val matchingWord = allFeaturedWordsOfDialog.find {
                        it.match(selectedWord)
                    }
                    if (matchingWord != null) {
                        // selectedLineIds may receive duplicates here; the final loop only uses
                        // contains, so a duplicate line is still added once.
                        selectedLineIds.add(matchingWord.linedId)
                    } else {
                        definedWords.add(selectedWord)
                    }
                }
                selectedLineIds.addAll(
                    geLineIdsOfSelectedWords(
                        dialog.lines,
                        definedWords
                    )
                )
            }

            // A selected word that matches a featured word by wordHeadId is marked only on that
            // featured word's line. Any other selected word is passed to every chosen line, and
            // markSelectedWordAs is left to act only where the word occurs.
            dialog.lines.filter {
                selectedLineIds.contains(it.lineId)
            }.forEach { newLine ->
                selectedWords.forEach { selectedWord ->
                    val matchedWordFromAllSelectedWord = allFeaturedWordOnSelectedLines.find {
                        it.legacyWordData.wordHeadId == selectedWord.wordHeadId
                    }
                    if (matchedWordFromAllSelectedWord != null) {
                        if (newLine.lineId == matchedWordFromAllSelectedWord.linedId) {
                            newLine.markSelectedWordAs(
                                markAs = LineData.MarkAs.LEARN_WORD, selectedWord = selectedWord
                            )
                        }
                    } else {
                        newLine.markSelectedWordAs(
                            markAs = LineData.MarkAs.LEARN_WORD, selectedWord = selectedWord
                        )
                    }
                }
                lines.add(newLine)
            }
            return@map lines
        }
    }

    /**
     * Filters on isFeaturedWord over all words, while getAllFeaturedWords reads each line's
     * featuredWords list; the result here is used only for its size.
     */
    private fun getAllFeatureWords(lineWithOutSelection: List<LineData>): List<WordData> {
        return lineWithOutSelection.flatMap {
            it.words
        }.filter {
            it.isFeaturedWord
        }
    }

    /**
     * A selected word with wordInstanceId 0 is compared by wordHeadId, otherwise by
     * wordInstanceId. Works on a copy, so the caller's list is unchanged.
     */
    private fun getSelectedNonFeaturedWords(
        selectedWords: List<SelectedWordEntity>,
        featuredWordOnSelectedLines: List<WordData>
    ): MutableList<SelectedWordEntity> {
        val selectedNonFeaturedWords = selectedWords.toMutableList()
        selectedNonFeaturedWords.removeAll {
            if (it.wordInstanceId == 0.toLong()) {
                featuredWordOnSelectedLines.map { matchedWord ->
                    matchedWord.legacyWordData.wordHeadId
                }.contains(it.wordHeadId)
            } else {
                featuredWordOnSelectedLines.map { matchedFeaturedWord ->
                    matchedFeaturedWord.legacyWordData.wordInstanceId
                }.contains(it.wordInstanceId)
            }
        }
        return selectedNonFeaturedWords
    }

    private fun geLineIdsOfSelectedWords(
        lines: List<LineData>,
        selectedWords: MutableList<SelectedWordEntity>
    ): List<Long> {
        val selectedLineIds = mutableListOf<Long>()
        lines.forEach { line ->
            if (selectedWords.isNotEmpty()) {
                val selectedWordsInLine = line.getSelectedWordsInLine(selectedWords)
                if (selectedWordsInLine.isNotEmpty()) {
                    selectedLineIds.add(line.lineId)
                    selectedWords.removeAll {
                        if (it.wordInstanceId == 0.toLong()) {
                            selectedWordsInLine.map { selectedWordInLine ->
                                selectedWordInLine.legacyWordData.wordHeadId
                            }.contains(it.wordHeadId)
                        } else {
                            selectedWordsInLine.map { selectedWordInLine ->
                                selectedWordInLine.legacyWordData.wordInstanceId
                            }.contains(it.wordInstanceId)
                        }
                    }
                }
            } else {
                // Once every word is consumed, the remaining lines are still visited but skipped.
                return@forEach
            }
        }
        return selectedLineIds
    }

    private fun getAllFeaturedWords(selectedLineIds: List<Long>, allLines: List<LineData>): List<WordData> {
        return allLines.filter {
            selectedLineIds.contains(it.lineId)
        }.flatMap {
            it.featuredWords
        }.toMutableList()
    }

    /**
     * An id of 0 is never cached, so a dialog without a DIALOG_SPEAK activity triggers this lookup
     * again on each call; it reuses the cached dialog.
     */
    private fun getSpeakActivityId(): Observable<Long> {
        return if (speakActivityId != 0.toLong()) {
            Observable.just(speakActivityId)
        } else {
            getDialog().map { dialogData ->
                val speakActivityTypeId = ActivityType.DIALOG_SPEAK.id
                val activityId = dialogData.activities.find {
                    it.activityTypeId == speakActivityTypeId
                }?.activityId ?: 0
                activityId
            }.doOnNext {
                speakActivityId = it
            }
        }
    }

    private fun getLearnActivityId(): Observable<Long> {
        return if (learnActivityId != 0.toLong()) {
            Observable.just(learnActivityId)
        } else {
            getDialog().map { dialogData ->
                val speakActivityTypeId = ActivityType.DIALOG_LEARN.id
                val activityId = dialogData.activities.find {
                    it.activityTypeId == speakActivityTypeId
                }?.activityId ?: 0
                activityId
            }.doOnNext {
                learnActivityId = it
            }
        }
    }

    /**
     * The first active account is cached for the life of this instance.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return account?.let {
            Observable.just(it)
        } ?: accountRepository.getActiveAccount().toObservable().doOnNext {
            this.account = it
        }
    }

    /**
     * Only a found DIALOG_SPEAK progress is cached. A missing one raises DataNotFoundException,
     * which onErrorReturn turns, together with any repository error, into an empty
     * ComplActivityProgressEntity. That empty entity is not cached, so the next call queries
     * again.
     */
    private fun getSpeakActivityProgress(): Observable<ComplActivityProgressEntity> {
        return complActivityProgressEntity?.let {
            Observable.just(it)
        } ?: getActiveAccount().flatMap {
            dialogProgressRepository.getDialogProgress(dialogId, it.accountId, true)
        }.map {
            val activityProgressEntity = it.activityProgresses.find { activity ->
                ActivityType.parseLong(activity.activityProgress!!.activityTypeId) == ActivityType.DIALOG_SPEAK
            }
            if (activityProgressEntity != null) {
                complActivityProgressEntity = activityProgressEntity
            }
            activityProgressEntity ?: throw DataNotFoundException(Error("No DIALOG_SPEAK Progress Found"))
        }.onErrorReturn {
            it.printStackTrace()
            ComplActivityProgressEntity()
        }
    }


    /**
     * Pairs the two zipped repository results so the next flatMap can read both lists together.
     */
    private data class SelectedContentResult(
        var selectedLines: List<SelectedLineEntity>,
        var selectedWords: List<SelectedWordEntity>
    )
}
