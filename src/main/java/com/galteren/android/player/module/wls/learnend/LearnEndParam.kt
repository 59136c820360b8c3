/*
 * Holds dialog, unit and course ids, a score, a title and three flags, and packs them into a
 * Parcel by hand. writeToParcel writes the fields in a fixed order and Creator reads them back in
 * that same order, with each Boolean stored as an Int of 1 or 0. The two sequences must be changed
 * together, or fields will be read into the wrong properties.
 */
package com.galteren.android.player.module.wls.learnend

import android.os.Parcel
import android.os.Parcelable

data class LearnEndParam(
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var score: Int,
    var title: String = "",
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean,
) : Parcelable {

    class Creator : Parcelable.Creator<LearnEndParam> {
        override fun createFromParcel(parcel: Parcel): LearnEndParam {
            return LearnEndParam(
                dialogId = parcel.readLong(),
                unitId = parcel.readLong(),
                courseId = parcel.readLong(),
                score = parcel.readInt(),
                title = parcel.readString()!!,
                isLastActivity = parcel.readInt() != 0,
                isLastToComplete = parcel.readInt() != 0,
                forceDynamicMode = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<LearnEndParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnEndParam> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeLong(unitId)
        dest.writeLong(courseId)
        dest.writeInt(score)
        dest.writeString(title)
        dest.writeInt(if (isLastActivity) 1 else 0)
        dest.writeInt(if (isLastToComplete) 1 else 0)
        dest.writeInt(if (forceDynamicMode) 1 else 0)
    }

}
