/*
 * Implements the translation-report use case by passing the subject and request unchanged to the
 * Zendesk repository. It adds no scheduling, retry or checks, so callers receive the repository's
 * Completable exactly as it is.
 */
package com.galteren.android.core.lib.domain.zendesk

import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest
import com.galteren.android.core.lib.domain.repositories.ZendeskRepository

import io.reactivex.Completable

import javax.inject.Inject

class ReportWordTranslationInteractor @Inject constructor(
    private val zendeskRepository: ZendeskRepository
) : ReportWordTranslationUseCase {
    override fun reportInaccurateTranslation(
        subject: String,
        zendeskReportRequest: ZendeskReportRequest
    ): Completable = zendeskRepository.reportTranslation(subject, zendeskReportRequest)
}
