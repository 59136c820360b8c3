/*
 * Holds one phoneme's label, sequence and two enum results, and flattens it into an Android
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * because a Parcel carries no field names. CREATOR is how the framework, and SpokenWordData,
 * rebuild it.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.SpokenPhonemeEvaluation
import com.galteren.android.core.lib.enums.SpokenPhonemeStatus

data class SpokenPhonemeData(
    var label: String = "",
    var sequence: Int = 0,
    var status: SpokenPhonemeStatus = SpokenPhonemeStatus.NONE,
    var evaluation: SpokenPhonemeEvaluation = SpokenPhonemeEvaluation.NONE
) : Parcelable {
    /**
     * Enums travel by constant name, so valueOf throws if the name is not a constant of the
     * current enum.
     */
    constructor(parcel: Parcel) : this(
        label = parcel.readString()!!,
        sequence = parcel.readInt(),
        status = SpokenPhonemeStatus.valueOf(parcel.readString()!!),
        evaluation = SpokenPhonemeEvaluation.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(sequence)
        parcel.writeString(status.name)
        parcel.writeString(evaluation.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SpokenPhonemeData> {
        override fun createFromParcel(parcel: Parcel): SpokenPhonemeData = SpokenPhonemeData(parcel)
        override fun newArray(size: Int): Array<SpokenPhonemeData?> = arrayOfNulls(size)
    }
}
