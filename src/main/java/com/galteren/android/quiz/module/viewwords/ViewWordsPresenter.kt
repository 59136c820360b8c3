/*
 * Presents the word lists and their paged words on a ViewWordsContract.View. start chains three
 * requests: the current account, the reference data for the class ids taken from endPointConfig,
 * and the account settings. It then picks the settings in effect and opens one list through
 * loadWordList. loadNextWordList appends later pages of that list, while onFavoriteWord and
 * onKnownWord adjust the word counts of the favorite and known lists. These methods share
 * currentWordList, currentWords, currentPage and currentSettings, so setView and a completed start
 * must come before the other calls.
 */
package com.galteren.android.quiz.module.viewwords

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.VocabBuilderQuizSettingData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.vocab.start.config.ClassEndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.EndPointConfig
import com.galteren.android.quiz.module.vocab.start.config.RecommendedThumbEndPointConfig
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Dependencies are field-injected after the empty constructor runs, so they are only usable once
 * injection has finished and setView has been called.
 */
class ViewWordsPresenter @Inject constructor() : ViewWordsContract.ActionListener  {
    private lateinit var view: ViewWordsContract.View

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    @Inject
    lateinit var vocabBuilderUseCase: VocabBuilderUseCase

    /**
     * Holds every subscription made here so that destroy can dispose of all pending requests at
     * once.
     */
    private val disposables = CompositeDisposable()

    /**
     * Decides which class ids start requests and which branch initialSettingsSetup uses to choose
     * currentSettings.
     */
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()
    /**
     * Its wordListTypeId is overwritten by loadWordList, so it always names the list last opened,
     * and the favorite and known callbacks use it to find that list again.
     */
    private var currentSettings: VocabBuilderAccountSettingData? = null
    private var accountSettings: VocabBuilderAccountSettingData? = null

    /**
     * Filled from the reference data in start and rebuilt by the favorite and known callbacks.
     */
    private var wordLists: List<WordListData> = emptyList()
    private var currentWordList: WordListData? = null
    /**
     * Accumulates every loaded page of the current list in one instance: it is cleared when a new
     * list arrives, extended by each later page, and the same list is passed to the view each
     * time.
     */
    private val currentWords = arrayListOf<WordData>()
    /**
     * Index of the last page that actually arrived, starting at INIT_PAGE (0).
     */
    private var currentPage: Int = INIT_PAGE

    /**
     * Class settings keyed by word list type id, read by initialSettingsSetup and
     * determineCurrentSettingsOnReaccessed.
     */
    private var classWordListTypeSettingsMap: Map<Long, VocabBuilderAccountSettingData>? = emptyMap()
    private var classDefaultModeIds: List<Long> = emptyList()
    private var isReaccessed = true

    override fun setView(view: ViewWordsContract.View) {
        this.view = view
    }

    override fun start() {
        // The spinner stays up and the full UI stays hidden until both the word lists and the
        // settings have arrived.
        view.showLoading(true)

        view.showFullUi(false)
        val disposable =
            vocabBuilderUseCase.getCurrentUserAccount()
                .flatMap { userAccount ->
                    val accountId = userAccount.accountId
                    // One class id for a class endpoint, the recommended endpoint's ids, or an
                    // empty list otherwise.
                    val classIds = getClassIds()

                    // The reference is nested before the settings request, so wordLists is already
                    // assigned when the subscriber runs.
                    vocabBuilderUseCase.getVocabBuilderReference(classIds)
                        .flatMap { vbReference ->
                            wordLists = vbReference.wordLists

                            vocabBuilderUseCase.getVocabBuilderAccountSettings(accountId)
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.scheduler)
                        }
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ vbQuizSettings ->
                    initialSettingsSetup(vbQuizSettings)

                    // This needs currentSettings to be set by initialSettingsSetup. If no list has
                    // its type, it falls back to the first list, and nothing is loaded when
                    // wordLists is empty.
                    val mWordList = wordLists.firstOrNull { it.wordListTypeId == currentSettings!!.wordListTypeId }
                            ?: wordLists.firstOrNull()

                    // The spinner is hidden before the early return, so with no lists at all the
                    // loading state ends while the full UI stays hidden.
                    view.showLoading(false)
                    if (mWordList == null) return@subscribe
                    view.showFullUi(true)
                    loadWordList(mWordList)
                }, { err ->
                    err.printStackTrace()
                    // On any failure in the chain the spinner is removed, but the full UI stays
                    // hidden.
                    view.showLoading(false)
                })
        disposables.add(disposable)
    }

    override fun loadWordList(wordList: WordListData) {
        // Selecting the list that is already open does nothing, so its loaded pages and page
        // number are kept.
        if (currentWordList != null && currentWordList!!.wordListTypeId == wordList.wordListTypeId) return

        currentPage = INIT_PAGE
        currentWordList = wordList

        // Records the selection in the settings, which the favorite and known callbacks rely on to
        // keep this list current.
        currentSettings!!.wordListTypeId = currentWordList!!.wordListTypeId
        val thisWordListTypeId = wordList.wordListTypeId
        // WordListType.match maps the id to a known type. UNDEFINED lists are fetched by id and
        // language, while the others use the typed query.
        val wordListType = WordListType.match(thisWordListTypeId)

        view.setCurrentWordList(currentWordList!!)
        // Empties the view while the first page of the new list loads.
        view.setWords(emptyList(), false)
        view.showLoading(true)
        if (wordListType == WordListType.UNDEFINED) {
            val disposable =
                vocabBuilderUseCase.getWords(thisWordListTypeId, LANG_CODE, currentPage, PAGE_COUNT)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ wordsList ->
                        if (currentWordList?.wordListTypeId != thisWordListTypeId) return@subscribe
                        // The guard above drops a late response: if list A is left for list B
                        // before A's first page returns, A's words are ignored and B's are kept.
                        currentWords.clear()
                        currentWords.addAll(wordsList)
                        // Only the id-based path sorts by rank. Typed lists keep the order in
                        // which the words arrive.
                        if (currentWords.size > 1) {
                            currentWords.sortBy { it.rank }
                        }

                        view.setWords(currentWords, false)
                        view.showLoading(false)
                    }, { err ->
                        err.printStackTrace()
                        view.showLoading(false)
                    })

            disposables.add(disposable)
        } else {
            val disposable =
                vocabBuilderUseCase.getWords(wordListType, currentPage, PAGE_COUNT)
                    .subscribeOn(threadExecutorProvider.ioScheduler())
                    .observeOn(postExecutionThread.scheduler)
                    .subscribe({ wordsList ->
                        if (currentWordList?.wordListTypeId != thisWordListTypeId) return@subscribe
                        currentWords.clear()
                        currentWords.addAll(wordsList)

                        view.setWords(currentWords, false)
                        view.showLoading(false)
                    }, { err ->
                        err.printStackTrace()
                        view.showLoading(false)
                    })

            disposables.add(disposable)
        }
    }

    override fun loadNextWordList() {
        // The page number moves forward only when the requested page arrives.
        val listTypeId = currentWordList?.wordListTypeId ?: -1L
        // With no open list, the total is 0, so hasMore is false and nothing is requested.
        val totalCount = currentWordList?.maxWordRank ?: 0

        // maxWordRank is the list's total word count. For example, with 15 words per page, two
        // pages give 30 words. With a total of 40, a third page is requested.
        val hasMore = currentWords.size < totalCount
        if (listTypeId != -1L && hasMore) {
            val listType = WordListType.match(listTypeId)

            val nextPage = currentPage + 1
            // While the next page is pending, the current words are re-sent with the flag set to
            // true. Each success callback, and the error callback of the id-based path, sends them
            // again with false.
            view.setWords(currentWords, true)
            if (listType == WordListType.UNDEFINED) {
                val disposable =
                    vocabBuilderUseCase.getWords(listTypeId, LANG_CODE, nextPage, PAGE_COUNT)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({ wordsList ->
                            if (currentWordList?.wordListTypeId != listTypeId) return@subscribe
                            // Setting the page only on success means a failed request is retried
                            // with the same page number on the next call.
                            currentPage = nextPage
                            currentWords.addAll(wordsList)
                            if (currentWords.size > 1) {
                                // Sorting after appending reorders the whole list, so a
                                // lower-ranked word from page 1 moves ahead of words from page 0.
                                currentWords.sortBy { it.rank }
                            }

                            view.setWords(currentWords, false)
                            view.showLoading(false)
                        }, { err ->
                            err.printStackTrace()

                            view.setWords(currentWords, false)
                            view.showLoading(false)
                        })

                disposables.add(disposable)
            } else {
                val disposable =
                    vocabBuilderUseCase.getWords(listType, nextPage, PAGE_COUNT)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .subscribe({ wordsList ->
                            if (currentWordList?.wordListTypeId != listTypeId) return@subscribe
                            currentPage = nextPage
                            currentWords.addAll(wordsList)

                            view.setWords(currentWords, false)
                            view.showLoading(false)
                        }, { err ->
                            err.printStackTrace()

                            view.showLoading(false)
                        })
                disposables.add(disposable)
            }
        }
    }

    override fun getWordList(): List<WordListData> = wordLists

    /**
     * Returns the position of the open list's type in the given list, or -1 if it is absent.
     * currentWordList must already be set.
     */
    override fun getSelectedIndexFromWordList(wordLists: List<WordListData>): Int {
        for ((index, wordList) in wordLists.withIndex()) {
            if (wordList.wordListTypeId == currentWordList!!.wordListTypeId) return index
        }

        return -1
    }

    override fun onFavoriteWord(word: WordData, favorite: Boolean) {
        // The progress request runs only after the mark completes, so the callback runs only when
        // both succeed.
        val disposable =
            vocabBuilderUseCase.markAsFavoriteWord(word, favorite)
                .andThen(vocabBuilderUseCase.getMyOverallProgress())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ progressList ->
                    wordLists = wordLists.map { wl ->
                        if (wl.wordListTypeId == WordListType.FAVORITE_WORDS.id) {
                            // map returns each wl itself, so the count changes on the existing
                            // objects. For example, a favorites list of 12 becomes 13, and
                            // loadNextWordList then treats 13 as that list's total.
                            if (favorite) {
                                wl.maxWordRank += 1
                            } else {
                                wl.maxWordRank -= 1
                            }
                        }

                        wl
                    }

                    // Re-finds the open list by the type id stored in currentSettings, falling
                    // back to the first list, and refreshes it in the view so the new count is
                    // shown.
                    val mWordList = wordLists.firstOrNull { it.wordListTypeId == currentSettings!!.wordListTypeId }
                        ?: wordLists.first()

                    currentWordList = mWordList
                    view.setCurrentWordList(currentWordList!!)
                }, {
                    it.printStackTrace()
                })
        disposables.add(disposable)
    }

    override fun onKnownWord(word: WordData, known: Boolean) {
        // Mirrors onFavoriteWord, but the mark call and the adjusted count belong to the
        // known-words list.
        val disposable =
            vocabBuilderUseCase.markAsKnownWord(word, known)
                .andThen(vocabBuilderUseCase.getMyOverallProgress())
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({ progressList ->
                    wordLists = wordLists.map { wl ->
                        if (wl.wordListTypeId == WordListType.KNOWN_WORDS.id) {
                            if (known) {
                                wl.maxWordRank += 1
                            } else {
                                wl.maxWordRank -= 1
                            }
                        }

                        wl
                    }

                    val mWordList = wordLists.firstOrNull { it.wordListTypeId == currentSettings!!.wordListTypeId }
                            ?: wordLists.first()

                    currentWordList = mWordList
                    view.setCurrentWordList(currentWordList!!)
                }, {
                    it.printStackTrace()
                })
        disposables.add(disposable)
    }

    override fun pause() = Unit

    override fun resume() = Unit

    override fun destroy() {
        // clear disposes of every pending request, so no callback reaches the view afterwards, and
        // the container remains usable.
        disposables.clear()
    }

    private fun initialSettingsSetup(vbQuizSettings: VocabBuilderQuizSettingData) {
        // Both values come from one settings response. The class map may be empty or null.
        accountSettings = vbQuizSettings.accountWordListTypeSettings
        classWordListTypeSettingsMap = vbQuizSettings.classWordListSettingMap

        when (endPointConfig) {
            is ClassEndPointConfig -> {
                val classEndPointConfig = endPointConfig as ClassEndPointConfig
                isReaccessed = classEndPointConfig.isReaccessed

                // Yields null when the class map has no entry for the endpoint's type id.
                currentSettings = classWordListTypeSettingsMap?.get(classEndPointConfig.wordListTypeId)

                if (classEndPointConfig.isReaccessed) {
                    // On re-access, the lookup above is replaced by the choice made in
                    // determineCurrentSettingsOnReaccessed.
                    currentSettings = determineCurrentSettingsOnReaccessed()
                } else {
                    classDefaultModeIds = classEndPointConfig.vocabBuilderModeIds
                    // Applies the endpoint's mode ids to the class settings. The safe call skips
                    // this when no class settings were found.
                    currentSettings?.vocabBuilderModeIds = classDefaultModeIds
                }
            }
            else -> {
                // Any non-class endpoint uses the account's own settings.
                currentSettings = accountSettings
            }
        }
    }

    private fun determineCurrentSettingsOnReaccessed(): VocabBuilderAccountSettingData? {
        // The class settings are preferred for the account's current type when present. For
        // example, with the account on type 7 and the map holding key 7, map[7] is returned. If 7
        // is missing, or the map is empty or null, the account settings are returned.
        val classMap = classWordListTypeSettingsMap
        if (classMap.isNullOrEmpty()) return accountSettings

        val needle = accountSettings?.wordListTypeId
        return if (needle != null && classMap.containsKey(needle)) {
            classMap[needle]
        } else {
            accountSettings
        }
    }

    /**
     * The casts only run inside their matching is-branches, so neither can fail.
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
        private const val TAG: String = "ViewWordsPresenter"
        /**
         * Pages are numbered from 0, and each request asks for PAGE_COUNT words, which equals
         * DEFAULT_PAGE_SIZE of 15.
         */
        private const val INIT_PAGE: Int = 0
        private const val DEFAULT_PAGE_SIZE: Int = 15
        private const val LANG_CODE: String = "en"
        private val PAGE_COUNT: Int = DEFAULT_PAGE_SIZE
    }

}
