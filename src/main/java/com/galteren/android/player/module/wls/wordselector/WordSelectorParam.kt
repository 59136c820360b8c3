/*
 * Carries the dialog, unit and course ids plus three flags for the word selector, so they can
 * travel inside a Bundle or Intent. It is written as three longs and then three ints. The Creator
 * must read them back in that same order.
 */
package com.galteren.android.player.module.wls.wordselector

import android.os.Parcel
import android.os.Parcelable

data class WordSelectorParam (
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeLong(unitId)
        dest.writeLong(courseId)
        // Each boolean is stored as 1 or 0, and any nonzero int is read back as true.
        dest.writeInt(if(isLastActivity) 1 else 0)
        dest.writeInt(if(isLastToComplete) 1 else 0)
        dest.writeInt(if(forceDynamicMode) 1 else 0)
    }

    class Creator : Parcelable.Creator<WordSelectorParam> {
        override fun createFromParcel(parcel: Parcel): WordSelectorParam {
            return WordSelectorParam(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WordSelectorParam?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordSelectorParam> = Creator()
    }

}
