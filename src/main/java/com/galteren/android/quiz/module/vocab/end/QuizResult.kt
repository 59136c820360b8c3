/*
 * Holds a finished quiz's outcome and packs it into a Parcel by hand so it can travel in a Bundle.
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.galteren.android.quiz.module.vocab.end

import android.os.Parcel
import android.os.Parcelable

data class QuizResult(
    var isCompleted: Boolean = false,
    var wordListName: String = "",
    var correctCount: Int = 0,
    var itemCount: Int = 0,
    var hasTakenQuiz: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are stored as 1 or 0, and any nonzero value reads back as true.
            writeInt(if (isCompleted) 1 else 0)
            writeString(wordListName)
            writeInt(correctCount)
            writeInt(itemCount)
            writeInt(if (hasTakenQuiz) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<QuizResult> {
        override fun createFromParcel(parcel: Parcel): QuizResult {
            return with(parcel) {
                // Reads run in write order: completion flag, name, correct count, item count,
                // taken flag. Changing one order without the other assigns values to the wrong
                // fields.
                QuizResult(
                    isCompleted = readInt() != 0,
                    wordListName = readString()!!,
                    correctCount = readInt(),
                    itemCount = readInt(),
                    hasTakenQuiz = readInt() != 0
                )
            }
        }

        /**
         * Android uses this to build typed arrays when unparceling QuizResult arrays.
         */
        override fun newArray(size: Int): Array<QuizResult?> {
            return arrayOfNulls(size)
        }
    }
}
