/*
 * Holds one study mode's id, names, description, flags and retry delay, and flattens it into a
 * Parcel. The optional studyModeType is written behind an int marker: 0 for null, or 1 followed by
 * the enum's own parcel data. The Parcel constructor must read the same fields in the same order.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class StudyModeData(
    val id: Long = -1,
    val name: String = "",
    val studyModeType: StudyModeType? = null,
    val displayName: String = "",
    val description: String = "",
    val isActive: Boolean = false,
    val isFallback: Boolean = false,
    val retryAfterSeconds: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        name = parcel.readString()!!,
        studyModeType = if (parcel.readInt() == 0) {
            null
        } else {
            StudyModeType.CREATOR.createFromParcel(parcel)
        },
        displayName = parcel.readString()!!,
        description = parcel.readString()!!,
        isActive = parcel.readInt() != 0,
        isFallback = parcel.readInt() != 0,
        retryAfterSeconds = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        studyModeType.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(displayName)
        parcel.writeString(description)
        // true is written as 1, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isFallback) 1 else 0)
        parcel.writeInt(retryAfterSeconds)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StudyModeData> {
        override fun createFromParcel(parcel: Parcel): StudyModeData {
            return StudyModeData(parcel)
        }

        override fun newArray(size: Int): Array<StudyModeData?> {
            return arrayOfNulls(size)
        }
    }
}
