/*
 * Sends sentence groups to ReportCardService and reads them back, building fresh version-one
 * headers on each call. Adding posts the group under its own accountId with a JSON content type
 * and maps network errors. Fetching joins the dialog line ids into one comma-separated parameter
 * and returns the service's Observable.
 */
package com.galteren.android.core.lib.data.source.remote.store.sentence

import android.content.Context
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroup
import com.galteren.android.core.lib.data.source.remote.data.AccountSentenceGroupsResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WsSentenceStore @Inject constructor(
        private val context: Context,
        private val reportCardService: ReportCardService
) : CloudSentenceStore {

    override fun addAccountSentence(accountSentenceGroup: AccountSentenceGroup): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .addContentTypeEcJsonV1()
                .build()

        // The account id in the path is read from the group being sent, so it always matches the
        // body's owner.
        return reportCardService.addAccountSentenceGroup(headers, accountSentenceGroup.accountId, accountSentenceGroup).mapNetworkErrors()
    }

    override fun getAccountSentenceGroups(accountId: Long, dialogLineIds: List<Long>): Observable<AccountSentenceGroupsResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        // Ids are joined without spaces; for example, [12, 34] becomes "12,34".
        return reportCardService.getAccountSentenceGroups(headers, accountId, dialogLineIds.joinToString(","))
    }
}
