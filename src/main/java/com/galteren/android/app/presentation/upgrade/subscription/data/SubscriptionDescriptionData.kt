/*
 * Carries a description text and an optional caption as a Parcelable. Both strings are written in
 * order and read back in the same order.
 */
package com.galteren.android.app.presentation.upgrade.subscription.data

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionDescriptionData(
    val description: String,
    val caption: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(caption)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionDescriptionData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionDescriptionData {
            // Only caption may come back null. The description read uses !! and throws if null was
            // written.
            return SubscriptionDescriptionData(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionDescriptionData?> {
            return arrayOfNulls(size)
        }
    }
}
