/*
 * Holds one test question with its answers, optional selected answer and chat instruction groups,
 * and implements Parcelable by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so any added, removed or
 * reordered field must change both methods together. Lists are stored as a count followed by each
 * element, and the nullable selected answer as a 0/1 flag followed by its body.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class TestQuestionData(
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var question: String = "",
    var activityId: Long = 0,
    var chatEnabled: Boolean = false,
    var shortQuestionText: String = "",
    var questionText: String = "",
    var questionCompletionUserResponseCount: Int = 0,
    var translatedQuestionText: String = "",
    var answers: List<AnswerData> = emptyList(),
    var selectedAnswer: SelectedAnswerData? = null,
    var chatInstructionGroups: List<ChatInstructionGroupData> = emptyList()
) : Parcelable {

    /**
     * Falls back to questionText when the short text is empty or only whitespace, e.g. a
     * shortQuestionText of "  " yields questionText.
     */
    val displayQuestion: String
        get() = if (shortQuestionText.isBlank()) {
            questionText
        } else {
            shortQuestionText
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(activityDataQuestionId)
        writeInt(sequence)
        writeString(question)
        writeLong(activityId)
        // Parcel has no boolean writer here, so the flag is stored as 1 or 0; the reader treats
        // any nonzero value as true.
        writeInt((if (chatEnabled) 1 else 0))
        writeString(shortQuestionText)
        writeString(questionText)
        writeInt(questionCompletionUserResponseCount)
        writeString(translatedQuestionText)
        // The count lets the reader know how many AnswerData entries follow before the
        // selected-answer flag.
        writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(dest, flags)
        }
        // The 0 flag tells the reader to produce null and read no body; 1 means a
        // SelectedAnswerData body follows.
        if (selectedAnswer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            selectedAnswer!!.writeToParcel(dest, flags)
        }
        writeInt(chatInstructionGroups.size)
        chatInstructionGroups.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TestQuestionData> = Creator()
    }

    class Creator : Parcelable.Creator<TestQuestionData> {

        override fun createFromParcel(parcel: Parcel): TestQuestionData {
            val activityDataQuestionId = parcel.readLong()
            val sequence = parcel.readInt()
            val question = parcel.readString()
            // Kotlin evaluates named arguments in the order written, so these reads must stay in
            // the same order as writeToParcel.
            return TestQuestionData(
                activityDataQuestionId = activityDataQuestionId,
                sequence = sequence,
                question = question!!,
                activityId = parcel.readLong(),
                chatEnabled = parcel.readInt() != 0,
                shortQuestionText = parcel.readString()!!,
                questionText = parcel.readString()!!,
                questionCompletionUserResponseCount = parcel.readInt(),
                translatedQuestionText = parcel.readString()!!,
                answers =
                ArrayList<AnswerData>()
                    .apply {
                        // Reads the stored count and parses that many AnswerData entries; a count
                        // of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(
                                AnswerData.CREATOR.createFromParcel(parcel)
                            )
                        }
                    },
                selectedAnswer = if (parcel.readInt() == 0) {
                    null
                } else {
                    SelectedAnswerData.CREATOR.createFromParcel(parcel)
                },
                chatInstructionGroups =
                ArrayList<ChatInstructionGroupData>()
                    .apply {
                        repeat(parcel.readInt()) {
                            add(
                                ChatInstructionGroupData.CREATOR.createFromParcel(parcel)
                            )
                        }
                    }
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<TestQuestionData?> {
            return arrayOfNulls(size)
        }
    }
}
