/*
 * Reads and refreshes per-account sentences tied to dialog lines, using a local DAO and a remote
 * sentence store. A read either uses the local table alone or goes to the remote store, whose
 * results overwrite the matching local rows before they are emitted. Adding a sentence goes only
 * to the remote store.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.toAccountSentenceEntity
import com.galteren.android.core.lib.data.source.remote.store.sentence.CloudSentenceStore
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.utils.isQueryResultEmpty

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SentenceDataRepository @Inject constructor(
    local: GalteRenDatabase,
    private val cloudSentenceStore: CloudSentenceStore
) : SentenceRepository {

    private val accountSentenceDao = local.accountSentenceDao

    /**
     * No local row is written here; new sentences reach the local table only through a later
     * non-cached fetch.
     */
    override fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable {
        return cloudSentenceStore.addAccountSentence(accountSentenceGroup)
    }

    override fun getAccountSentenceGroupsByLineIds(
        accountId: Long,
        dialogLineIds: List<Long>,
        cache: Boolean,
    ): Observable<List<AccountSentenceEntity>> {
        // With cache set, only local rows are read, and an empty result becomes a
        // DataNotFoundException naming the requested ids; other errors pass through unchanged.
        return if (cache) {
            return toSingle { accountSentenceDao.getAccountSentences(accountId, dialogLineIds) }
                .onErrorResumeNext { e ->
                    if (e.isQueryResultEmpty())
                        Single.error(DataNotFoundException("No sentences for dialogLineIds: $dialogLineIds"))
                    else
                        Single.error(e)
                }.toObservable()
        } else {
            // Each remote response triggers one local read, delete and insert, then emits the
            // inserted list; a failed local read counts as having no old rows.
            cloudSentenceStore.getAccountSentenceGroups(accountId, dialogLineIds)
                .flatMapSingle { accountSentenceResponse ->
                    toSingle { accountSentenceDao.getAccountSentences(accountId, dialogLineIds) }
                        .onErrorReturn { emptyList() }
                        .map { oldAccountSentences ->
                            if (oldAccountSentences.isNotEmpty())
                                // Old rows are deleted by their contentId values, which are passed
                                // as the dialog-line ids.
                                accountSentenceDao.deleteByDialogLineIds(oldAccountSentences.map { it.contentId })
                            // Each sentence is stamped with its group's accountId and contentId.
                            // For example, groups holding 3 and 1 sentences give 4 entities, a
                            // group with null sentences adds none, and null groups give an empty
                            // list that is still inserted and emitted.
                            val accountSentences = accountSentenceResponse.accountSentenceGroups
                                ?.flatMap { accountSentenceGroups ->
                                    accountSentenceGroups.accountSentences.orEmpty().map { accountSentence ->
                                        accountSentence.toAccountSentenceEntity(
                                            accountSentenceGroups.accountId,
                                            accountSentenceGroups.contentId
                                        )
                                    }
                                }
                                .orEmpty()
                            accountSentenceDao.insertAll(accountSentences)
                            return@map accountSentences
                        }
                }
        }
    }
}
