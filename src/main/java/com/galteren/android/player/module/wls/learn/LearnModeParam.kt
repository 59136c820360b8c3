/*
 * Carries learn-mode ids and flags across a Parcel: writeToParcel writes three longs and then
 * three booleans, and CREATOR reads them back in that same order, so any new field must take the
 * same position on both sides.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Parcel
import android.os.Parcelable

data class LearnModeParam(
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var isLastActivity: Boolean,
    var isLastToComplete: Boolean,
    var forceDynamicMode: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeLong(unitId)
        dest.writeLong(courseId)
        // Booleans travel as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isLastActivity) 1 else 0)
        dest.writeInt(if (isLastToComplete) 1 else 0)
        dest.writeInt(if (forceDynamicMode) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<LearnModeParam> {
        override fun createFromParcel(parcel: Parcel): LearnModeParam {
            return LearnModeParam(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LearnModeParam?> {
            return arrayOfNulls(size)
        }
    }
}
