/*
 * Carries watch mode's dialog, unit and course ids and two last-activity flags, and can be written
 * to a Parcel and rebuilt from one.
 */
package com.galteren.android.player.module.wls.watch

import android.os.Parcel
import android.os.Parcelable

data class WatchModeParam(
    var dialogId: Long,
    var unitId: Long = 0L,
    var courseId: Long = 0L,
    var isLastActivity: Boolean = false,
    var isLastToComplete: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. Booleans are written as
     * 1 or 0 ints and read back as != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(dialogId)
            writeLong(unitId)
            writeLong(courseId)
            writeInt(if (isLastActivity) 1 else 0)
            writeInt(if (isLastToComplete) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<WatchModeParam> {
        override fun createFromParcel(source: Parcel): WatchModeParam {
            return WatchModeParam(
                source.readLong(), source.readLong(), source.readLong(), source.readInt() != 0,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WatchModeParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable runtime looks up by
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WatchModeParam> = Creator()
    }
}
