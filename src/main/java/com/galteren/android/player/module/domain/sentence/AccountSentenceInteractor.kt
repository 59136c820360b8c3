/*
 * Saves a dialog line as a sentence for the active account and finds which dialog lines already
 * have saved account sentences. Both methods first resolve the active account from
 * AccountRepository and then hand the work to SentenceRepository. The lookup is also gated by a
 * feature knob for the sentences tab.
 */
package com.galteren.android.player.module.domain.sentence

import com.galteren.android.core.lib.data.source.remote.data.AccountSentence
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.presentation.data.LineData
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class AccountSentenceInteractor @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val accountRepository: AccountRepository,
    private val sentenceRepository: SentenceRepository
) : AccountSentenceUseCase {

    override fun addLineAsSentence(lineData: LineData): Completable {
        // Nothing is saved until the returned Completable is subscribed. The account lookup runs
        // first, and its id becomes the owner of the saved group.
        return accountRepository.getActiveAccount()
            .flatMapCompletable { account ->
                val accountId = account.accountId
                val lineId = lineData.lineId
                val transcript = lineData.transcript
                val translation = lineData.translation
                val sentenceId = 62L
                val contentType = 1L
                // The line's transcript fills both sentence and problemSentence, so the two fields
                // start out identical.
                val sentence =
                    AccountSentence(
                        characterId = 0L,
                        forbidden = false,
                        homework = false,
                        problemSentence = transcript,
                        sentence = transcript,
                        sequence = sentenceId,
                        translation = translation
                    )
                // The group holds exactly one sentence and is keyed by the line id as contentId,
                // which is the value getAccountSentenceLineIds later reads back.
                sentenceRepository.addAccountSentence(
                    AccountSentenceGroup(
                        accountId,
                        contentId = lineId,
                        contentSourceId = contentType,
                        accountSentences = listOf(sentence)
                    )
                )
            }
    }

    override fun getAccountSentenceLineIds(
        dialogLineIds: List<Long>,
        cache: Boolean
    ): Observable<List<Long>> {
        // Each emission from the knob starts a new lookup, and the results are merged. When the
        // knob emits false, callers get an empty list, so they cannot tell a disabled tab from a
        // dialog with no saved lines.
        return featureKnobUseCase.isSentencesTabEnabled()
            .flatMap { isSentenceTabEnabled ->
                if (isSentenceTabEnabled) {
                    // Returns the contentId of each group found. For example, with line ids 5 and
                    // 9 where only 9 has a group, the result is [9]. If the repository returns
                    // several groups for one line, the duplicates are kept.
                    accountRepository.getActiveAccount()
                        .flatMapObservable { account ->
                            sentenceRepository.getAccountSentenceGroupsByLineIds(
                                account.accountId,
                                dialogLineIds,
                                cache
                            ).map { sentenceGroupsResponse ->
                                sentenceGroupsResponse.map { it.contentId }
                            }
                        }
                } else {
                    Observable.just(emptyList())
                }
            }
    }
}
