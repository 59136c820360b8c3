/*
 * Carries a known-word event for the service: toEventRequest builds one from a quiz word by
 * copying four ids of the first example's dialog line word and stamping the current time, and
 * toJsonString turns it into JSON with a default Gson.
 */
package com.galteren.android.core.newarchitecture.data.source.service.request

import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.util.ECStringUtils
import com.galteren.android.core.util.VocabBuilderConstants
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

@Instrumented
data class KnownWordEventRequest(
    val type: String = "",
    val word: WordEventRequest = WordEventRequest(),
    val eventTime: String = "",
    val markAs: Boolean = false,
    val accountID: Long = 0L
) {
    /**
     * Reads none of this instance's fields, so a default instance can act as the factory; quiz
     * must be non-null with a non-empty examples whose first item is a DialogLineModel, or the
     * call throws.
     */
    fun toEventRequest(
        quiz: QuizWordModel? = null, markAs: Boolean = false, accountId: Long = 0
    ): KnownWordEventRequest {
        val word = (quiz!!.examples[0] as DialogLineModel).word
        val value = VocabBuilderConstants.Type.KNOWN_WORD.value

        return KnownWordEventRequest(
            value, WordEventRequest(
                word.wordRootDefinitionId,
                word.wordRootId,
                word.wordHeadId,
                word.wordInstanceId
            ),
            ECStringUtils.formatLongToDate(Date().time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            markAs,
            accountId
        )
    }

    /**
     * A default Gson writes all five properties, so markAs false and accountID 0 still appear in
     * the string.
     */
    fun toJsonString(): String {
        return Gson().toJson(this).toString()
    }
}
