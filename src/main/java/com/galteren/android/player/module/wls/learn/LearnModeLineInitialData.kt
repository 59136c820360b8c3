/*
 * Holds what is needed to set up one learn-mode line: a word adapter, two subtitle flags, the
 * user's input entries and a translation. It can also write all of this into a Parcel and read it
 * back. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * adapter, both flags, an entry count followed by that many entries, then the translation.
 */
package com.galteren.android.player.module.wls.learn

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.player.module.wls.learn.adapter.LearnModeWordAdapter

data class LearnModeLineInitialData(
        val adapter: LearnModeWordAdapter,
        val showSubtitle: Boolean,
        val showNativeSubtitle: Boolean,
        val userInputData: ArrayList<UserInputData>,
        val translation: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        adapter.writeToParcel(parcel, flags)
        // Booleans are written as ints, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        parcel.writeInt(if (showSubtitle) 1 else 0)
        parcel.writeInt(if (showNativeSubtitle) 1 else 0)
        // The size goes first so the reader knows how many entries follow; an empty list writes
        // just 0.
        parcel.writeInt(userInputData.size)
        userInputData.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeString(translation)
    }

    companion object CREATOR : Parcelable.Creator<LearnModeLineInitialData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LearnModeLineInitialData {
            // The adapter is read first because writeToParcel wrote it first.
            val adapter = LearnModeWordAdapter.CREATOR.createFromParcel(parcel)
            val showSubtitle = parcel.readInt() != 0
            val showNativeSubtitle = parcel.readInt() != 0
            val userInputSize = parcel.readInt()
            val userInputData = ArrayList<UserInputData>(userInputSize)
            for (i in 0 until userInputSize) {
                // Elements are added as read, including null entries
                (userInputData as ArrayList<UserInputData?>).add(parcel.readParcelable(LearnModeLineInitialData::class.java.classLoader))
            }

            // The translation is always written as a non-null String, so the !! holds when this
            // parcel came from writeToParcel.
            val translation = parcel.readString()!!
            return LearnModeLineInitialData(adapter, showSubtitle, showNativeSubtitle, userInputData, translation)
        }

        override fun newArray(size: Int): Array<LearnModeLineInitialData?> {
            return arrayOfNulls(size)
        }
    }
}
