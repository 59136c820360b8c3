/*
 * Lists study mode kinds, each with a numeric id and a lowercase string that toString returns, so
 * SEQUENTIAL prints as "sequential". Parceling writes only the constant's name, such as "REVIEW",
 * and CREATOR turns it back with valueOf, which throws on an unknown name.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

enum class StudyModeType(val id: Long, private val type: String) : Parcelable {
    SEQUENTIAL(2, "sequential"),
    REVIEW(4, "review");

    override fun toString(): String {
        return type
    }

    companion object CREATOR : Parcelable.Creator<StudyModeType> {
        override fun createFromParcel(parcel: Parcel): StudyModeType {
            return StudyModeType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<StudyModeType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }
}
