/*
 * Holds one chat instruction's id and text as a Parcelable value, written and read as a long
 * followed by a string.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class ChatInstructionData(
    val id: Long,
    val text: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInstructionData> {
            // Reads id, then text, to match writeToParcel; a null text string throws because of
            // the non-null assertion.
            override fun createFromParcel(parcel: Parcel): ChatInstructionData = ChatInstructionData(
                id = parcel.readLong(),
                text = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<ChatInstructionData?> = arrayOfNulls(size)
        }
    }
}
