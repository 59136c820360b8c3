/*
 * Carries quiz settings (rank, selected and available study modes, max rank) through Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the nested Creator reads them
 * back in that same order.
 */
package com.galteren.android.quiz.module.vocab.settings.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.StudyModeData

data class QuizSettings(
        var rank: Int = 0,
        var studyMode: StudyModeData? = null,
        var studyModes: List<StudyModeData> = emptyList(),
        var maxRank: Int = 1000
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rank)
        dest.writeParcelable(studyMode, flags)
        // The count tells createFromParcel how many modes follow; two modes are written as 2, then
        // two parcelables.
        dest.writeInt(studyModes.size)
        studyModes.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(maxRank)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<QuizSettings> {
        override fun createFromParcel(parcel: Parcel): QuizSettings {
            val rank = parcel.readInt()
            // Reads must mirror the write order: rank, mode, count, modes, max rank. Any
            // reordering shifts every later field.
            val studyMode = parcel.readParcelable<StudyModeData>(QuizSettings::class.java.classLoader)
            val modeCount = parcel.readInt()
            val studyModes = ArrayList<StudyModeData?>(modeCount).apply {
                repeat(modeCount) {
                    add(parcel.readParcelable(QuizSettings::class.java.classLoader))
                }
            }
            val maxRank = parcel.readInt()
            @Suppress("UNCHECKED_CAST")
            return QuizSettings(rank, studyMode, studyModes as List<StudyModeData>, maxRank)
        }

        override fun newArray(size: Int): Array<QuizSettings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizSettings> = Creator()
    }
}
