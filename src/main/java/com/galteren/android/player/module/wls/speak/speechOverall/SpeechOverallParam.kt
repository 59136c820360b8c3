/*
 * Holds a speech score, a nativeness value and three word-error values, all nullable and
 * defaulting to 0.0, and writes them to a Parcel by hand. writeToParcel writes each field in a
 * fixed order as an int flag (0 for null, 1 for present), followed by the double only when the
 * field is present. createFromParcel reads the flags and doubles back in that same order, so
 * changing the order on one side without the other would assign values to the wrong fields.
 */
package com.galteren.android.player.module.wls.speak.speechOverall

import android.os.Parcel
import android.os.Parcelable

data class SpeechOverallParam @JvmOverloads constructor(
    var score: Double? = 0.0,
    var nativeness: Double? = 0.0,
    var deletionWords: Double?  = 0.0,
    var insertionWords: Double? = 0.0,
    var substitutionWords: Double? = 0.0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
            if (null == score) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(score!!)
        }

        if (null == nativeness) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(nativeness!!)
        }

        if (null == deletionWords) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(deletionWords!!)
        }

        if (null == insertionWords) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(insertionWords!!)
        }

        if (null == substitutionWords) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(substitutionWords!!)
        }
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeechOverallParam> {
        override fun createFromParcel(parcel: Parcel): SpeechOverallParam {
            return SpeechOverallParam(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        /**
         * The framework uses this to create typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SpeechOverallParam?> {
            return arrayOfNulls(size)
        }
    }
}
