/*
 * Carries five word-related Long ids and makes them Parcelable. The ids are written and read as
 * longs in one fixed order.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

class LegacyWordData(
    val wordAdapterId: Long = 0,
    val wordId: Long = 0,
    val wordHeadId: Long = 0,
    val wordInstanceId: Long = 0,
    val wordRootId: Long = 0
)  : Parcelable {
    /**
     * This order is the contract with createFromParcel. The parcel holds no field names, so
     * swapping two writes would silently exchange the ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(wordAdapterId)
        parcel.writeLong(wordId)
        parcel.writeLong(wordHeadId)
        parcel.writeLong(wordInstanceId)
        parcel.writeLong(wordRootId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LegacyWordData> {
        override fun createFromParcel(parcel: Parcel): LegacyWordData {
            return LegacyWordData(
                wordAdapterId = parcel.readLong(),
                wordId = parcel.readLong(),
                wordHeadId = parcel.readLong(),
                wordInstanceId = parcel.readLong(),
                wordRootId = parcel.readLong()
            )
        }

        /**
         * Supplies null-filled arrays for parcel code that unpacks arrays of this type.
         */
        override fun newArray(size: Int): Array<LegacyWordData?> {
            return arrayOfNulls(size)
        }
    }
}
