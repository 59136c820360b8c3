/*
 * Wraps a LineData with an optional SpokenLineData and four UI flags, and makes the bundle
 * Parcelable by nesting each part's own parcel format. writeToParcel and createFromParcel must
 * mirror each other: LineData first, then a presence marker with an optional SpokenLineData, then
 * the four flags.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class SpeakLineData(
        var lineData: LineData,
        var spokenLineData: SpokenLineData? = null,
        var isSelected: Boolean = false,
        var isLocked: Boolean = false,
        var hasProgress: Boolean = false,
        var addedToSentences: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        lineData.writeToParcel(parcel, flags)
        // A null spokenLineData is written as a lone 0. Otherwise a 1 comes before its contents,
        // which tells the reader whether to parse a SpokenLineData before the flags.
        if (spokenLineData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            spokenLineData!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        parcel.writeInt(if (hasProgress) 1 else 0)
        parcel.writeInt(if (addedToSentences) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SpeakLineData> = object : Parcelable.Creator<SpeakLineData> {

                // Arguments are evaluated in source order, so the reads follow the write order.
                // When the marker is 0, the next int read is isSelected.
                override fun createFromParcel(parcel: Parcel) = SpeakLineData(
                        lineData = LineData.CREATOR.createFromParcel(parcel),
                        spokenLineData = if (parcel.readInt() == 0) null else SpokenLineData.CREATOR.createFromParcel(parcel),
                        isSelected = parcel.readInt() != 0,
                        isLocked = parcel.readInt() != 0,
                        hasProgress = parcel.readInt() != 0,
                        addedToSentences = parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<SpeakLineData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
