/*
 * Maps the decoded account properties onto the local AccountPropertiesEntity, matching each field
 * by name.
 */
@file:JvmName("AccountPropertiesResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.enums.NLGEngineType

/**
 * Every value passes through as is except nlgEngineTypeId. When that is null, it falls back to
 * NLGEngineType.GPT.id, so the entity always holds an engine id. For example, a response without
 * the "nlgEngineTypeId" key still stores the GPT id, while a sent id is kept.
 */
fun AccountPropertiesResponse.toAccountPropertyEntity() =
    AccountPropertiesEntity(
        accountId = accountId,
        vocabDetailToggleState = vocabDetailToggleState,
        hasStudents = hasStudents,
        dateModifiedIndex = dateModifiedIndex,
        lastVisitDate = lastVisitDate,
        dummyEmail = dummyEmail,
        comprehensionQuizEnabled = comprehensionQuizEnabled,
        reportsRecordingEnabled = reportsRecordingEnabled,
        acceptedMarketingTerms = acceptedMarketingTerms,
        lineRefused = lineRefused,
        playerTranscriptEnabled = playerTranscriptEnabled,
        playerTranscriptTranslationEnabled = playerTranscriptTranslationEnabled,
        nlgEngineTypeId = nlgEngineTypeId ?: NLGEngineType.GPT.id,
    )
