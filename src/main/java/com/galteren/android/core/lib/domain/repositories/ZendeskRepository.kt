/*
 * Declares one operation that reports a translation under a subject, signalling only completion or
 * error.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest

import io.reactivex.Completable

interface ZendeskRepository {
    fun reportTranslation(subject: String, zendeskReportRequest: ZendeskReportRequest): Completable
}
