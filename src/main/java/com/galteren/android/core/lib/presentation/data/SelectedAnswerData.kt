/*
 * Carries one answered question as a Parcelable so it can be put in a Bundle or Intent.
 * writeToParcel and CREATOR must read and write the six fields in the same order.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

class SelectedAnswerData(
        var activityId: Long = 0,
        var questionId: Long = 0,
        var selectedAnswerId: Long = 0,

        var correct: Boolean = false,
        var accountId: Long = 0,
        var eventTime: Long = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. createFromParcel reads the longs and the int in
     * exactly this sequence, so reordering either side corrupts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(activityId)
        parcel.writeLong(questionId)
        parcel.writeLong(selectedAnswerId)
        // Booleans are written as 1 or 0, and any non-zero int is read back as true.
        parcel.writeInt(if (correct) 1 else 0)
        parcel.writeLong(accountId)
        parcel.writeLong(eventTime)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectedAnswerData> = object : Parcelable.Creator<SelectedAnswerData> {

                override fun createFromParcel(parcel: Parcel) = SelectedAnswerData(
                        activityId = parcel.readLong(),
                        questionId = parcel.readLong(),
                        selectedAnswerId = parcel.readLong(),
                        correct = parcel.readInt() != 0,
                        accountId = parcel.readLong(),
                        eventTime = parcel.readLong()
                )

                override fun newArray(size: Int): Array<SelectedAnswerData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
