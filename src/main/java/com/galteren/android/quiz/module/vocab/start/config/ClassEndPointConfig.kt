/*
 * Carries a class id, a word list type id, two id lists and a reaccess flag through an Android
 * Parcel. The endpoint name and activity ids are fixed in the base class call and are never
 * parceled. writeToParcel and Creator.createFromParcel must write and read the same fields in the
 * same order, because a Parcel stores no field names.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

data class ClassEndPointConfig(
    val classId: Long = 0,
    val wordListTypeId: Long = 0,
    val classWordListTypeIds: List<Long> = listOf(),
    val vocabBuilderModeIds: List<Long> = listOf(),
    var isReaccessed: Boolean = false,
) : EndPointConfig("ClassEndPointConfig", activityId = 18335, activityTypeId = 50) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(classId)
        dest.writeLong(wordListTypeId)
        // Each list is written as its count followed by its elements, so [7, 9] becomes 2, 7, 9,
        // and an empty list writes only 0.
        dest.writeInt(classWordListTypeIds.size)
        classWordListTypeIds.forEach {
            dest.writeLong(it)
        }
        dest.writeInt(vocabBuilderModeIds.size)
        vocabBuilderModeIds.forEach {
            dest.writeLong(it)
        }
        // The Boolean is stored as an Int, 1 or 0, and any non-zero value reads back as true.
        dest.writeInt(if (isReaccessed) 1 else 0)
    }

    class Creator : Parcelable.Creator<ClassEndPointConfig> {
        override fun createFromParcel(parcel: Parcel): ClassEndPointConfig {
            val classId  = parcel.readLong()
            val wordListTypeId = parcel.readLong()
            val classWordListTypeIds = mutableListOf<Long>()
            // The count is read once, when the range is built, and that many Longs are then read.
            for (i in 0 until parcel.readInt()) {
                classWordListTypeIds.add(parcel.readLong())
            }
            val vocabBuilderModeIds = mutableListOf<Long>()
            for (i in 0 until parcel.readInt()) {
                vocabBuilderModeIds.add(parcel.readLong())
            }
            val isReaccessed = parcel.readInt() != 0
            return ClassEndPointConfig(classId, wordListTypeId, classWordListTypeIds, vocabBuilderModeIds, isReaccessed)
        }

        override fun newArray(size: Int): Array<ClassEndPointConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassEndPointConfig> = Creator()
    }
}
