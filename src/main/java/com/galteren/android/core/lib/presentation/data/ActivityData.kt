package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Hold short information about activity
 * @property activityId id of activity
 * @property activityPoints amount of points for activity
 * @property activityTypeId id of activity type
 * @property activityTypeVariantId variant of activity type
 * @property thumbnailURL url of thumbnail image for activity
 * @property metadataTitle metadata title
 */
public data class ActivityData(
    public var activityId: Long = 0L,
    public var activityPoints: Int = 0,
    public var activityTypeId: Long = 0L,
    public var activityTypeVariantId: Int = 0,
    public var thumbnailURL: String? = "",
    public var metadataTitle: String? = ""
) : Parcelable {
    public companion object CREATOR : Parcelable.Creator<ActivityData> {
        override fun createFromParcel(parcel: Parcel): ActivityData {
            // Arguments bind by position in declaration order. The strings stay nullable because
            // readString can return null, so a null thumbnail or title survives the round trip.
            return ActivityData(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivityData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Same order as createFromParcel reads: long, int, long, int, string, string. Reordering
     * either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(activityId)
        dest.writeInt(activityPoints)
        dest.writeLong(activityTypeId)
        dest.writeInt(activityTypeVariantId)
        dest.writeString(thumbnailURL)
        dest.writeString(metadataTitle)
    }
}
