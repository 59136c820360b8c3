/*
 * Holds one goal's mutable fields and makes them Parcelable, so a goal can be passed in a Bundle
 * or Intent. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class GoalData(
    var goalId: Long = 0,

    var summary: String = "",

    var isCourseEnabled: Boolean = false,

    var description: String = "",

    var isVideoEnabled: Boolean = false,

    var isPrivate: Boolean = false,

    var title: String = "",

    var skillGoal: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in exactly
     * this sequence. Adding or reordering a field needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(goalId)
        parcel.writeString(summary)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isCourseEnabled) 1 else 0)
        parcel.writeString(description)
        parcel.writeInt(if (isVideoEnabled) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(title)
        parcel.writeInt(if (skillGoal) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<GoalData> {
        /**
         * The string reads are asserted non-null. This holds because the properties are non-null
         * Strings, so writeToParcel never writes null for them.
         */
        override fun createFromParcel(parcel: Parcel) = GoalData(
            goalId = parcel.readLong(),
            summary = parcel.readString()!!,
            isCourseEnabled = parcel.readInt() != 0,
            description = parcel.readString()!!,
            isVideoEnabled = parcel.readInt() != 0,
            isPrivate = parcel.readInt() != 0,
            title = parcel.readString()!!,
            skillGoal = parcel.readInt() != 0
        )
        override fun newArray(size: Int) = arrayOfNulls<GoalData>(size)
    }
}
