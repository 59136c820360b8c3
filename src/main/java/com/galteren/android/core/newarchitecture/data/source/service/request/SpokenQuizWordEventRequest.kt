/*
 * Builds and serializes a spoken-quiz word event for the service layer. A caller starts from any
 * instance, often the all-default one, and calls toEventRequest. That method reads the first
 * example of a QuizWordModel as a DialogLineModel, stamps two clock readings, copies its own
 * arguments and returns a new instance. It never reads the receiver's fields. toJsonString then
 * turns an instance into JSON through Gson, with SpokenQuizWordEventSerializer registered for this
 * class.
 */
package com.galteren.android.core.newarchitecture.data.source.service.request

import com.galteren.android.core.newarchitecture.data.source.service.adapter.serializer.SpokenQuizWordEventSerializer
import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.util.ECStringUtils
import com.galteren.android.core.util.VocabBuilderConstants
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Date

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor, and
 * SpokenQuizWordEventRequest() yields a blank event with empty strings, zeros and false flags.
 */
@Instrumented
data class SpokenQuizWordEventRequest(
    @SerializedName("sessionTimeKey") val sessionTimeKey: String = "",
    @SerializedName("arrivalID") val arrivalID: String = "",
    @SerializedName("word") val word: WordEventRequest = WordEventRequest(),
    @SerializedName("activityID") val activityID: Long = 0L,
    @SerializedName("activityTypeID") val activityTypeID: Long = 0L,
    @SerializedName("activitySessionID") val activitySessionID: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("eventTime") val eventTime: String = "",
    @SerializedName("correct") val correct: Boolean = false,
    @SerializedName("accepted") val accepted: Boolean = false,
    @SerializedName("modeId") val modeId: Long = 0L,
    @SerializedName("dialogLineId") val dialogLineId: Long = 0L,
    @SerializedName("accountID") val accountID: Long = 0L,
    @SerializedName("quizStepId") val quizStepId: Long = 0L,
    @SerializedName("spokenWord") val spokenWord: String = "",
    @SerializedName("itemResponseTime") val itemResponseTime: Long = 0L,
    @SerializedName("audioUrl") val audioUrl: String = "",
    @SerializedName("sessionLineTimeKey") val sessionLineTimeKey: String = ""
) {

    /**
     * Returns a new request and leaves this one unchanged; only sessionLineTimeKey must be passed,
     * and every other argument defaults to null, empty, zero or false.
     */
    fun toEventRequest(
        quiz: QuizWordModel? = null,
        accountId: Long = 0L,
        quizStepId: Long = 0L,
        spokenWord: String = "",
        correct: Boolean = false,
        accepted: Boolean = false,
        itemResponseTime: Long = 0L,
        activityId: Long = 0L,
        activityTypeId: Long = 0L,
        arrivalId: String = "",
        activitySessionId: String = "",
        audioUrl: String = "",
        sessionLineTimeKey: String
    ): SpokenQuizWordEventRequest {
        // A null quiz throws NullPointerException here, before any example is read.
        if (quiz == null) throw NullPointerException()

        // Only the first example is used; an empty examples collection fails on the index, and an
        // example of another type throws ClassCastException.
        val dummyDialogLine = quiz.examples[0].let { (it as DialogLineModel).word }
        val dialogLineModel =
            quiz.examples[0].let { it as DialogLineModel }
        val type = VocabBuilderConstants.Type.SPOKEN_QUIZ_WORD.value
        // Both timestamps come from the current clock. The session key pattern gives 17 digits: 4
        // for the year, 2 each for month, day, hour, minute and second, and 3 for milliseconds.
        val eventTime: String = ECStringUtils.formatLongToDate(Date().time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val sessionTimeKey: String = ECStringUtils.formatLongToDate(Date().time, "yyyyMMddHHmmssSSS")
        // Root, head and instance ids must be non-null or throw NullPointerException, while the
        // root definition id is passed through as it is.
        val rootId = dummyDialogLine.wordRootId.let { it -> it!! }
        val rootDefId = dummyDialogLine.wordRootDefinitionId
        val headId = dummyDialogLine.wordHeadId.let { it -> it!! }
        val instanceId = dummyDialogLine.wordInstanceId.let { it -> it!! }
        val word = WordEventRequest(rootDefId, rootId, headId, instanceId)
        val modeId = quiz.modeId
        val dialogLineId = dialogLineModel.dialogLineId

        return SpokenQuizWordEventRequest(
            sessionTimeKey = sessionTimeKey,
            arrivalID = arrivalId,
            word = word,
            activityID = activityId,
            activityTypeID = activityTypeId,
            activitySessionID = activitySessionId,
            type = type,
            eventTime = eventTime,
            correct = correct,
            accepted = accepted,
            modeId = modeId,
            dialogLineId = dialogLineId,
            accountID = accountId,
            quizStepId = quizStepId,
            spokenWord = spokenWord,
            itemResponseTime = itemResponseTime,
            audioUrl = audioUrl,
            sessionLineTimeKey = sessionLineTimeKey
        )
    }

    /**
     * A new Gson is built on every call, and registering the serializer for this exact class makes
     * Gson hand the whole object to it instead of reflecting over the fields.
     */
    fun toJsonString(): String {
        val builder = GsonBuilder()
            .registerTypeAdapter(SpokenQuizWordEventRequest::class.java, SpokenQuizWordEventSerializer())
            .create()
        return builder.toJson(this).toString()
    }
}
