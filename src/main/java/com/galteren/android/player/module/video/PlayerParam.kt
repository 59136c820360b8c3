/*
 * Holds three Long ids, a title and three flags, and flattens them into an Android Parcel and
 * rebuilds them from it; both directions must use the same field order.
 */
package com.galteren.android.player.module.video

import android.os.Parcel
import android.os.Parcelable

data class PlayerParam @JvmOverloads constructor(
    var dialogId: Long,
    var unitId: Long = 0,
    var courseId: Long = 0,
    var title: String = "",
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean = false
) : Parcelable {
    /**
     * Fields are written positionally with no tags, so adding or reordering one means changing
     * createFromParcel too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dialogId)
        parcel.writeLong(unitId)
        parcel.writeLong(courseId)
        parcel.writeString(title)
        // Flags travel as Int 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isLastActivity) 1 else 0)
        parcel.writeInt(if (isLastToComplete) 1 else 0)
        parcel.writeInt(if (forceDynamicMode) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayerParam> {
        override fun createFromParcel(parcel: Parcel): PlayerParam {
            // Reads match writeToParcel's order; title's !! throws if the parcel holds a null
            // string.
            return PlayerParam(
                dialogId = parcel.readLong(),
                unitId = parcel.readLong(),
                courseId = parcel.readLong(),
                title = parcel.readString()!!,
                isLastActivity = parcel.readInt() != 0,
                isLastToComplete = parcel.readInt() != 0,
                forceDynamicMode = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlayerParam?> {
            return arrayOfNulls(size)
        }
    }
}
