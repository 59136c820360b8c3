package com.galteren.android.core.newarchitecture.data.source.service.request

import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.util.ECStringUtils
import com.galteren.android.core.util.VocabBuilderConstants
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Request for the Typed Quiz Word Event service
 * @param dialogLineId (Long) id of the dialog line of the first quiz example
 * @param correct (String) "true" when the typed answer matches the word, ignoring case
 * @param quizStepId (Long)
 * @param arrivalID (String)
 * @param sessionTimeKey (String) current time formatted as "yyyyMMddHHmmssSSS"
 * @param type (String) vocab builder word type
 * @param activitySessionID (String)
 * @param activityID (Long)
 * @param accountID (Long) Id of the user
 * @param typedAnswer (String) text typed by the user to answer the word quiz
 * @param modeId (Long)
 * @param eventTime (String) yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
 * @param word (WordEventRequest)
 * @param activityTypeID (Long)
 * @param itemResponseTime (Long) Duration of the quiz item
 * */
data class TypedQuizWordEventRequest(
    @SerializedName("dialogLineId")
    val dialogLineId: Long = 0,
    @SerializedName("correct")
    val correct: String = "",
    @SerializedName("quizStepId")
    val quizStepId: Long = 0,
    @SerializedName("arrivalID")
    val arrivalID: String = "",
    @SerializedName("sessionTimeKey")
    val sessionTimeKey: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("activitySessionID")
    val activitySessionID: String = "",
    @SerializedName("activityID")
    val activityID: Long = 0,
    @SerializedName("accountID")
    val accountID: Long = 0,
    @SerializedName("typedAnswer")
    val typedAnswer: String = "",
    @SerializedName("modeId")
    val modeId: Long = 0,
    @SerializedName("eventTime")
    val eventTime: String = "",
    @SerializedName("word")
    val word: WordEventRequest = WordEventRequest(),
    @SerializedName("activityTypeID")
    val activityTypeID: Long = 0,
    @SerializedName("itemResponseTime")
    val itemResponseTime: Long = 0
) {
    fun toJsonString(): String {
        // Gson names each JSON key from @SerializedName, so renaming a Kotlin property keeps the
        // wire format.
        val gson = Gson()
        return gson.toJson(this).toString()
    }

    /**
     * Reads none of the receiver's own fields, so any instance, even a default one, can build the
     * request; arguments left out keep their defaults of 0 or "".
     */
    fun toTypedWordEventRequest(
        quiz: QuizWordModel? = null,
        accountId: Long = 0,
        quizStepId: Long = 0,
        typedAnswer: String = "",
        itemResponseTime: Long = 0,
        activityId: Long = 0,
        activityTypeId: Long = 0,
        arrivalId: String = "",
        activitySessionId: String = ""
    ): TypedQuizWordEventRequest {
        // Quiz must be non-null and its first example must be a DialogLineModel, or this throws;
        // only that first example is used.
        val word = (quiz!!.examples[0] as DialogLineModel).word
        val dialog = quiz.examples[0] as DialogLineModel

        // common data
        val type = VocabBuilderConstants.Type.TYPE_WORD.value
        // The 'Z' is quoted, so it is written as a literal letter rather than derived from a time
        // zone.
        val eventTime = ECStringUtils.formatLongToDate(
            Date().time,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        )
        // Case-insensitive match sent as the text "true" or "false", e.g. "Apple" typed for
        // "apple" gives "true".
        val correct = word.orthography.equals(typedAnswer, true).toString()
        // Takes its own Date(), so it can differ by a few milliseconds from eventTime; the result
        // is always 17 digits.
        val sessionTimeKey = ECStringUtils.formatLongToDate(
            Date().time,
            "yyyyMMddHHmmssSSS"
        )

        return TypedQuizWordEventRequest(
            type = type,
            activityID = activityId,
            accountID = accountId,
            typedAnswer = typedAnswer,
            modeId = quiz.modeId,
            eventTime = eventTime,
            word = WordEventRequest(
                wordInstanceID = word.wordInstanceId,
                wordRootID = word.wordRootId,
                wordRootDefinitionID = word.wordRootDefinitionId,
                wordHeadID = word.wordHeadId
            ),
            activityTypeID = activityTypeId,
            activitySessionID = activitySessionId,
            arrivalID = arrivalId,
            itemResponseTime = itemResponseTime,
            sessionTimeKey = sessionTimeKey,
            correct = correct,
            dialogLineId = dialog.dialogLineId,
            quizStepId = quizStepId
        )
    }
}
