/*
 * Declares a contract for sending a translation report, built from a subject and request data,
 * that finishes as a Completable.
 */
package com.galteren.android.core.lib.data.source.remote.store.zendesk

import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest

import io.reactivex.Completable

interface CloudZendeskDataStore {
    fun postReportTranslation(subject: String, zendeskReportRequest: ZendeskReportRequest): Completable
}
