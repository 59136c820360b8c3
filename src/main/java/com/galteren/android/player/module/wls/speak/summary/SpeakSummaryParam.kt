/*
 * Carries the speak-summary arguments across a Parcel. writeToParcel and createFromParcel must
 * handle the fields in exactly the same order, since the Parcel holds no field names.
 */
package com.galteren.android.player.module.wls.speak.summary

import android.os.Parcel
import android.os.Parcelable

data class SpeakSummaryParam(
    var dialogId: Long,
    var unitId: Long,
    var courseId: Long,
    var dialogTitle: String,
    var speakScore: Double,
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
    var forceDynamicMode: Boolean
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dialogId)
        dest.writeLong(unitId)
        dest.writeLong(courseId)
        dest.writeString(dialogTitle)
        dest.writeDouble(speakScore)
        // Booleans are written as 1 or 0, and on reading any nonzero value becomes true.
        dest.writeInt(if (isLastActivity) 1 else 0)
        dest.writeInt(if (isLastToComplete) 1 else 0)
        dest.writeInt(if (forceDynamicMode) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakSummaryParam> = object : Parcelable.Creator<SpeakSummaryParam> {

            override fun createFromParcel(source: Parcel): SpeakSummaryParam {
                return SpeakSummaryParam(
                    dialogId = source.readLong(),
                    unitId = source.readLong(),
                    courseId = source.readLong(),
                    dialogTitle = source.readString()!!,
                    speakScore = source.readDouble(),
                    isLastActivity = source.readInt() != 0,
                    isLastToComplete = source.readInt() != 0,
                    forceDynamicMode = source.readInt() != 0
                )
            }

            // newArray returns an array of nulls of the given size, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<SpeakSummaryParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
