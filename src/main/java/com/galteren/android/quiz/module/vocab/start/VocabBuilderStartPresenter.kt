/*
 * Runs the vocabulary quiz start screen. It loads the user account, the reference word lists, quiz
 * types and study styles, and the vocab settings, then chooses the current word list, study mode,
 * item count, rank and quiz types and has the view show them. start() reads the view, the endpoint
 * config and allowResumeState, so setView, and setEndPointConfig and setQuizViewConfig if used,
 * must come first. User choices only update the current-selection fields, and mockNewSettings
 * folds those fields into currentSettings.duplicate to build the settings used by startQuiz,
 * generateSettings and calcMaxValueStudyItems. Loading runs on the io scheduler, and results
 * return on the post-execution thread.
 */
package com.galteren.android.quiz.module.vocab.start

import android.util.Log
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.StudyModeData
import com.galteren.android.core.lib.presentation.data.StudyModeType
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.vocab.QuizType
import com.galteren.android.quiz.module.vocab.SelectionItem
import com.galteren.android.quiz.module.vocab.SelectionItemUtils
import com.galteren.android.quiz.module.vocab.end.QuizResult
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettingsUtils
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.QuizViewConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.VocabBuilderQuizViewConfig
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The constructor takes no arguments and the three models are injected as fields, so none of them
 * can be touched until injection has run.
 */
class VocabBuilderStartPresenter @Inject constructor() : VocabBuilderStartContract.ActionListener {
    // Models
    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    /**
     * Holds the subscriptions from start, syncProgress and startQuiz, and destroy() clears it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    // View
    private lateinit var view: VocabBuilderStartContract.View

    // Properties
    private var synced: Boolean = false

    /**
     * Set from the user account in start(). It is 0 until then and is passed to the settings,
     * progress and quiz-generation calls.
     */
    private var accountId: Long = 0
    /**
     * No code in this class reassigns it, so every generated quiz and the completed result use 10.
     */
    private var quizSize = 10
    private var startingWord: Int = 0
    private var studyItemCount: Int = 0
    /**
     * Raw rank as last stored. Reads through rank, and setRank, clamp it against the current word
     * list's maxWordRank.
     */
    private var rankValue: Int = 0
    private var startNewPractice = false
    /**
     * Only a VocabBuilderQuizViewConfig can change this, and it decides whether start() looks up
     * saved progress.
     */
    private var allowResumeState: Boolean = false
    /**
     * start() refills these lists in place with clear and addAll, so the same list instances stay
     * exposed across loads.
     */
    override val wordLists: ArrayList<WordListData> = arrayListOf()
    override val quizTypes: ArrayList<QuizTypeData> = arrayListOf()
    override val studyModes: ArrayList<StudyModeData> = arrayListOf()

    /**
     * The quiz types chosen for the next quiz. mockNewSettings turns it into mode ids.
     */
    private var currentQuizTypeList: List<QuizTypeData> = ArrayList()
    private var currentWordListItem: WordListData? = null
    private var currentStudyModeItem: StudyModeData? = null
    private var currentQuizStepHistory: QuizStepHistoryData? = null
    /**
     * The defaults stay in effect until setQuizViewConfig or setEndPointConfig replaces them.
     */
    private var quizViewConfigValue: QuizViewConfig = VocabBuilderQuizViewConfig()
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()

    // ClassView
    private val compositeDisposable = CompositeDisposable()
    /**
     * Class settings keyed by word-list type id as a Long, whereas the account map in
     * accountSettings is keyed by the id's string form.
     */
    private var classWordListTypeSettingsMap: Map<Long, VocabBuilderAccountSettingData>? = HashMap()
    private var currentSettings: VocabBuilderAccountSettingData? = null
    private var accountSettings: VocabBuilderAccountSettingData? = null
    /**
     * Filled only when a class config is not reaccessed. getDefaultWordListSettings then forces
     * these mode ids onto any settings it returns.
     */
    private var classDefaultModeIds: List<Long> = listOf()
    /**
     * Starts true, so the class mode-id override stays off until initialSettingsSetup sees a class
     * config with isReaccessed false.
     */
    private var isReaccessed: Boolean = true

    /**
     * Also passed to the use case so its requests match. It must be set before start(), because
     * getClassIds and initialSettingsSetup branch on it.
     */
    override fun setEndPointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        vocabBuilderUseCase.setEndpointConfig(endPointConfig)
    }

    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfigValue = quizViewConfig
        // Any other config type leaves allowResumeState at its previous value.
        if (quizViewConfig is VocabBuilderQuizViewConfig) {
            allowResumeState = quizViewConfig.allowResumeState
        }
    }

    override val quizViewConfig: QuizViewConfig get() = quizViewConfigValue

    override fun setView(view: VocabBuilderStartContract.View) {
        this.view = view
    }

    override fun setToStartNewPractice(startNewPractice: Boolean) {
        this.startNewPractice = startNewPractice
    }

    override fun enableStartQuiz(enable: Boolean) {
    }

    /**
     * Sends progress without waiting for a result. Both subscribe and observe use the io
     * scheduler, and errors are only printed. start() calls this on every run.
     */
    private fun syncProgress() {
        disposables.add(Completable.fromCallable { vocabBuilderUseCase.syncQuizProgress() }
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(threadExecutorProvider.ioScheduler())
            .subscribe({}, { throwable -> throwable.printStackTrace() })
        )
    }

    /**
     * Checks the class map first, but only for a class endpoint that has the key. It then tries
     * the account's per-list map using the id as a string, and returns null if neither has it. The
     * stored object itself is returned after apply, so overriding mode ids also changes the map
     * entry.
     */
    override fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingData? {
        if (endPointConfig is ClassEndPointConfig && classWordListTypeSettingsMap?.containsKey(selectedWordListTypeId) == true) {
            return classWordListTypeSettingsMap!![selectedWordListTypeId]?.apply {
                // Example: with a non-reaccessed class config whose mode ids are [2], a stored
                // entry holding [1, 3] comes back holding [2].
                if (!isReaccessed && classDefaultModeIds.isNotEmpty()) {
                    this.vocabBuilderModeIds = classDefaultModeIds
                }
            }
        } else if (accountSettings?.wordListTypeIdToAccountSettings != null &&
            accountSettings?.wordListTypeIdToAccountSettings!!.isNotEmpty() &&
            accountSettings?.wordListTypeIdToAccountSettings!!.containsKey(selectedWordListTypeId.toString())
        ) {
            return accountSettings!!.wordListTypeIdToAccountSettings!!.getValue(selectedWordListTypeId.toString())?.apply {
                if (!isReaccessed && classDefaultModeIds.isNotEmpty()) {
                    this.vocabBuilderModeIds = classDefaultModeIds
                }
            }
        }
        return null
    }

    override val isSynced get() = synced

    /**
     * The first successful run chains account, then reference data, then settings. Once synced, a
     * call only reloads the existing UI.
     */
    override fun start() {
        if (!isSynced) {
            view.showLoading(true)
            view.showAllViews(false)
            val wordListObservable = vocabBuilderUseCase.getCurrentUserAccount()
                .flatMap { userAccount ->
                    accountId = userAccount.accountId
                    // Class ids come from the endpoint config: one id, the recommended list, or
                    // none.
                    return@flatMap vocabBuilderUseCase.getVocabBuilderReference(getClassIds())
                        .flatMap { data ->
                            wordLists.clear()
                            quizTypes.clear()
                            studyModes.clear()
                            wordLists.addAll(data.wordLists)
                            // Quiz types pass through the use case filter before they are stored.
                            quizTypes.addAll(filterQuizTypes(data.vocabBuilderModes))
                            studyModes.addAll(data.vocabBuilderStyles)
                            vocabBuilderUseCase.getVocabBuilderAccountSettings(accountId)
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.getScheduler())
                        }
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
            // The success callback runs on the post-execution thread.
            disposables.add(wordListObservable.subscribe({
                // This must run before the lines below, because they all read currentSettings,
                // which it sets.
                initialSettingsSetup(it!!)

                // set preferred wordlist
                currentWordListItem = wordLists.firstOrNull { it.wordListTypeId == this.currentSettings!!.wordListTypeId }

                // Falls back to the first word list when the preferred one is missing, and stays
                // null only if no lists loaded.
                if (currentWordListItem == null && wordLists.isNotEmpty()) {
                    currentWordListItem = wordLists.first()
                }

                // set preferred study mode
                currentStudyModeItem = studyModes.firstOrNull { it.id == this.currentSettings!!.vocabBuilderStyleId }

                // A null here throws inside the success callback, and RxJava's lambda observer
                // routes that to the error callback below, which shows the generic alert.
                studyItemCount = currentSettings?.quizItemCount!!
                rankValue = currentSettings?.styleSetting!!.rank
                // set preferred quiz types
                currentQuizTypeList = extractMatchingIds(currentSettings?.vocabBuilderModeIds!!)

                // Both branches end in finishLoading, which reveals the views.
                if (allowResumeState) loadPreviousProgress() else loadNew()
            }, { throwable ->
                throwable.printStackTrace()
                view.showLoading(false)
                view.showGenericErrorAlert()
            }, { this.synced = true }))
        } else {
            // The data is already loaded, so no spinner or refetch is needed.
            view.showLoading(false)
            view.loadUi()
        }
        // Runs whether or not the data was already synced.
        syncProgress()
    }

    override fun filterQuizTypes(quizTypes: List<QuizTypeData>): List<QuizTypeData> {
        return vocabBuilderUseCase.filterQuizTypes(quizTypes)
    }

    /**
     * Filters the already filtered quizTypes again on every read.
     */
    override val filteredQuizTypes: List<QuizTypeData>
        get() = vocabBuilderUseCase.filterQuizTypes(quizTypes)

    /**
     * For a class endpoint, currentSettings starts as the class entry for the config's word-list
     * type. It is then swapped for the reaccess choice, or it keeps that entry and receives the
     * config's mode ids. Any other endpoint uses the account settings.
     */
    private fun initialSettingsSetup(vbQuizSettings: VocabBuilderQuizSettingData) {
        accountSettings = vbQuizSettings.accountWordListTypeSettings
        classWordListTypeSettingsMap = vbQuizSettings.classWordListSettingMap

        when (endPointConfig) {
            is ClassEndPointConfig -> {
                // A local cast copy is needed because the property is a var and cannot be
                // smart-cast.
                val endPointConfig = endPointConfig as ClassEndPointConfig
                isReaccessed = endPointConfig.isReaccessed

                // current settings from classes.
                currentSettings = classWordListTypeSettingsMap?.get(endPointConfig.wordListTypeId)

                if (endPointConfig.isReaccessed) {
                    this.currentSettings = determineCurrentSettingsOnReaccessed()
                } else {
                    classDefaultModeIds = endPointConfig.vocabBuilderModeIds
                    // With no class entry, the safe call writes nothing and currentSettings stays
                    // null.
                    currentSettings?.vocabBuilderModeIds = classDefaultModeIds
                }
            }
            else -> {
                currentSettings = accountSettings
            }
        }
    }

    /**
     * Example: if the account prefers word-list type 7 and the class map has key 7, the class
     * entry for 7 is used. Otherwise the account settings are used.
     */
    private fun determineCurrentSettingsOnReaccessed(): VocabBuilderAccountSettingData? {
        if (classWordListTypeSettingsMap != null && classWordListTypeSettingsMap!!.isNotEmpty()
            && this.classWordListTypeSettingsMap!!.containsKey(accountSettings?.wordListTypeId)) {
            return this.classWordListTypeSettingsMap!![accountSettings?.wordListTypeId]
        }
        return this.accountSettings
    }

    private fun loadNew() {
        finishLoading()
    }

    /**
     * On success, the history decides between the resume and start-new states. On failure, loading
     * still finishes, with no resume state set.
     */
    private fun loadPreviousProgress() {
        val observable = vocabBuilderUseCase.getQuizProgress(accountId)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
        compositeDisposable.add(observable.subscribe({ quizHistory ->
            currentQuizStepHistory = quizHistory
            if (isResumeQuiz) view.setResumeQUizState()
            else view.setStartNewQuizState()
            finishLoading()
        }, { throwable ->
            throwable.printStackTrace()
            finishLoading()
        }))
    }

    /**
     * The spinner is hidden and the UI is loaded before the views become visible.
     */
    private fun finishLoading() {
        view.showLoading(false)
        view.loadUi()
        view.showAllViews(true)
    }

    /**
     * Results follow the order of ids, and a repeated id is added twice. Example: ids [3, 1]
     * against types 1, 2, 3 give [type 3, type 1].
     */
    private fun extractMatchingIds(ids: List<Long>): List<QuizTypeData> {
        val filteredList = ArrayList<QuizTypeData>()
        var flashCard: QuizTypeData? = null
        for (id in ids) {
            for (quizType in quizTypes) {
                if (id == quizType.id) {
                    filteredList.add(quizType)
                }
                // The typing type is found only while looping over ids, so empty ids never pick it
                // up.
                if (QuizType.TYPING.id == quizType.id) {
                    flashCard = quizType
                }
            }
        }

        // fall back to the typing quiz when none of the ids match
        if (ids.isNotEmpty() && filteredList.isEmpty() && flashCard != null) filteredList.add(flashCard)

        return filteredList
    }

    override fun destroy() {
        disposables.clear()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * This is the count that mockNewSettings writes as quizItemCount.
     */
    override val maxQuizProgress: Int
        get() = studyItemCount

    // properties
    override var currentWordList: WordListData
        get() = currentWordListItem!!
        set(wordList) {
            // Only the field changes here, and no view update happens.
            this.currentWordListItem = wordList
        }

    override fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeData>) {
        this.currentQuizTypeList = currentQuizTypes
    }

    override fun setCurrentStudyMode(studyMode: StudyModeData?) {
        this.currentStudyModeItem = studyMode
    }

    override val currentQuizTypes: List<QuizTypeData>
        get() = currentQuizTypeList

    override val currentStudyMode: StudyModeData
        get() = currentStudyModeItem!!

    override val currentStartingWord: Int
        get() = startingWord

    override val currentStudyItemCount: Int
        get() = studyItemCount

    override val currentSetting: VocabBuilderAccountSettingData
        get() = currentSettings!!

    /**
     * The current word list's name is the message, and quizSize fills both counts.
     */
    override val completedWordListQuizResult: QuizResult get() {
        val message = currentWordListItem?.name!!
        return QuizResult(true, message, quizSize, quizSize, false)
    }

    // Quiz
    override fun startQuiz() {
        // The settings reflect the current selection. The button stays disabled after success and
        // is re-enabled only on failure.
        val settings = mockNewSettings()
        view.showLoading(true)
        view.enableStartQuizBtn(false)

        // mockNewSettings returns null when currentSettings is null.
        val observable = vocabBuilderUseCase.generateQuiz(accountId, settings!!, quizSize)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())

        disposables.add(observable.subscribe({ quiz ->
            Log.d(TAG, "Generate quiz: " + quiz + ", size: " + quiz.quizWords.size)
            view.showLoading(false)
            view.startQuiz(quiz)
        }, { throwable ->
            throwable.printStackTrace()
            view.showLoading(false)
            view.enableStartQuizBtn(true)
        }))
    }

    /**
     * Follows the use case's mixed-mode order and keeps only the selected types. Example: sequence
     * [2, 1, 3] with types 1 and 3 selected gives [1, 3]. A selected id that is absent from the
     * sequence is dropped.
     */
    private fun mixedModeIds(): List<Long> {
        val currentQuizzes: ArrayList<Long> = arrayListOf()
        for (modeId in vocabBuilderUseCase.getMixedModeSequence()) {
            for (quizType in currentQuizTypeList) {
                if (modeId.toLong() == quizType.id) {
                    currentQuizzes.add(modeId.toLong())
                }
            }
        }

        return currentQuizzes
    }

    override fun setStartWord(startingWord: Int) {
        this.startingWord = startingWord
    }

    override fun setStudyItemCount(studyItemCount: Int) {
        this.studyItemCount = studyItemCount
    }

    /**
     * Same clamp as rank: a value above the cap is stored as cap - 1, and anything else is
     * stored unchanged.
     */
    override fun setRank(rank: Int) {
        val calculatedRank = if (currentWordListItem == null) 1000 else currentWordListItem?.maxWordRank!!

        this.rankValue = if (rank > calculatedRank) {
            (calculatedRank - 1)
        } else {
            rank
        }
    }

    /**
     * This is the id of the mixed-mode selection item, and onSelectQuizType checks incoming ids
     * against it.
     */
    override fun getMixedModeId(): Long {
        return 1000L
    }

    /**
     * This getter writes the clamped value back to rank. With maxWordRank 500 and rank 800, rank
     * becomes 499; a rank of exactly 500 is kept. Without a current word list, the cap is 1000.
     */
    override val rank: Int get() {
        val calculatedRank = if (currentWordListItem == null) 1000 else currentWordListItem?.maxWordRank!!
        rankValue = if (rankValue > calculatedRank) {
            (calculatedRank - 1)
        } else {
            rankValue
        }
        return rankValue
    }

    /**
     * With maxWordRank 500 and rank 480, itemCount is 500 - 480 + 1 = 21. With rank 800, it is
     * clamped to 499, giving 2. The count only applies to the sequential style and is never above
     * 50; every other style gets 50.
     */
    override val calcMaxValueStudyItems: Int get() {
        val maxRank = if (currentWordListItem == null) 1000 else currentWordListItem?.maxWordRank!!
        // The local rankValue shadows the field, so this clamp itself stores nothing.
        val rankedWords = rankValue
        val rankValue = if (rankedWords > maxRank) {
            (maxRank - 1)
        } else {
            rankedWords
        }
        val itemCount = maxRank - rankValue + 1
        // mockNewSettings reads rank, which writes the clamped value back to the field, so this
        // getter still updates rankValue.
        val newSettings = mockNewSettings()

        // Only the sequential style limits the count by rank.
        if (newSettings?.styleSetting != null && newSettings.vocabBuilderStyleId == StudyModeType.SEQUENTIAL.id) {
            return if (itemCount > DEFAULT_MAX_ITEM_TO_STUDY_COUNT) {
                DEFAULT_MAX_ITEM_TO_STUDY_COUNT
            } else {
                itemCount
            }
        }
        return DEFAULT_MAX_ITEM_TO_STUDY_COUNT
    }

    /**
     * Example: with 10 steps, 4 completed gives true, while 0 or 10 completed gives false. It is
     * also false with no history or when a new practice was requested.
     */
    override val isResumeQuiz: Boolean get() {
        return !startNewPractice && currentQuizStepHistory?.let { quiz ->
            val completedSteps = quiz.quizWords.filter { it.dateCompleted != null }
            completedSteps.isNotEmpty() && completedSteps.size != quiz.quizWords.size
        } ?: false
    }

    override fun onSelectWordList(selectedItem: SelectionItem) {
        // The selected id must belong to a loaded word list.
        val wordList = wordLists.filter { it.wordListTypeId == selectedItem.id }[0]
        // This is assigned before setRank below, so the clamp uses the new list's maxWordRank.
        currentWordList = wordList

        // Class or account settings for that list type, or null, which keeps the earlier choices.
        val wordListSettings = getDefaultWordListSettings(wordList.wordListTypeId)

        if (wordListSettings != null) {
            // set preferred quiz types
            val quizTypeId: List<QuizTypeData> = if (wordListSettings.vocabBuilderModeIds!!.size == 1) {
                quizTypes.filter { it.id == wordListSettings.vocabBuilderModeIds!![0] }
            } else {
                quizTypes
            }
            val studyMode: StudyModeData? = studyModes.firstOrNull { it.id == wordListSettings.vocabBuilderStyleId }
            setCurrentQuizTypes(quizTypeId)
            setStudyItemCount(wordListSettings.quizItemCount!!)
            setRank(wordListSettings.styleSetting!!.rank)
            // May be null when the stored style id matches no loaded study mode.
            currentStudyModeItem = studyMode
        }
        // This is computed after the new settings are applied, so the maximum reflects the new
        // list and rank.
        view.setMaxValue(calcMaxValueStudyItems)
        view.setCurrentWordList(currentWordList)
        view.setCurrentQuizType(currentQuizTypes)
        view.setCurrentStudyItemCount(currentStudyItemCount)
    }

    override fun onSelectQuizType(selectedItem: SelectionItem) {
        // The mixed id selects all types. An unknown id yields an empty list.
        val quizTypes = if (selectedItem.id == getMixedModeId()) {
            quizTypes
        } else {
            quizTypes.filter { it.id == selectedItem.id }
        }
        setCurrentQuizTypes(quizTypes)
        view.setCurrentQuizType(quizTypes)
    }

    override fun generateSettings(): QuizSettings {
        // Builds from the merged settings plus the current list and study mode.
        return QuizSettingsUtils.generateSettings(mockNewSettings(), currentWordListItem, currentStudyModeItem, studyModes)
    }

    override fun generateSelectionItemsFromWordList(): List<SelectionItem> {
        return SelectionItemUtils.fromWordList(wordLists)
    }

    override fun generateSelectionItemsFromQuizType(): List<SelectionItem> {
        val selectionItems = SelectionItemUtils.fromQuizType(filteredQuizTypes)
        val mixedModeStrings = view.getMixedModeStrings()
        val mixedModeItem = SelectionItem(
            getMixedModeId(),
            mixedModeStrings.first,
            description = mixedModeStrings.second
        )
        // The mixed item goes first, which is why getSelectedQuizTypePosition returns 0 for a
        // multi-type selection.
        selectionItems.add(0, mixedModeItem)
        return selectionItems
    }

    /**
     * Returns -1 when no word list is current or none of the items matches.
     */
    override fun getSelectedWordListPosition(selections: List<SelectionItem>): Int {
        selections.forEachIndexed { index, selectionItem ->
            if (currentWordListItem != null && selectionItem.id == currentWordListItem!!.wordListTypeId) {
                return index
            }
        }

        return -1
    }

    /**
     * One type maps to its item's index, or -1 if it is missing. Several types map to 0, the mixed
     * item.
     */
    override fun getSelectedQuizTypePosition(selections: List<SelectionItem>): Int {
        if (currentQuizTypes.size == 1) {
            selections.forEachIndexed { index, selectionItem ->
                if (selectionItem.id == currentQuizTypes[0].id) {
                    return index
                }
            }
            return -1
        }
        return 0
    }

    /**
     * Builds settings by overwriting currentSettings.duplicate with the current selection. It
     * returns null when currentSettings is null.
     */
    private fun mockNewSettings(): VocabBuilderAccountSettingData? {
        val duplicate = this.currentSettings?.duplicate
        try {
            // Several types take mixed-sequence order. One type gives its own id, and none gives
            // an empty list.
            val modeIds: List<Long> = if (currentQuizTypeList.size > 1) mixedModeIds() else currentQuizTypeList.map { it.id!! }

            // The style must match the current study mode among the loaded studyModes.
            val styleId: Long? = studyModes.first { it.id == currentStudyModeItem?.id }.id

            val type = studyModes.first { it.id == currentStudyModeItem?.id }.studyModeType.toString()

            duplicate!!.wordListTypeId = this.currentWordListItem?.wordListTypeId!!
            duplicate.vocabBuilderModeIds = modeIds
            duplicate.vocabBuilderStyleId = styleId!!
            // This comes from studyItemCount through maxQuizProgress.
            duplicate.quizItemCount = this.maxQuizProgress
            duplicate.styleSetting = this.currentSettings?.styleSetting!!.duplicate!!
            duplicate.type = type
            // This runs after styleSetting is replaced, so the rank lands on the new style
            // setting. rank also clamps and stores rankValue as a side effect.
            duplicate.styleSetting!!.rank = rank
        } catch (e: Exception) {
        }

        return duplicate
    }

    /**
     * Feeds the reference request in start(). Any config other than the two listed sends no class
     * ids.
     */
    private fun getClassIds(): List<Long> {
        return when (endPointConfig) {
            is ClassEndPointConfig -> {
                listOf((endPointConfig as ClassEndPointConfig).classId)
            }
            is RecommendedThumbEndPointConfig -> {
                (endPointConfig as RecommendedThumbEndPointConfig).classIds
            }
            else -> {
                emptyList()
            }
        }
    }

    companion object {
        private const val TAG = "VocabBuilderStartPresenter"
        /**
         * The upper bound on items to study, and the value every non-sequential style gets.
         */
        private const val DEFAULT_MAX_ITEM_TO_STUDY_COUNT = 50
    }
}
