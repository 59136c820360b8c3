/*
 * Uses the same parcel layout as the builder view config: an Int flag followed by the load context
 * string, with the view name fixed in the constructor call.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

data class VocabLevelTestQuizViewConfig  (
    val allowResumeState: Boolean = false,
): QuizViewConfig("VocabLevelTestQuizViewConfig") {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (allowResumeState) 1 else 0)
        // loadContext is written last, so createFromParcel must read the Int flag before the
        // string.
        dest.writeString(loadContext)
    }

    class Creator : Parcelable.Creator<VocabLevelTestQuizViewConfig> {
        override fun createFromParcel(parcel: Parcel): VocabLevelTestQuizViewConfig {
            val allowResumeState = parcel.readInt() != 0
            // readString may return null, which is mapped to an empty string to fit the non-null
            // loadContext.
            return VocabLevelTestQuizViewConfig(allowResumeState).apply { loadContext = parcel.readString() ?: "" }
        }

        override fun newArray(size: Int): Array<VocabLevelTestQuizViewConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabLevelTestQuizViewConfig> = Creator()
    }
}
