/*
 * Parcelable holder for a topic's id, name and dialog id, so it can be passed through an Android
 * Parcel.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

class TopicData(
    var topicId: Long = 0,
    var name: String = "",
    var dialogId: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written as topicId, name, dialogId, and createFromParcel must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(topicId)
        dest.writeString(name)
        dest.writeLong(dialogId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopicData> = object : Parcelable.Creator<TopicData> {
            override fun createFromParcel(parcel: Parcel): TopicData {
                return TopicData(parcel.readLong(), parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<TopicData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
