/*
 * Holds a push notification's three optional parts: a meta type and URL, an alert title and body,
 * and tracking identifiers. All three are mutable so a builder can fill them one at a time. Only
 * Tracking is Parcelable, and its writeToParcel and Creator.createFromParcel must walk the same
 * fields in the same order, because the parcel carries no field names and Creator passes the
 * values to the constructor by position.
 */
package com.galteren.android.app.fcm

import android.os.Parcel
import android.os.Parcelable

/**
 * Each part stays null until it is assigned, and nothing here requires any of them to be set.
 */
class PushPayload(var meta: Meta? = null, var alert: Alert? = null, var tracking: Tracking? = null) {

    data class Meta(
        val type: String = "",
        val url: String = ""
    )

    data class Alert(
        val title: String = "",
        val body: String = ""
    )

    /**
     * requestedUri and landingUri are var with null defaults, so they can be set after
     * construction; every other field is fixed once the object is built.
     */
    data class Tracking(
        val accountId: Long?,
        val campaignHistoryId: Long?,
        val messageTemplateId: Long?,
        val messageTransactionId: Long?,
        val campaignId: Long?,
        val messageId: Long?,
        val messageGroupId: Long?,
        val platform: String?,
        val messageData: String?,
        var requestedUri: String? = null,
        var landingUri: String? = null
    ) : Parcelable {

        /**
         * Writes the Longs in constructor order, each as an int flag followed by the value, or a
         * lone 0 when null; for example accountId = 7 writes 1 then 7, while a null accountId
         * writes only 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            accountId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            campaignHistoryId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            messageTemplateId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            messageTransactionId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            campaignId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            messageId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            messageGroupId?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
            // The strings need no presence flag because writeString records null itself; these
            // four must stay last so they line up with the last four reads in createFromParcel.
            parcel.writeString(platform)
            parcel.writeString(messageData)
            parcel.writeString(requestedUri)
            parcel.writeString(landingUri)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Tracking> {
            override fun createFromParcel(parcel: Parcel): Tracking {
                // Each nullable Long is preceded by a presence flag (0 = null)
                return Tracking(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Tracking?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tracking> = Creator()
        }
    }
}
