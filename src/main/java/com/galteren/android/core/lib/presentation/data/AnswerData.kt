package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains answer data for user test
 * @property activityDataAnswerId - answer ID
 * @property activityDataQuestionId - question ID
 * @property sequence - answer sequence
 * @property correct - if answer is correct
 * @property answerText - text of the answer
 */
public class AnswerData(
    public var activityDataAnswerId: Long = 0L,
    public var activityDataQuestionId: Long = 0L,
    public var sequence: Int = 0,
    public var correct: Boolean = false,
    public var answerText: String = ""
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<AnswerData> {
        override fun createFromParcel(parcel: Parcel): AnswerData {
            return AnswerData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnswerData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Must mirror createFromParcel's order: long, long, int, int, string. answerText is non-null,
     * so the reader's !! holds.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(activityDataAnswerId)
        dest.writeLong(activityDataQuestionId)
        dest.writeInt(sequence)
        // correct is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (correct) 1 else 0)
        dest.writeString(answerText)
    }
}
