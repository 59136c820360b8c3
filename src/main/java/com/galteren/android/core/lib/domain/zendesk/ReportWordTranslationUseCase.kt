/*
 * Declares the domain entry point for reporting an inaccurate word translation, taking a subject
 * and request and signalling only completion.
 */
package com.galteren.android.core.lib.domain.zendesk

import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest

import io.reactivex.Completable

interface ReportWordTranslationUseCase {
    fun reportInaccurateTranslation(subject: String, zendeskReportRequest: ZendeskReportRequest): Completable
}
