/*
 * Runs the start screen of a vocabulary quiz. start() loads word lists, quiz types and study modes
 * with the account and class settings once. It picks the current selections from those settings,
 * then shows either a resume state from saved progress or a fresh start. The view changes the
 * selections through setters, and startQuiz() copies the settings with those selections to request
 * a quiz. Call setEndPointConfig and setQuizViewConfig before start(), because the class ids, the
 * settings choice and the resume path depend on them. Each load brackets the tracking use case's
 * start/stop performance calls, and destroy() clears both subscription containers.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.ClassEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.QuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.VocabBuilderQuizViewConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.VocabScreen
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizResult
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.data.QuizSettingsUtils
import com.galteren.android.core.data.EcException
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VBQuizSettingsModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel
import com.galteren.android.core.newarchitecture.presentation.vocabbuilder.StudyModeType

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@Suppress("TooManyFunctions")
class VocabBuilderStartPresenter @Inject constructor() : VocabBuilderStartContract.ActionListener {

    companion object {
        private val TAG: String = VocabBuilderStartPresenter::class.java.simpleName
        /**
         * Upper bound returned by getCalcMaxValueStudyItems unless a short sequential range gives
         * fewer words.
         */
        private const val DEFAULT_MAX_ITEM_TO_STUDY_COUNT = 50
    }

    private var view: VocabBuilderStartContract.View? = null

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var vocabBuilderTrackingUseCase: VocabBuilderTrackingUseCase

    /**
     * Zero means no current account; start() then returns before loading or syncing anything.
     */
    private var accountId: Long = 0

    /**
     * Holds the reference load, progress sync and quiz generation subscriptions;
     * compositeDisposable holds the saved-progress load, and destroy() clears both.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only when the reference load completes, so later start() calls skip the network and just
     * reveal the UI.
     */
    private var synced = false
    /**
     * Passed as the quiz size to generateQuiz and used for both counts in the completed-list
     * result; nothing in this class changes it.
     */
    private var quizSize = 10
    private val wordLists = arrayListOf<WordListModel>()
    private val quizTypes = arrayListOf<QuizTypeModel>()
    private val studyModes = arrayListOf<StudyModeModel>()

    private var currentWordList: WordListModel? = null
    private var currentStudyMode: StudyModeModel? = null
    private var currentQuizTypes: List<QuizTypeModel> = arrayListOf()
    private var currentQuizStepHistory: QuizStepHistoryModel? = null
    private var accountSettings: VocabBuilderAccountSettingModel? = null
    private var currentSettings: VocabBuilderAccountSettingModel? = null

    /**
     * Copied from a VocabBuilderQuizViewConfig; when true, start() checks saved progress instead
     * of calling loadNew().
     */
    private var allowResumeState = false
    /**
     * When true, isResumeQuiz() always returns false, so the start state is shown even if progress
     * exists.
     */
    private var startNewPractice = false

    private var startingWord = 0
    private var studyItemCount = 0
    private var rank = 0

    private var quizViewConfig: QuizViewConfig = VocabBuilderQuizViewConfig()
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()
    private var compositeDisposable = CompositeDisposable()
    /**
     * Class-level settings keyed by word list type id, replaced on every settings load.
     */
    private var classWordListTypeSettingsMap: Map<Long, VocabBuilderAccountSettingModel>? = mapOf()
    /**
     * Mode ids forced by a non-reaccessed ClassEndPointConfig; while non-empty they overwrite the
     * mode ids of settings handed out.
     */
    private var classDefaultModeIds: List<Long> = listOf()

    /**
     * Starts true so the class mode-id override stays off until a ClassEndPointConfig says
     * otherwise.
     */
    private var isReaccessed = true

    override fun setEndPointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        // The use case gets the same config so its requests target the same endpoint as this
        // presenter.
        vocabBuilderUseCase.setEndpointConfig(endPointConfig)
    }

    override fun setQuizViewConfig(quizViewConfig: QuizViewConfig) {
        this.quizViewConfig = quizViewConfig
        (quizViewConfig as? VocabBuilderQuizViewConfig)?.let {
            allowResumeState = it.allowResumeState
        }
    }

    override fun getQuizViewConfig(): QuizViewConfig = quizViewConfig

    override fun setView(view: VocabBuilderStartContract.View?) {
        this.view = view
    }

    override fun setToStartNewPractice(startNewPractice: Boolean) {
        this.startNewPractice = startNewPractice
    }

    /**
     * Fire-and-forget sync on the io scheduler; errors are only printed and never reach the view.
     */
    private fun syncProgress() {
        disposables.add(
            Completable.fromCallable {
                vocabBuilderUseCase.syncQuizProgress()
            }.subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(threadExecutorProvider.ioScheduler())
                .subscribe({}, { t -> t.printStackTrace() })
        )
    }

    /**
     * Looks in the class map first, and only with a ClassEndPointConfig, then in the account's
     * per-type map. It returns null when neither has the id. The returned model is changed in
     * place: with a non-reaccessed class config and default ids [3, 5], asking for a type present
     * in either map returns that entry with its mode ids set to [3, 5].
     */
    override fun getDefaultWordListSettings(selectedWordListTypeId: Long): VocabBuilderAccountSettingModel? {
        endPointConfig.let {
            if (it is ClassEndPointConfig &&
                classWordListTypeSettingsMap != null &&
                classWordListTypeSettingsMap?.containsKey(selectedWordListTypeId) == true
            ) {
                return classWordListTypeSettingsMap?.get(selectedWordListTypeId).apply {
                    if (!isReaccessed && classDefaultModeIds.isNotEmpty()) {
                        this?.vocabBuilderModeIds = classDefaultModeIds
                    }
                }
            }
        }
        accountSettings?.apply {
            if (wordListTypeIdToAccountSettings?.isNotEmpty() == true) {
                // The account map is keyed by strings, so the numeric id is converted with
                // toString before lookup.
                if (accountSettings?.wordListTypeIdToAccountSettings?.containsKey(selectedWordListTypeId.toString()) == true) {
                    return accountSettings?.wordListTypeIdToAccountSettings
                        ?.get(selectedWordListTypeId.toString())
                        ?.apply {
                            if (!isReaccessed && classDefaultModeIds.isNotEmpty()) {
                                this.vocabBuilderModeIds = classDefaultModeIds
                            }
                        }
                }
            }
        }
        return null
    }

    override fun isSynced(): Boolean = synced

    override fun start() {
        accountId = vocabBuilderUseCase.getCurrentAccountId()
        // Without an account nothing loads, and syncProgress is skipped too.
        if (accountId == 0L) return
        if (!isSynced()) {
            vocabBuilderTrackingUseCase.startTrackingLoadingPerformance()
            view?.showLoading(true)
            view?.showAllViews(false)
            disposables.add(
                vocabBuilderUseCase
                    .getVocabBuilderReference(getClassIds())
                    .flatMap {
                        // Cleared before refilling so a repeated load cannot duplicate entries.
                        wordLists.clear()
                        quizTypes.clear()
                        studyModes.clear()

                        wordLists.addAll(it.wordLists)
                        // Quiz types pass through the use case filter before being stored, so
                        // quizTypes holds only filtered entries.
                        quizTypes.addAll(filterQuizTypes(it.vocabBuilderModes))
                        studyModes.addAll(it.vocabBuilderStyles)

                        // Account settings are fetched only after the reference lists are filled,
                        // so the subscriber below can match against them.
                        vocabBuilderUseCase
                            .getVocabBuilderAccountSettings(accountId)
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                    }
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.getScheduler())
                    .subscribe({
                        // Must run first: it sets currentSettings, which the lines below
                        // dereference with !! together with its item count, style setting and mode
                        // ids.
                        initialSettingsSetup(it)

                        currentWordList = wordLists.firstOrNull { wordList ->
                            currentSettings!!.wordListTypeId == wordList.wordListTypeId
                        }

                        // Falls back to the first word list when the settings name a type that is
                        // not loaded; stays null only if no lists came back.
                        if (currentWordList == null && wordLists.isNotEmpty()) {
                            currentWordList = wordLists.first()
                        }

                        // Stays null when the settings' style id matches no loaded study mode.
                        currentStudyMode = studyModes.firstOrNull { studyMode ->
                            currentSettings!!.vocabBuilderStyleId == studyMode.id
                        }

                        studyItemCount = currentSettings!!.quizItemCount!!

                        rank = currentSettings!!.styleSetting!!.rank

                        currentQuizTypes = extractMatchingIds(currentSettings!!.vocabBuilderModeIds!!)

                        if (allowResumeState) {
                            loadPreviousProgress()
                        } else {
                            loadNew()
                        }
                    }, { t: Throwable? ->
                        t?.printStackTrace()
                        // The alert is shown for any failure, but performance data is recorded
                        // only when handleException accepts the error.
                        view?.showGenericErrorAlert()
                        if (handleException(t)) {
                            val ecException = t as EcException
                            vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
                                generateVocabPerformanceData(
                                    quizStepId = currentQuizStepHistory?.quizStepId ?: 0L,
                                    errorCode = ecException.rawCode,
                                    errorMessage = ecException.message!!
                                )
                            )
                            vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
                            vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
                        }
                    }, {
                        synced = true
                    })
            )
        } else {
            // Already loaded: reveal the UI with the selections kept from earlier.
            view?.showLoading(false)
            view?.loadUi()
        }
        // Runs on every start() that has an account, whether the reference data was loaded now or
        // before.
        syncProgress()
    }

    override fun filterQuizTypes(quizTypes: List<QuizTypeModel>): MutableList<QuizTypeModel> = vocabBuilderUseCase.filterQuizTypes(quizTypes).toMutableList()

    /**
     * Filters the stored list again rather than returning it directly.
     */
    override fun getFilteredQuizTypes(): List<QuizTypeModel> = vocabBuilderUseCase.filterQuizTypes(quizTypes)

    /**
     * With a ClassEndPointConfig the starting point is the class entry for the config's word list
     * type. A reaccessed class then chooses between class and account settings, and otherwise the
     * class default mode ids are written into that entry. Any other config uses the account
     * settings unchanged.
     */
    private fun initialSettingsSetup(model: VBQuizSettingsModel) {
        accountSettings = model.accountWordListTypeSettings
        classWordListTypeSettingsMap = model.classWordListSettingsMap

        endPointConfig.let {
            if (it is ClassEndPointConfig) {
                isReaccessed = it.isReaccessed
                currentSettings = classWordListTypeSettingsMap?.get(it.wordListTypeId)
                if (it.isReaccessed) {
                    currentSettings = determineCurrentSettingsOnReaccessed()
                } else {
                    classDefaultModeIds = it.vocabBuilderModeIds
                    currentSettings?.vocabBuilderModeIds = classDefaultModeIds
                }
            } else {
                currentSettings = accountSettings
            }
        }
    }

    /**
     * If the account's last word list type has a class entry, that entry wins; otherwise the
     * account settings are used. Example: account type 4 with key 4 in the class map gives the
     * class settings for 4.
     */
    private fun determineCurrentSettingsOnReaccessed(): VocabBuilderAccountSettingModel? {
        val reccomendedSettingsHasValue = classWordListTypeSettingsMap?.isNotEmpty() == true
        val isRecommendedSettings = accountSettings?.wordListTypeId?.let { id ->
            classWordListTypeSettingsMap?.containsKey(id)
        } ?: false
        return if (reccomendedSettingsHasValue && isRecommendedSettings) {
            classWordListTypeSettingsMap?.get(accountSettings?.wordListTypeId)
        } else {
            accountSettings
        }
    }

    /**
     * Fresh start without asking for progress: reveals the UI, marks the START screen and closes
     * the loading measurement with no error.
     */
    private fun loadNew() {
        finishLoading()
        vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.START)
        vocabBuilderTrackingUseCase.setLoadContext(quizViewConfig.loadContext)
        vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
            generateVocabPerformanceData(
                quizStepId = currentQuizStepHistory?.quizStepId ?: 0L
            ))
        vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
        vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
    }

    /**
     * The screen tracked depends on the saved progress. On error the UI is still revealed so the
     * loading state does not remain, but no resume state is set.
     */
    private fun loadPreviousProgress() {
        vocabBuilderTrackingUseCase.setLoadContext(quizViewConfig.loadContext)
        compositeDisposable.add(
            vocabBuilderUseCase
                .getQuizProgress(accountId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    currentQuizStepHistory = it

                    if (isResumeQuiz()) {
                        vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.RESUME)
                        view?.setResumeQUizState()
                    } else {
                        vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.START)
                        view?.setStartNewQuizState()
                    }
                    finishLoading()
                    vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
                        generateVocabPerformanceData(
                            quizStepId = currentQuizStepHistory?.quizStepId ?: 0L
                        ))
                    vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
                    vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
                }, { t ->
                    t.printStackTrace()
                    finishLoading()
                    if (handleException(t)) {
                        val ecException = t as EcException
                        vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
                            generateVocabPerformanceData(
                                quizStepId = currentQuizStepHistory?.quizStepId ?: 0L,
                                errorCode = ecException.rawCode,
                                errorMessage = ecException.message!!
                            ))
                        vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
                        vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
                    }
                })
        )
    }

    /**
     * Shared end of every load path: hides the spinner, builds the UI and shows the views.
     */
    private fun finishLoading() {
        view?.showLoading(false)
        view?.loadUi()
        view?.showAllViews(true)
    }

    /**
     * Result order follows modeIds, and a repeated id adds its type again. If modeIds is non-empty
     * but nothing matched, the typing type is added instead. That fallback reads the lateinit
     * local, so it needs a type with the typing id among quizTypes. An empty modeIds returns an
     * empty list.
     */
    private fun extractMatchingIds(modeIds: List<Long>): List<QuizTypeModel> {
        return mutableListOf<QuizTypeModel>().apply {
            lateinit var typingQuiz: QuizTypeModel
            modeIds.forEach { id ->
                quizTypes.forEach { type ->
                    if (id == type.id) {
                        add(type)
                    }
                    // remember the typing quiz type as a fallback
                    if (QuizType.TYPING.id == type.id) {
                        typingQuiz = type
                    }
                }
            }
            // fall back to the typing quiz when none of the selected mode ids matched an available quiz type
            if (!modeIds.isNullOrEmpty() && isNullOrEmpty()) {
                add(typingQuiz)
            }
        }
    }

    /**
     * clear() rather than dispose(), so both containers still accept new subscriptions if the
     * presenter is started again.
     */
    override fun destroy() {
        disposables.clear()
        compositeDisposable.clear()
    }

    /**
     * The max quiz progress is the study item count, which also becomes quizItemCount in the
     * copied settings.
     */
    override fun getMaxQuizProgress(): Int = studyItemCount

    override fun setCurrentWordList(wordList: WordListModel?) {
        currentWordList = wordList
    }

    override fun setCurrentQuizTypes(currentQuizTypes: List<QuizTypeModel>) {
        this.currentQuizTypes = currentQuizTypes
    }

    override fun setCurrentStudyMode(studyMode: StudyModeModel?) {
        this.currentStudyMode = studyMode
    }

    override fun getCurrentWordList(): WordListModel? = currentWordList

    override fun getCurrentQuizTypes(): List<QuizTypeModel> = currentQuizTypes

    override fun getCurrentStudyMode(): StudyModeModel? = currentStudyMode

    override fun getCurrentStartingWord(): Int = startingWord

    override fun getCurrentStudyItemCount(): Int = studyItemCount

    /**
     * Reports a full score of quizSize out of quizSize; needs a current word list with a name.
     */
    override fun getCompletedWordListQuizResult() = run {
        QuizResult(
            isCompleted = true,
            wordListName = getCurrentWordList()?.name!!,
            correctCount = quizSize,
            itemCount = quizSize,
            hasTakenQuiz = false
        )
    }

    override fun getCurrentSetting(): VocabBuilderAccountSettingModel? = currentSettings

    /**
     * The start button stays disabled while the quiz is generated and is re-enabled only on
     * failure.
     */
    override fun startQuiz() {
        val mockNewSettings = mockNewSettings()

        vocabBuilderTrackingUseCase.setCurrentScreen(VocabScreen.VOCAB_QUIZ)
        vocabBuilderTrackingUseCase.startTrackingLoadingPerformance()
        view?.showLoading(true)
        view?.enableStartQuizBtn(false)

        disposables.add(
            vocabBuilderUseCase
                .generateQuiz(accountId, mockNewSettings!!, quizSize)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    Log.d(TAG, "generate quiz: $it, size: ${it.quizWords.size}")
                    view?.showLoading(false)
                    view?.startQuiz(it)
                    vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
                        generateVocabPerformanceData(quizStepId = it.quizStepId))
                    vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
                    vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
                }, { t: Throwable? ->
                    t?.printStackTrace()
                    view?.showLoading(false)
                    view?.enableStartQuizBtn(true)
                    if (handleException(t)) {
                        val ecException = t as EcException
                        val errorCode = ecException.code
                        // These codes mean the list has no more words, so the end screen replaces
                        // the failure message.
                        if (hasCompletedWordList(errorCode)) {
                            view?.showCompletedWordListEndScreen()
                        } else {
                            view?.showFailedToGenerateQuiz()
                        }
                        vocabBuilderTrackingUseCase.stopTrackingLoadingPerformance()
                        vocabBuilderTrackingUseCase.setVocabLoadingPerformanceData(
                            generateVocabPerformanceData(
                                quizStepId = 0L,
                                errorCode = ecException.rawCode,
                                errorMessage = ecException.message!!
                            ))
                        vocabBuilderTrackingUseCase.syncLoadingPerformanceData()
                    } else {
                        // Errors that handleException rejects get the failure message but no
                        // performance data.
                        view?.showFailedToGenerateQuiz()
                    }
                })
        )
    }

    /**
     * Keeps the order of the use case's mixed sequence, holding only ids of selected quiz types.
     * Example: sequence [2, 1, 3] with types 1 and 3 selected gives [1, 3].
     */
    private fun mixedModeIds(): List<Long> {
        return mutableListOf<Long>().apply {
            vocabBuilderUseCase.getMixedModeSequence().forEach { mixedModeId ->
                val mixedModeIdLong = mixedModeId.toLong()
                currentQuizTypes.forEach { modeType ->
                    if (mixedModeIdLong == modeType.id) {
                        add(mixedModeIdLong)
                    }
                }
            }
        }
    }

    override fun setStartWord(startingWord: Int) {
        this.startingWord = startingWord
    }

    override fun setStudyItemCount(studyItemCount: Int) {
        this.studyItemCount = studyItemCount
    }

    /**
     * The cap is the word list's maxWordRank, or 1000 with no list; values above it become cap
     * minus one. Example: maxWordRank 500, rank 600 is stored as 499, while 500 stays 500.
     */
    override fun setRank(rank: Int) {
        val maxRank = if (currentWordList == null) 1000 else currentWordList?.maxWordRank!!

        if (rank > maxRank) {
            this.rank = maxRank - 1
        } else {
            this.rank = rank
        }
    }

    override fun getWordLists(): List<WordListModel> = wordLists

    override fun getQuizTypes(): List<QuizTypeModel> = quizTypes

    override fun getStudyModes(): List<StudyModeModel> = studyModes

    override fun enableStartQuiz(enable: Boolean) {
    }

    /**
     * Clamps again because the word list may have changed since setRank, and writes the clamped
     * value back.
     */
    override fun getRank(): Int {
        val maxRank = if (currentWordList == null) 1000 else currentWordList?.maxWordRank!!

        if (rank > maxRank) {
            this.rank = maxRank - 1
        }

        return rank
    }

    /**
     * Counts words from the clamped rank to the cap inclusive. Example: cap 1000 and rank 980 give
     * 21 words, returned for a sequential style, while rank 900 gives 101 and the result is 50.
     * Non-sequential styles always get 50.
     */
    override fun getCalcMaxValueStudyItems(): Int {
        val maxRank = if (currentWordList == null) 1000 else currentWordList?.maxWordRank!!
        val startingWord = if (rank > maxRank) maxRank - 1 else rank
        val currentWordValue = maxRank - startingWord
        val totalWords = currentWordValue + 1
        val mockSetting = mockNewSettings()

        return if (mockSetting?.styleSetting != null &&
            mockSetting.vocabBuilderStyleId == StudyModeType.SEQUENTIAL.id &&
            totalWords <= DEFAULT_MAX_ITEM_TO_STUDY_COUNT
        ) totalWords else DEFAULT_MAX_ITEM_TO_STUDY_COUNT
    }

    override fun getMixedModeId(): Long = 1000L

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Resume only when some but not all quiz words have a completion date: 4 of 10 done is true,
     * while 0 or 10 done is false.
     */
    override fun isResumeQuiz(): Boolean {
        var isResume = false
        val notNewPractice = !startNewPractice
        val hasLastQuizSetup = currentQuizStepHistory != null
        if (notNewPractice && hasLastQuizSetup) {
            val quizStudyItems = currentQuizStepHistory!!.quizWords.filter { it.dateCompleted != null }
            val hasProgress = quizStudyItems.isNotEmpty()
            val hasNotBeenDone = quizStudyItems.size != currentQuizStepHistory!!.quizWords.size

            isResume = hasProgress && hasNotBeenDone
        }
        return isResume
    }

    /**
     * Built from the copied settings, so the stored currentSettings are not edited here.
     */
    override fun generateSettings() = run {
        QuizSettingsUtils.generateSettings(
            settings = mockNewSettings(),
            wordList = currentWordList,
            studyMode = currentStudyMode,
            studyModes = studyModes
        )
    }

    private fun hasCompletedWordList(errorCode: EcException.Code): Boolean {
        return errorCode == EcException.Code.HTTP_404_LIST_RANK_EXCEEDED ||
            errorCode == EcException.Code.HTTP_404_NO_WORDS_AVAILABLE ||
            errorCode == EcException.Code.HTTP_500
    }

    /**
     * Works on a duplicate so currentSettings stay untouched. More than one selected type uses the
     * mixed-sequence order, and one type uses its id. Fields are set in order, and any exception,
     * such as no study mode matching or no word list, stops there and returns the partly updated
     * copy. getRank() also clamps the stored rank.
     */
    private fun mockNewSettings(): VocabBuilderAccountSettingModel? {
        val mockSettings = currentSettings?.duplicate()
        try {
            val mockQuizModeIds = if (currentQuizTypes.size > 1) {
                mixedModeIds()
            } else {
                currentQuizTypes.map { it.id }
            }
            val mockStudyModeId = studyModes.first { it.id == currentStudyMode?.id }.id
            val mockStudyModeType = studyModes.first { it.id == currentStudyMode?.id }.studyModeType.toString()
            mockSettings?.wordListTypeId = currentWordList!!.wordListTypeId!!
            mockSettings?.vocabBuilderModeIds = mockQuizModeIds
            mockSettings?.vocabBuilderStyleId = mockStudyModeId
            mockSettings?.quizItemCount = getMaxQuizProgress()
            // copy the style setting from the current settings
            mockSettings?.styleSetting = currentSettings?.styleSetting!!.duplicate()
            mockSettings?.setSettingType(mockStudyModeType)
            mockSettings?.setRank(getRank())
        } catch (exception: Exception) {
        }
        return mockSettings
    }

    /**
     * Chooses the class ids sent with the reference request by config type; other configs send an
     * empty list.
     */
    private fun getClassIds(): List<Long> {
        return endPointConfig.let {
            when (it) {
                is ClassEndPointConfig -> {
                    listOf(it.classId)
                }
                is RecommendedThumbEndPointConfig -> {
                    it.classIds
                }
                else -> {
                    listOf()
                }
            }
        }
    }

    /**
     * Accepts only an EcException whose code is not UNHANDLED and whose raw code is non-zero;
     * callers cast to EcException only after this returns true.
     */
    private fun handleException(throwable: Throwable?): Boolean {
        return if (throwable is EcException) {
            val ecException = (throwable as EcException)
            if (ecException.code != EcException.Code.UNHANDLED && ecException.rawCode != 0) {
                return true
            }
            return false
        } else {
            return false
        }
    }

    /**
     * modeIds lists every loaded quiz type, not the current selection. classId is 0 unless a
     * ClassEndPointConfig is set, and word list type and word count come from the current state.
     */
    private fun generateVocabPerformanceData(
        quizStepId: Long = 0L,
        errorCode: Int = 0,
        errorMessage: String = ""
    ): VocabPerformanceData = run {
        VocabPerformanceData(
            wordListTypeId = currentWordList?.wordListTypeId ?: 0L,
            modeIds = quizTypes.map { it.id },
            wordCount = getMaxQuizProgress(),
            activityId = endPointConfig.activityId,
            activityTypeId = endPointConfig.activityTypeId,
            classId = if (endPointConfig is ClassEndPointConfig) {
                (endPointConfig as ClassEndPointConfig).classId
            } else {
                0L
            },
            quizStepId = quizStepId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }
}
