/*
 * Holds one spoken line's scores, word-error figures, status codes and recording links as a
 * mutable data class that can be passed between Android components through a Parcel. writeToParcel
 * writes all nineteen fields in constructor order, and CREATOR's createFromParcel reads them back
 * in that same order by type, so the two lists must change together. Percentage and the good and
 * bad flags are recomputed from score on every read rather than stored.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.ProgressStatus
import com.galteren.android.core.lib.enums.SpokenLineStatus

/**
 * Every field has a default, so an empty instance has zero ids and scores, blank strings, and the
 * NONE and NOT_STARTED status codes.
 */
data class SpokenLineData(
    var spokenLineId: Long = 0,
    var dialogLineId: Long = 0,
    var dialogLineType: String = "",
    var grade: String = "",
    var linePoints: Int = 0,
    var maxPoints: Int = 0,
    var score: Double = 0.0,
    var nativeness: Double = 0.0,
    var deletionWords: Double = 0.0,
    var insertionWords: Double = 0.0,
    var substitutionWords: Double = 0.0,
    var status: Int = SpokenLineStatus.NONE.value,
    var progressStatus: Int = ProgressStatus.NOT_STARTED.id,
    var recognitionResultXmlURL: String = "",
    var audioURL: String = "",
    var startTime: Long = 0,
    var endTime: Long = 0,
    var sessionTimeKey: String = "",
    var activityProgressId: Long = 0
) : Parcelable {
    /**
     * Scales score to a whole percent, truncating toward zero, so a score of 0.856 gives 85.6 and
     * then 85.
     */
    val percentage: Int
        get() = (score * 100).toInt()

    /**
     * The cut-off is inclusive, so a percentage of exactly 80 counts as good.
     */
    val isGood: Boolean
        get() = percentage >= 80

    /**
     * A percentage from 30 to 79 is neither good nor bad.
     */
    val isBad: Boolean
        get() = percentage < 30

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which the Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpokenLineData> = object : Parcelable.Creator<SpokenLineData> {
            // Arguments are positional and must follow the write order; the !! on each string
            // throws if a null string was read.
            override fun createFromParcel(source: Parcel): SpokenLineData {
                return SpokenLineData(
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<SpokenLineData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is unused; each value goes out exactly as stored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(spokenLineId)
        dest.writeLong(dialogLineId)
        dest.writeString(dialogLineType)
        dest.writeString(grade)
        dest.writeInt(linePoints)
        dest.writeInt(maxPoints)
        dest.writeDouble(score)
        dest.writeDouble(nativeness)
        dest.writeDouble(deletionWords)
        dest.writeDouble(insertionWords)
        dest.writeDouble(substitutionWords)
        dest.writeInt(status)
        dest.writeInt(progressStatus)
        dest.writeString(recognitionResultXmlURL)
        dest.writeString(audioURL)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(sessionTimeKey)
        dest.writeLong(activityProgressId)
    }
}
