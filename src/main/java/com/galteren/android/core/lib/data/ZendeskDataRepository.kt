/*
 * Forwards a translation report and its subject to the cloud Zendesk store and keeps no local
 * state.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest
import com.galteren.android.core.lib.data.source.remote.store.zendesk.CloudZendeskDataStore
import com.galteren.android.core.lib.domain.repositories.ZendeskRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZendeskDataRepository @Inject constructor(private val zendeskDataStore: CloudZendeskDataStore) : ZendeskRepository {

    /**
     * Returns the store's Completable unchanged, so remote errors reach the subscriber directly.
     */
    override fun reportTranslation(subject: String, zendeskReportRequest: ZendeskReportRequest): Completable =
            zendeskDataStore.postReportTranslation(subject, zendeskReportRequest)
}
