/*
 * Holds one account's stored properties as a mutable record whose every field has a default, so an
 * empty instance can be built and filled field by field.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.properties

import com.galteren.android.core.lib.enums.NLGEngineType

/**
 * Default flags are off except the two transcript settings, and the engine id defaults to GPT's
 * id.
 */
data class AccountPropertiesEntity(
    var accountId: Long = 0,
    var vocabDetailToggleState: String = "",
    var hasStudents: Boolean = false,
    var dateModifiedIndex: Long = 0,
    var lastVisitDate: Long = 0,
    var dummyEmail: String = "",
    var comprehensionQuizEnabled: Boolean = false,
    var reportsRecordingEnabled: Boolean = false,
    var acceptedMarketingTerms: Boolean = false,
    var lineRefused: Long = 0L,
    var playerTranscriptEnabled: Boolean = true,
    var playerTranscriptTranslationEnabled: Boolean = true,
    var nlgEngineTypeId: Int = NLGEngineType.GPT.id
)
