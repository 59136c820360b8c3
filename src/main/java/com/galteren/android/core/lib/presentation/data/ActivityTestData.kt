/*
 * Carries a test activity and its questions between Android components as a Parcelable;
 * writeToParcel emits fields in a fixed order, and the creator must read them back in exactly that
 * order.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

public data class ActivityTestData(
    public var activityId: Long = 0L,
    public var title: String = "",
    public var activityTypeId: Long = 0L,
    public var activityTypeVariantId: Int = 0,
    public var dialogId: Long = 0L,
    public var testQuestions: List<TestQuestionData> = listOf()
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<ActivityTestData> {
        override fun createFromParcel(parcel: Parcel): ActivityTestData {
            return ActivityTestData(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                List(parcel.readInt()) {
                    // The count read just before decides how many question records follow; for 3
                    // questions, three records are read in turn.
                    TestQuestionData.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ActivityTestData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(activityId)
        dest.writeString(title)
        dest.writeLong(activityTypeId)
        dest.writeInt(activityTypeVariantId)
        dest.writeLong(dialogId)
        // The question count goes first so createFromParcel knows how many question records to
        // read back.
        dest.writeInt(testQuestions.size)
        testQuestions.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
