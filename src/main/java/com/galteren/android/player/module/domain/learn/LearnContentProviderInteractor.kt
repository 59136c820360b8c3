/*
 * Builds the content of a dialog's learn activity: it loads the dialog, chooses which lines and
 * words become learn words, attaches each word's stored answer state, and turns that into user
 * inputs and, when multiple choice is on, quiz words. setParameters must run first, because the
 * dialog, account and learn activity id are loaded once with those ids and then cached in fields.
 * Selected words from the word repository go into one mutable list. The featured-line pass and
 * then the all-lines pass each remove the words they claim from it, so words taken by featured
 * lines are not claimed again. Several steps call blockingFirst inside the stream, so the
 * subscribing thread waits on those lookups.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplLearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.UserAnswerData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.getAllFeatureWords
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Keeps per-dialog state in plain mutable fields with no synchronization, and getLearnLines resets
 * part of it on each pass.
 */
class LearnContentProviderInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val wordRepository: WordRepository,
    private val dialogActivityProgressProviderUseCase: DialogActivityProgressProviderUseCase,
    private val dynamicModeUseCase: DynamicModeUseCase,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val videoSettingsUseCase: VideoSettingsUseCase,
    private val vocabBuilderRepository: VocabBuilderRepository
) : LearnContentProviderUseCase {

    /**
     * Read by getDialog on the first load and by the progress lookups; set only through
     * setParameters.
     */
    private var dialogId = 0L
    private var unitId = 0L
    private var courseId = 0L
    /**
     * Filled by getActiveAccount from its first emission.
     */
    private var account: AccountEntity? = null
    /**
     * 0 means no id has been found yet, so getLearnActivityId searches the dialog again on each
     * call until it finds a non-zero id.
     */
    private var learnActivityId: Long = 0L
    /**
     * Filled by the first getDialog emission; later calls return it without asking the provider
     * again.
     */
    private var dialogData: DialogData? = null
    /**
     * Recomputed from the dialog and courseId at the start of each getLearnLines.
     */
    private var isFeaturedWordsLocked = false
    private var isForceDynamicMode = false
    /**
     * Holds the chosen stored answer per wordHeadId; createLearnWordMap fills it lazily and
     * getLearnLines clears it.
     */
    private var learnedWordMap = mutableMapOf<Long, LearnedWordEntity>()

    /**
     * Call this before any getter, since the ids only affect loads that have not been cached yet.
     */
    override fun setParameters(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean) {
        this.dialogId = dialogId
        this.unitId = unitId
        this.courseId = courseId
        this.isForceDynamicMode = isForceDynamicMode
    }

    /**
     * Emits the learn words of all selected lines in line sequence order, with learnedWordState
     * already set.
     */
    override fun getLearnWords(): Observable<List<WordData>> {
        return getDialog()
            .flatMap { dialog ->
                getLearnLines(dialog)
            }
            .map { lines ->
                getAllLearnWords(lines)
            }
    }

    /**
     * The multiple-choice flag, the activity id and the quiz are each read with blockingFirst, so
     * the map step waits on all three before it emits.
     */
    override fun getLearnDialogWithAnswers(): Observable<LearnDialogData> {
        return getDialog()
            .flatMap { dialog ->
                getLearnLines(dialog)
                    .map { lines ->
                        val isMultipleChoiceEnabled = videoSettingsUseCase.isMultipleChoiceEnabled().blockingFirst()
                        val userInputs = createUserInputs(lines, isMultipleChoiceEnabled)
                        if (isMultipleChoiceEnabled) {
                            // Head ids follow line order, then word order, and repeats are passed
                            // through as they are.
                            val headIds = lines.map { lineData ->
                                lineData.words.filter { it.isLearnWord }.map { it.legacyWordData.wordHeadId }
                            }.flatten()
                            LearnDialogData(
                                dialog, lines, UserAnswerData(userInputs), false, getMultipleChoiceWords(headIds, getLearnActivityId().blockingFirst()).blockingFirst()
                            )
                        } else {
                            // Without multiple choice no quiz request is made and the quiz list is
                            // empty.
                            LearnDialogData(dialog, lines, UserAnswerData(userInputs), false, listOf())
                        }
                    }
            }
    }

    override fun getMultipleChoiceWords(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>> {
        return vocabBuilderRepository.getVocabularyQuiz(wordHeadIds, activityId)
    }

    /**
     * Produces one input per answered learn word: a CORRECT word gives its own label, an INCORRECT
     * word gives the stored wrong answer, and an UNANSWERED word gives none. The order index
     * restarts at 0 on each line and counts every learn word, so gaps can occur; learn words A
     * correct, B unanswered and C incorrect give orders 0 and 2.
     */
    private fun createUserInputs(lines: List<LineData>, isMultipleChoice: Boolean = false): ArrayList<UserInputData> {
        val userInputs = arrayListOf<UserInputData>()

        lines.forEach { lineData ->
            val ignoreCaseAndPunctuationSign = Regex("\\W")
            // Blocking progress lookup for each line; the result is null when there is no learn
            // progress yet.
            val learnedLine: ComplLearnedLineEntity? = getLearnedLine(lineData.lineId)
            var learnWordOrder = 0

            lineData.words.forEach { wordData ->
                if (wordData.isLearnWord) {
                    if (wordData.learnedWordState == LearnedWordState.CORRECT) {
                        userInputs.add(
                            UserInputData(
                                learnWordOrder,
                                ignoreCaseAndPunctuationSign.replace(wordData.label, ""), // remove non-word characters
                                true,
                                true,
                                wordData
                            )
                        )
                    } else if (wordData.learnedWordState == LearnedWordState.INCORRECT) {
                        // The wrong answer is looked up by wordHeadId within this line only; a
                        // missing entry or a null answer gives an empty label.
                        val learnedWord = learnedLine?.learnedWords?.find { learnedWordIt ->
                            learnedWordIt.wordHeadId == wordData.legacyWordData.wordHeadId
                        }
                        val label = if (learnedWord == null) "" else learnedWord.incorrectAnswer ?: ""
                        // For incorrect answers the fourth argument is false in multiple-choice
                        // mode, while correct answers always pass true there.
                        userInputs.add(
                            UserInputData(
                                learnWordOrder,
                                ignoreCaseAndPunctuationSign.replace(label, ""), // remove non-word characters
                                false,
                                !isMultipleChoice,
                                wordData
                            )
                        )
                    }
                    // Incremented for unanswered learn words too, even though they add no input.
                    learnWordOrder++
                }
            }
        }
        return userInputs
    }

    private fun getLearnLines(dialogData: DialogData): Observable<List<LineData>> {
        dialogActivityProgressProviderUseCase.invalidate()
        // Cleared so that createLearnWordMap rebuilds the map from progress on this pass.
        learnedWordMap = mutableMapOf()
        // Set before the stream is built, because createDynamicModeStateObservable and
        // getSelectedFeaturedLines read it.
        isFeaturedWordsLocked = dialogData.isFeaturedWordsLocked(courseId)

        // distinct is needed because a line can arrive more than once: featured lines are the same
        // objects the all-lines pass walks, and a featured line is added once per matched word.
        // toSortedList emits a single list only after the upstream completes.
        return createDynamicModeStateObservable()
            .flatMap { isDynamicSelectionEnabled -> getLinesFromSelectedWords(isDynamicSelectionEnabled) }
            .flatMap { lines -> Observable.fromIterable(lines) }
            .distinct { lineData -> lineData.lineId }
            .flatMap { lineData -> applyLearnWordState(lineData) }
            .toSortedList { lhLinesData, rhLinesData -> lhLinesData.sequence.compareTo(rhLinesData.sequence) }
            .toObservable()
    }

    private fun applyLearnWordState(line: LineData): Observable<LineData> {
        // Changes the states of the line's learn words in place and passes the same line on;
        // fromCallable delays the work until subscription.
        return Observable.fromCallable {
            line.words.filter { it.isLearnWord }.forEach { learnWord ->
                learnWord.learnedWordState = getLearnWordState(learnWord)
            }
            line // return line instead of list of words for further processing with operation chaining

        }
    }

    /**
     * A word with no stored progress entry defaults to UNANSWERED.
     */
    private fun getLearnWordState(wordData: WordData): LearnedWordState {
        return createLearnWordMap()[wordData.legacyWordData.wordHeadId]?.state
            ?: LearnedWordState.UNANSWERED
    }

    /**
     * Progress is fetched with blockingFirst on every call, but the map is filled only while it is
     * empty, which means once per pass. With no activity progress it returns an empty map and
     * leaves the field as it is.
     */
    private fun createLearnWordMap(): Map<Long, LearnedWordEntity> {
        val learnedActivityProgress = dialogActivityProgressProviderUseCase
            .getDialogActivityProgress(dialogId, ActivityType.DIALOG_LEARN)
            .blockingFirst()

        if (learnedActivityProgress.activityProgress != null) {
            if (learnedWordMap.isEmpty()) {
                learnedActivityProgress.learnedLines
                    .map { it.learnedWords }
                    .flatten()
                    .forEach { learnedWord: LearnedWordEntity ->
                        if (learnedWordMap.containsKey(learnedWord.wordHeadId)) {
                            val oldWord = learnedWordMap[learnedWord.wordHeadId]
                            if (oldWord != null && oldWord.state != LearnedWordState.CORRECT &&
                                (learnedWord.completed || learnedWord.incorrect)) {
                                learnedWordMap[learnedWord.wordHeadId] = learnedWord
                            }
                        } else {
                            learnedWordMap[learnedWord.wordHeadId] = learnedWord
                        }
                    }
            }
        } else {
            return emptyMap()
        }
        return learnedWordMap
    }

    /**
     * Returns the stored line whose dialogLineId equals lineId, or null when there is no progress
     * or no such line.
     */
    private fun getLearnedLine(lineId: Long): ComplLearnedLineEntity? {
        val learnedActivityEntity = dialogActivityProgressProviderUseCase
            .getDialogActivityProgress(dialogId, ActivityType.DIALOG_LEARN)
            .blockingFirst()

        return if (learnedActivityEntity.activityProgress != null) {
            learnedActivityEntity.learnedLines.find { it.learnedLine!!.dialogLineId == lineId }
        } else {
            null
        }
    }

    /**
     * Zips the activity id with the active account to request the selected words. A repository
     * error becomes an empty list, so it is handled like having no selected words. The zip emits
     * an observable of observables, and the flatMap unwraps it.
     */
    private fun getLinesFromSelectedWords(isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        return Observable
            .zip(getLearnActivityId(), getActiveAccount(),
                BiFunction { lhLearnActivityId: Long, rhActiveAccount: AccountEntity ->
                    wordRepository.getSelectedWords(rhActiveAccount.accountId, lhLearnActivityId, isDynamicSelectionEnabled)
                        .onErrorReturn {
                            emptyList()
                        }
                })
            .flatMap { observable ->
                observable.flatMap { selectedWordList ->
                    getLinesFromWordHeadIds(selectedWordList.toMutableList(), isDynamicSelectionEnabled)
                }
            }
    }

    /**
     * Runs the featured pass first and then walks every dialog line, sharing selectedWords between
     * them. A selected word with wordInstanceId 0 matches any instance of its wordHeadId;
     * otherwise only the exact instance matches.
     */
    private fun getLinesFromWordHeadIds(selectedWords: MutableList<SelectedWordEntity>, isDynamicSelectionEnabled: Boolean): Observable<List<LineData>> {
        return Observable.zip(
            getDialog(),
            getFeaturedLines(),
            BiFunction { dialog: DialogData, featuredLineList: List<LineData> ->
                val resultList = getSelectedFeaturedLines(isFeaturedWordsLocked, featuredLineList, selectedWords, isDynamicSelectionEnabled)
                val selectedLineData = mutableListOf<LineData>().apply {
                    addAll(resultList)
                }
                if (selectedWords.isNotEmpty()) {
                    dialog.lines.forEach { lineData ->
                        if (selectedWords.isEmpty()) { // no more work to do
                            return@forEach
                        }

                        val selectedWordsInLine = lineData.getSelectedWordsInLine(selectedWords)
                        if (selectedWordsInLine.isNotEmpty()) {
                            selectedWords.removeAll { selectedWordEntity ->
                                if (selectedWordEntity.wordInstanceId == 0L) {
                                    selectedWordEntity.wordHeadId in selectedWordsInLine.map { it.legacyWordData.wordHeadId }
                                } else {
                                    selectedWordEntity.wordInstanceId in selectedWordsInLine.map { it.legacyWordData.wordInstanceId }
                                }
                            }

                            lineData.markWordListAs(LineData.MarkAs.LEARN_WORD, selectedWordsInLine)
                            // Lines are added in dialog order; the final order comes from the sort
                            // in getLearnLines.
                            selectedLineData.add(lineData)
                        }
                    }
                }
                selectedLineData
            }
        )
    }

    /**
     * With dynamic selection on, or with selected words present and featured words unlocked, only
     * featured words that match a selected word become learn words. Otherwise every featured line
     * is taken and its featured words are marked, capped in total by featuredWordsLimit.
     */
    private fun getSelectedFeaturedLines(
        isFeaturedWordsLocked: Boolean,
        featuredLines: List<LineData>,
        selectedWords: MutableList<SelectedWordEntity>,
        isDynamicSelectionEnabled: Boolean
    ): List<LineData> {
        val selectedFeaturedLines = mutableListOf<LineData>()
        if (isDynamicSelectionEnabled || (!selectedWords.isEmpty() && !isFeaturedWordsLocked)) {
            featuredLines.forEach { lineData ->
                if (selectedWords.isEmpty()) { // no more work to do
                    return@forEach
                }

                val selectedWordsInLine = lineData.getSelectedWordsInLine(selectedWords)
                if (selectedWordsInLine.isNotEmpty()) {
                    lineData.featuredWords.forEach { wordData ->
                        if (selectedWordsInLine.firstOrNull { it.match(wordData) } != null) {
                            selectedWords.removeAll { wordData.match(it) }
                            lineData.markWordAs(LineData.MarkAs.LEARN_WORD, wordData)
                            selectedFeaturedLines.add(lineData)
                        }
                    }
                }
            }
        } else {
            val limit = featureKnobUseCase.featuredWordsLimit().blockingFirst()
            // The cap applies only when the limit is positive, the featured words are unlocked and
            // the dialog has more featured words than the limit.
            var markLimit = limit > 0 && !isFeaturedWordsLocked
            var limitLeft = limit
            val allFeatureWords = featuredLines.getAllFeatureWords()

            featuredLines.forEach continuing@{
                // With a limit of 5 and 4 featured words in total, every featured word is marked.
                if (!markLimit || allFeatureWords.size <= limit) {
                    it.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD)
                    selectedFeaturedLines.add(it)
                    removeSelectedFeaturedWord(it, selectedWords)
                } else {
                    if (limitLeft <= 0) {
                        return@continuing
                    }
                    // The count that is returned is subtracted from the budget. With a limit of 5
                    // and a first call that returns 3, limitLeft becomes 2. Once the budget
                    // reaches 0, the later lines are skipped and not added.
                    val markedFeaturedWords = it.markFeaturedWordsAs(LineData.MarkAs.LEARN_WORD, limitLeft)
                    limitLeft -= markedFeaturedWords
                    selectedFeaturedLines.add(it)
                    removeSelectedFeaturedWord(it, selectedWords)
                }
            }
        }
        return selectedFeaturedLines
    }

    /**
     * Removes the selected words that belong to this line's featured words, so the all-lines pass
     * cannot claim them again.
     */
    private fun removeSelectedFeaturedWord(featuredLine: LineData, selectedWords: MutableList<SelectedWordEntity>) {
        selectedWords.removeAll { selectedWordEntity->
            if (selectedWordEntity.wordInstanceId == 0L) {
                selectedWordEntity.wordHeadId in featuredLine.featuredWords.map { it.legacyWordData.wordHeadId }
            } else {
                selectedWordEntity.wordInstanceId in featuredLine.featuredWords.map { it.legacyWordData.wordInstanceId }
            }
        }
    }

    /**
     * Filters the dialog's own lines, so each result is a LineData object that dialog.lines also
     * holds.
     */
    private fun getFeaturedLines(): Observable<List<LineData>> {
        return getDialog()
            .map { dialogData ->
                dialogData.lines.filter { it.isFeaturedLine }
            }
    }

    private fun getLearnActivityId(): Observable<Long> {
        return if (learnActivityId != 0L) {
            Observable.just(learnActivityId)
        } else {
            getDialog()
                .map {
                    // If the dialog has no DIALOG_LEARN activity the id is 0, and the cache then
                    // stays empty.
                    val activityTypeId = ActivityType.DIALOG_LEARN.id
                    val learnActivityData = it.activities.find { activityDataIt ->
                        activityDataIt.activityTypeId == activityTypeId
                    }
                    learnActivityData?.activityId ?: 0L
                }
                .doOnNext {
                    learnActivityId = it
                }
        }
    }

    private fun getDialog(): Observable<DialogData> {
        val dialogData = this.dialogData
        // Returns the cached dialog when there is one; otherwise it loads the dialog with the
        // current ids and caches each emission.
        return if (dialogData != null) {
            Observable.just(dialogData)
        } else {
            dialogDataProviderUseCase
                .getDialogData(dialogId, unitId, courseId)
                .doOnNext {
                    this.dialogData = it
                }
        }
    }

    private fun getActiveAccount(): Observable<AccountEntity> {
        val account = this.account
        // Returns the cached account when there is one; otherwise it converts the repository's
        // result into an observable and caches each emission.
        return if (account != null) {
            Observable.just(account)
        } else {
            accountRepository.getActiveAccount().toObservable()
                .doOnNext {
                    this.account = it
                }
        }
    }

    private fun createDynamicModeStateObservable(): Observable<Boolean> {
        // Locked featured words always turn dynamic selection off, whether the mode is forced or
        // read from DynamicModeUseCase.
        return if (isForceDynamicMode) {
            Observable.just(isForceDynamicMode && !isFeaturedWordsLocked)
        } else {
            dynamicModeUseCase.isEnabled(ActivityType.DIALOG_LEARN)
                .map { isEnabled ->
                    isEnabled && !isFeaturedWordsLocked
                }
        }
    }

    private fun getAllLearnWords(lines: List<LineData>): List<WordData> {
        // Keeps line order, and word order within each line.
        val allLineWords = lines.map { it.words }
        return allLineWords.flatten().filter { it.isLearnWord }
    }

    companion object {
        private const val TAG = "LearnContentProviderInteractor"
    }
}
