/*
 * Parcels a resume flag and the inherited, mutable load context. The view name is a constant given
 * to the base class.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

/**
 * allowResumeState and loadContext are written; name comes from the constructor argument.
 */
data class VocabBuilderQuizViewConfig(
    val allowResumeState: Boolean = false,
): QuizViewConfig("VocabBuilderQuizViewConfig") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (allowResumeState) 1 else 0)
        dest.writeString(loadContext)
    }

    class Creator : Parcelable.Creator<VocabBuilderQuizViewConfig> {
        override fun createFromParcel(parcel: Parcel): VocabBuilderQuizViewConfig {
            val allowResumeState = parcel.readInt() != 0
            // loadContext is not a constructor parameter, so it is assigned after construction,
            // and a null string from the parcel becomes empty. Because it is inherited, it is also
            // left out of this data class's equals, hashCode and copy.
            return VocabBuilderQuizViewConfig(allowResumeState).apply { loadContext = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int): Array<VocabBuilderQuizViewConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabBuilderQuizViewConfig> = Creator()
    }
}
