/*
 * Carries the details of a reported translation or transcript line between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the same nine fields in the
 * same order, or every field after a mismatch is read wrongly. The companion CREATOR exposes the
 * Creator for the framework's lookup.
 */
package com.galteren.android.player.module.wls.word.data

import android.os.Parcel
import android.os.Parcelable

data class ReportTranslationData(
    val isTranscript: Boolean = false,
    val translationSourceId: Int = 0,
    val wordId: Long = .0.toLong(),
    val translation: String = "",
    val label: String = "",
    val lineId: Long = .0.toLong(),
    val transcript: String = "",
    val dialogId: Long = .0.toLong(),
    val dialogTitle: String
    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as 1 or 0; createFromParcel treats any nonzero Int as true.
        dest.writeInt(
            if (isTranscript) 1 else 0
        )
        dest.writeInt(translationSourceId)
        dest.writeLong(wordId)
        dest.writeString(translation)
        dest.writeString(label)
        dest.writeLong(lineId)
        dest.writeString(transcript)
        dest.writeLong(dialogId)
        dest.writeString(dialogTitle)
    }

    class Creator : Parcelable.Creator<ReportTranslationData> {

        override fun createFromParcel(parcel: Parcel): ReportTranslationData =
            with(parcel) {
                // Each string is read with !!, so a parcel holding a null string throws here.
                ReportTranslationData(
                    isTranscript = readInt() != 0,
                    translationSourceId = readInt(),
                    wordId = readLong(),
                    translation = readString()!!,
                    label = readString()!!,
                    lineId = readLong(),
                    transcript = readString()!!,
                    dialogId = readLong(),
                    dialogTitle = readString()!!
                )
            }

        override fun newArray(size: Int): Array<ReportTranslationData?> =
            arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportTranslationData> = Creator()
    }

}
