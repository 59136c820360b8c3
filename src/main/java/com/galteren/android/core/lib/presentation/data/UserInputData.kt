/*
 * One user input at a placement, with correctness and submission flags and an optional associated
 * word, made Parcelable so it can be passed in a Parcel.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class UserInputData(
    var placement: Int = 0,
    var input: String = "",
    var correct: Boolean = false,
    var submitted: Boolean = false,
    var assocWord: WordData? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Booleans are written as the ints 1 or 0, and the write order must match createFromParcel,
     * which reads the fields by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(placement)
        dest.writeString(input)
        dest.writeInt(if (correct) 1 else 0)
        dest.writeInt((if (submitted) 1 else 0))
        // An int flag comes before the optional word so the reader knows whether WordData follows:
        // 0 means null, and nothing more is written.
        if (assocWord == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            assocWord!!.writeToParcel(dest, flags)
        }
    }

    companion object {
        private const val TAG = "UserInputData"

        @JvmField
        val CREATOR: Parcelable.Creator<UserInputData> = object : Parcelable.Creator<UserInputData> {
            override fun createFromParcel(parcel: Parcel): UserInputData {
                return UserInputData(
                    placement = parcel.readInt(),
                    input = parcel.readString()!!,
                    correct = parcel.readInt() != 0,
                    submitted = parcel.readInt() != 0,
                    assocWord = if (parcel.readInt() == 0) null else WordData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UserInputData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
