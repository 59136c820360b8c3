/*
 * Parcels a list of class ids. The base class name and activity ids are fixed in the constructor
 * call and are not parceled.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

data class RecommendedThumbEndPointConfig(
    val classIds: List<Long> = listOf(),
): EndPointConfig("RecommendedThumbEndPointConfig", activityId = 18335, activityTypeId = 50) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as a count and then each Long, so an empty list writes just 0.
        // createFromParcel rebuilds the list by reading that count first.
        dest.writeInt(classIds.size)
        classIds.forEach {
            dest.writeLong(it)
        }
    }

    class Creator : Parcelable.Creator<RecommendedThumbEndPointConfig> {
        override fun createFromParcel(parcel: Parcel): RecommendedThumbEndPointConfig {
            val classIds = mutableListOf<Long>()
            for (i in 0 until parcel.readInt()) {
                classIds.add(parcel.readLong())
            }

            return RecommendedThumbEndPointConfig(classIds)
        }

        override fun newArray(size: Int): Array<RecommendedThumbEndPointConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedThumbEndPointConfig> = Creator()
    }
}
