/*
 * Carries one spoken word: its state, its trailing evaluations, its phonemes and its start and end
 * times, and flattens all of it into a Parcel. Each list is written as its size followed by its
 * items, and the private Parcel constructor reads them back in that same order. Any added field
 * must be written and read at the same position.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordState

class SpokenWordData(
    var spokenWordState: SpokenWordState = SpokenWordState.NONE,
    var trailingWordEvaluations: List<SpokenWordEvaluation> = emptyList(),
    var spokenPhonemes: List<SpokenPhonemeData> = emptyList(),
    var startTime: Long = 0L,
    var endTime: Long = 0L
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        spokenWordState = SpokenWordState.valueOf(parcel.readString()!!),
        trailingWordEvaluations = List(parcel.readInt()) {
            SpokenWordEvaluation.valueOf(parcel.readString()!!)
        },
        spokenPhonemes = List(parcel.readInt()) {
            SpokenPhonemeData.CREATOR.createFromParcel(parcel)
        },
        startTime = parcel.readLong(),
        endTime = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spokenWordState.name)
        parcel.writeInt(trailingWordEvaluations.size)
        trailingWordEvaluations.forEach { evaluation ->
            parcel.writeString(evaluation.name)
        }
        parcel.writeInt(spokenPhonemes.size)
        spokenPhonemes.forEach { phoneme ->
            phoneme.writeToParcel(parcel, flags)
        }
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpokenWordData> {
        override fun createFromParcel(parcel: Parcel): SpokenWordData = SpokenWordData(parcel)
        override fun newArray(size: Int): Array<SpokenWordData?> = arrayOfNulls(size)
    }
}
