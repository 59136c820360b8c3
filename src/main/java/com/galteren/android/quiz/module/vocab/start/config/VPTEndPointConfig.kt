/*
 * Parcels a class id and a class exam id as two Longs. The endpoint name and activity ids are
 * fixed constants passed to the base class and are never parceled.
 */
package com.galteren.android.quiz.module.vocab.start.config

import android.os.Parcel
import android.os.Parcelable

data class VPTEndPointConfig(
    val classId: Long = 0,
    val classExamId: Long = 0
): EndPointConfig("VPTEndPointConfig", activityId = 20487, activityTypeId = 42) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(classId)
        dest.writeLong(classExamId)
    }

    class Creator : Parcelable.Creator<VPTEndPointConfig> {
        override fun createFromParcel(parcel: Parcel): VPTEndPointConfig {
            // Reads must follow the write order, classId before classExamId. Since both values are
            // Longs, swapping them would exchange the two values without any error.
            val classId = parcel.readLong()
            val classExamId = parcel.readLong()
            return VPTEndPointConfig(classId, classExamId)
        }

        override fun newArray(size: Int): Array<VPTEndPointConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VPTEndPointConfig> = Creator()
    }
}
