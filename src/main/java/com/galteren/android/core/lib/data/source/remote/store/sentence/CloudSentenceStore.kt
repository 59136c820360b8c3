/*
 * Declares the remote sentence-group operations. Adding one account sentence group only signals
 * completion. Fetching returns an account's groups for a set of dialog line ids.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence

import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudSentenceStore {

    fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable
    fun getAccountSentenceGroups(accountId: Long, dialogLineIds: List<Long>) : Observable<AccountSentenceGroupsResponse>

}
