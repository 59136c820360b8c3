/*
 * Domain logic for a dialog's word-selection screen. It loads the dialog and its selectable words,
 * reads previously selected words, and saves or removes selections for the active account. Every
 * stored or queried selection is keyed by the active account id and the dialog's learn activity
 * id. The private helpers derive these two ids, and they are zipped together before each
 * repository call. Saving splits large selections into chunks of a fixed size.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SelectedWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.toSelectedWordData
import com.galteren.android.core.lib.presentation.data.toSelectedWordEntity
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.domain.learn.dynamic.WordSelectorData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class WordSelectorInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
    private val wordRepository: WordRepository,
    private val dialogLearnWordsProviderUseCase: DialogLearnWordsProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
) : WordSelectorUseCase {

    override fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData> {
        return dialogDataProviderUseCase.getDialogData(
            dialogId = dialogId,
            unitId = unitId,
            courseId = courseId,
        )
    }

    /**
     * The provider's getter takes no ids, so setParameters has to run before it to hand over which
     * dialog, unit and course to load.
     */
    override fun getWordSelectorData(dialogId: Long, unitId: Long, courseId: Long): Observable<WordSelectorData> {
        dialogLearnWordsProviderUseCase.setParameters(dialogId, unitId, courseId)
        return dialogLearnWordsProviderUseCase.getWordSelectorDataWithTranscript()
    }

    /**
     * Zips the first active account with the first learn activity id. Inside the zip function it
     * blocks on the first list returned by the selected-words query (called with true) and maps
     * each entity to SelectedWordData.
     */
    override fun getPreviousSelectedWords(dialogId: Long, unitId: Long, courseId: Long): Observable<List<SelectedWordData>> {
        return Observable.zip(
            getActiveAccount(),
            getLearnActivityId(dialogId, unitId, courseId),
            { account, learnActivityId ->
                wordRepository.getSelectedWords(account.accountId, learnActivityId, true)
                    .map { it.map { entity -> entity.toSelectedWordData() } }
                    .blockingFirst()
            }
        )
    }

    /**
     * An empty list completes at once, without reading the account or the dialog. Otherwise every
     * WordData becomes a SelectedWordEntity tagged with the account id and the learn activity id.
     */
    override fun selectWords(dialogId: Long, unitId: Long, courseId: Long, selectedWords: List<WordData>): Completable {
        return if (selectedWords.isEmpty()) {
            Completable.complete()
        } else {
            Observables.zip(
                getActiveAccount(),
                getLearnActivityId(dialogId, unitId, courseId)
            )
            .flatMapCompletable { (account, activityId) ->
                val selectedWordEntities = selectedWords.map { wordData ->
                    SelectedWordEntity(
                        activityId = activityId,
                        accountId = account.accountId,
                        wordHeadId = wordData.legacyWordData.wordHeadId,
                        wordInstanceId = wordData.legacyWordData.wordInstanceId,
                        linedId = wordData.linedId,
                        sequence = wordData.sequence,
                    )
                }
                // Exactly 100 entities go in one save. 250 entities become chunks of 100, 100 and
                // 50, merged so the result completes only after every chunk save completes and
                // fails if any one of them fails.
                if (selectedWordEntities.size > SELECTION_LIMIT) {
                    // Save large selections in chunks of SELECTION_LIMIT
                    Completable.merge(
                        selectedWordEntities
                            .chunked(SELECTION_LIMIT)
                            .map { chunk ->
                                wordRepository.saveSelectedWords(account.accountId, activityId, chunk)
                            }
                    )
                } else {
                    wordRepository.saveSelectedWords(account.accountId, activityId, selectedWordEntities)
                }
            }
        }
    }

    /**
     * Only an empty selectedWords list short-circuits. wordHeadIds is passed through unchecked, so
     * a call with ids but no selected words does nothing.
     */
    override fun deselectWords(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        wordHeadIds: List<Long>,
        selectedWords: List<SelectedWordData>
    ): Completable {
        return if (selectedWords.isEmpty()) {
            Completable.complete()
        } else {
            Observables.zip(
                getActiveAccount(),
                getLearnActivityId(dialogId, unitId, courseId)
            ).flatMapCompletable { (account, activityId) ->
                wordRepository.deselectWords(
                    account.accountId,
                    activityId,
                    wordHeadIds,
                    selectedWords.map { it.toSelectedWordEntity() }
                )
            }
        }
    }

    /**
     * Keeps only the words still UNANSWERED, in their given order; calling it with no arguments
     * gives an empty list.
     */
    override fun filterWithProgress(vararg words: WordData): List<WordData> {
        return words.filter { it.learnedWordState == LearnedWordState.UNANSWERED }
    }

    override fun getUserLevel(): Observable<Int> {
        return getActiveAccount().map { it.difficultyLevel }
    }

    /**
     * Picks the first activity of the dialog whose type is DIALOG_LEARN. When none matches, 0 is
     * returned, and callers then read or write selections under activity 0.
     */
    private fun getLearnActivityId(dialogId: Long, unitId: Long, courseId: Long): Observable<Long> {
        return dialogDataProviderUseCase.getDialogData(
            dialogId = dialogId,
            unitId = unitId,
            courseId = courseId,
        ).map {
            it.activities.firstOrNull {
                it.activityTypeId == ActivityType.DIALOG_LEARN.id
            }?.activityId ?: 0
        }
    }

    /**
     * Wraps the repository result as an Observable so it can be zipped with the activity-id stream
     * and mapped for the user level.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return accountRepository.getActiveAccount().toObservable()
    }

    companion object {
        /**
         * Largest number of entities passed to a single saveSelectedWords call.
         */
        private const val SELECTION_LIMIT = 100
    }
}
