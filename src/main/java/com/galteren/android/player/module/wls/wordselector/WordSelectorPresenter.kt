/*
 * Presenter for a word-selection screen. `start` loads a dialog and its word selector data
 * together, caches all words, selected words and transcripts, and pushes them to the view and to a
 * shared selection observable. The add and remove calls edit the in-memory `selectedWords` list
 * and re-broadcast all three lists. `startLearning` saves the selection: it first deselects
 * previously saved words that are no longer chosen, then saves the current ones, then opens learn
 * mode. `setView` and `setParam` must come before `start`, since `view` is lateinit and `start`
 * does nothing unless the param has dialog, unit and course ids.
 */
package com.galteren.android.player.module.wls.wordselector

import android.util.Log
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.WordSelectionObservableUseCase
import com.galteren.android.player.module.domain.learn.WordSelectorUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class WordSelectorPresenter @Inject constructor(): WordSelectorContract.ActionListener {

    /**
     * Shared selection stream: every selection change re-sends `allWords`, `selectedWords` and
     * `transcripts` together, and `destroy` clears it.
     */
    @Inject lateinit var wordSelectionObservable: WordSelectionObservableUseCase

    @Inject lateinit var wordSelectorUseCase: WordSelectorUseCase
    @Inject lateinit var featureKnobUseCase: FeatureKnobUseCase
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider
    @Inject lateinit var postExecutionThread: PostExecutionThread

    /**
     * Lateinit, so any view call made before `setView` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var view: WordSelectorContract.View
    private var param: WordSelectorParam? = null
    private var dialog: DialogData? = null
    /**
     * Stays 0 until `start` succeeds, and also stays 0 when the dialog has no `DIALOG_LEARN`
     * activity.
     */
    private var learnActivityId: Long = 0L
    private var allWords: List<WordData> = ArrayList()
    private var transcripts: List<LineData> = ArrayList()
    /**
     * Mutable so the add and remove methods can edit it in place; `getSelectedWords` hands out
     * this same list, not a copy.
     */
    private var selectedWords: MutableList<WordData> = ArrayList()

    companion object {
        private const val TAG = "WordSelectorPresenter"

        // Tab indices passed to `view.setSelectedTab`.
        private const val ID_ALL_WORDS = 0
        private const val ID_SELECTED_WORDS = 1
    }

    /**
     * Holds the subscriptions from `start` and `startLearning`, so `destroy` can stop their
     * callbacks from reaching the view.
     */
    private val disposables = CompositeDisposable()

    override fun setView(view: WordSelectorContract.View) {
        this.view = view
    }

    override fun setParam(param: WordSelectorParam) {
        this.param = param
    }

    override fun getParam(): WordSelectorParam? {
        return param
    }

    override fun resume() {}

    override fun pause() {}

    /**
     * `clear` disposes the pending work but leaves the composite usable if the presenter is
     * started again.
     */
    override fun destroy() {
        disposables.clear()
        wordSelectionObservable.clear()
    }

    /**
     * `zip` waits until both sources emit. The combiner stores the state on the io scheduler, and
     * the subscriber then updates the view on the post-execution scheduler.
     */
    override fun start() {
        param?.let { param ->
            param.dialogId?.let { dialogId ->
                param.unitId?.let { unitId ->
                    param.courseId?.let { courseId ->
                        disposables.add(
                            Observables.zip(
                                wordSelectorUseCase.getDialog(dialogId, unitId, courseId),
                                wordSelectorUseCase.getWordSelectorData(dialogId, unitId, courseId)
                            ) { dialog, wordSelectorData ->
                                this.dialog = dialog
                                allWords = wordSelectorData.allWords
                                selectedWords.addAll(wordSelectorData.selectedWords)
                                transcripts = wordSelectorData.transcripts
                                // Takes the id of the first `DIALOG_LEARN` activity. For example,
                                // activities [other type with id 5, `DIALOG_LEARN` with id 9] give
                                // 9, and a list with no learn activity gives 0.
                                learnActivityId =
                                    dialog.activities.firstOrNull {
                                        it.activityTypeId == ActivityType.DIALOG_LEARN.id
                                    }?.activityId ?: 0L
                                dialog
                            }
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.getScheduler())
                                .subscribe(
                                    { dialog ->
                                        val enabledCta = selectedWords.isNotEmpty()
                                        val title = dialog?.title ?: ""
                                        view.setTitle(title)
                                        view.setData(allWords, selectedWords)
                                        wordSelectionObservable.onWordSelectionDataChange(
                                            allWords,
                                            selectedWords,
                                            transcripts
                                        )
                                        // Opens the selected-words tab when saved selections
                                        // exist, otherwise the all-words tab.
                                        view.setSelectedTab(
                                            when {
                                                selectedWords.isEmpty() -> ID_ALL_WORDS
                                                else -> ID_SELECTED_WORDS
                                            }
                                        )
                                        view.enableCta(enabledCta)
                                    },
                                    {
                                        // An error from either zipped source ends here, and the
                                        // user sees the generic error.
                                        it.printStackTrace()
                                        view.showGenericError()
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

    override fun startLearning() {
        // With an empty selection, nothing is saved and the view is not told anything.
        if (selectedWords.isNotEmpty()) {
            param?.let { param ->
                param.dialogId?.let { dialogId ->
                    param.unitId?.let { unitId ->
                        param.courseId?.let { courseId ->
                            view.showLoading()
                            disposables.add(
                                wordSelectorUseCase.getPreviousSelectedWords(
                                    dialogId,
                                    unitId,
                                    courseId
                                )
                                    .flatMapCompletable {
                                        // Keeps only the previously saved words the user no longer
                                        // selects. Entries with `wordInstanceId` 0 are compared by
                                        // head id, the others by instance id. Example: a saved
                                        // word with head 4 and instance 0 is dropped if any
                                        // selected word has head 4.
                                        val prevSelectedWords = it
                                            .filter { prevSelectedWord ->
                                                if (prevSelectedWord.wordInstanceId == 0L) {
                                                    !selectedWords
                                                        .map { selectedWord -> selectedWord.legacyWordData.wordHeadId }
                                                        .contains(prevSelectedWord.wordHeadId)
                                                } else {
                                                    !selectedWords
                                                        .map { selectedWord -> selectedWord.legacyWordData.wordInstanceId }
                                                        .contains(prevSelectedWord.wordInstanceId)
                                                }
                                            }
                                        // Narrows the list to saved words whose head id is missing
                                        // from the whole selection. A saved instance 7 that is no
                                        // longer selected, while another instance with the same
                                        // head is selected, stays in `prevSelectedWords` but not
                                        // here.
                                        val deselectedWords =
                                            prevSelectedWords.filter { prevSelectedWord ->
                                                !selectedWords.map { selectedWord -> selectedWord.legacyWordData.wordHeadId }
                                                    .contains(prevSelectedWord.wordHeadId)
                                            }
                                        val deselectedWordsHeadIDs =
                                            deselectedWords.map { it.wordHeadId }
                                        // `andThen` subscribes to `selectWords` only after the
                                        // deselect completes, so a failed deselect skips the save.
                                        wordSelectorUseCase.deselectWords(
                                            dialogId,
                                            unitId,
                                            courseId,
                                            deselectedWordsHeadIDs,
                                            prevSelectedWords
                                        )
                                            .andThen(
                                                wordSelectorUseCase.selectWords(
                                                    dialogId,
                                                    unitId,
                                                    courseId,
                                                    selectedWords
                                                )
                                            )
                                    }
                                    .subscribeOn(threadExecutorProvider.ioScheduler())
                                    .observeOn(postExecutionThread.getScheduler())
                                    .doFinally {
                                        // `doFinally` hides the loader on success, on error and on
                                        // disposal alike.
                                        view.hideLoading()
                                    }
                                    .subscribe(
                                        {
                                            // Learn mode opens only after both the deselect and
                                            // the select have completed.
                                            view.goToLearnMode()
                                            Log.d(
                                                TAG,
                                                "startLearning -> save selected and deselected words"
                                            )
                                        },
                                        {
                                            it.printStackTrace()
                                            // The generic error is shown on failure, and the
                                            // current selection stays in memory.
                                            view.showGenericError()
                                        }
                                    )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the live lists kept by `start` and the selection methods.
     */
    override fun getAllWords(): List<WordData> = allWords

    override fun getSelectedWords(): List<WordData> = selectedWords

    override fun getTranscripts(): List<LineData> = transcripts

    /**
     * A word that already matches an entry is not added again, but listeners are still notified
     * with the unchanged lists.
     */
    override fun addAsSelectedWord(word: WordData) {
        if (selectedWords.any { it.match(word) }) {
            wordSelectionObservable.onWordSelectionDataChange(
                allWords,
                selectedWords,
                transcripts
            )
        } else {
            selectedWords.add(word)
            wordSelectionObservable.onWordSelectionDataChange(allWords, selectedWords, transcripts)
        }
    }

    /**
     * Matches on `wordId`, root id and head id rather than `match`, and returns quietly if no
     * entry has all three.
     */
    override fun removeAsSelectedWord(word: WordData) {
        selectedWords.indexOfFirst {
            it.wordId == word.wordId &&
                    it.legacyWordData.wordRootId == word.legacyWordData.wordRootId &&
                    it.legacyWordData.wordHeadId == word.legacyWordData.wordHeadId
        }.let { index ->
            if (index == -1) return
            selectedWords.removeAt(index)
            wordSelectionObservable.onWordSelectionDataChange(allWords, selectedWords, transcripts)
        }
    }

    /**
     * Only flags matching words in the given transcript line; it does not add to `selectedWords`,
     * and it skips words that already match a selected entry.
     */
    override fun addWordAsSelectedInTranscript(linedId: Long, word: WordData) {
        if (selectedWords.any { item -> item.match(word) }){
            return
        }

        transcripts.firstOrNull { it.lineId == linedId }?.let {
            it.words?.forEach { lineWord ->
                if (lineWord.match(word, true)) {
                    lineWord.isSelected = true
                }

            }
        }
    }

    /**
     * Clears the flag on every matching word in the line, whether or not the word is still in
     * `selectedWords`.
     */
    override fun removeWordAsSelectedInTranscript(linedId: Long, word: WordData) {
        transcripts.firstOrNull { it.lineId == linedId }?.let {
            it.words?.forEach { lineWord ->
                if (lineWord.match(word, true)) {
                    lineWord.isSelected = false
                }
            }
        }
    }

    /**
     * Returns the value found by `start`, so it is 0 until the load has finished.
     */
    override fun getLearnActivityId(): Long = learnActivityId

    /**
     * Returns false before the dialog loads; a missing course id is passed on as 0.
     */
    override fun lockFeaturedWords(): Boolean =
        dialog?.let {
            it.isFeaturedWordsLocked(param?.courseId ?: 0L)
        } ?: false
}
