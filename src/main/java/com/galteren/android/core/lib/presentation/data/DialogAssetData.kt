/*
 * Describes one asset attached to a dialog, with its ids, description, URL and type id, as a
 * mutable Parcelable data class.
 */
package com.galteren.android.core.lib.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class DialogAssetData(
    var assetId: Long = 0,
    var dialogId: Long = 0,
    var description: String,
    var assetUrl: String,
    var assetTypeId: Long
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel layout: two longs, two strings, then one long;
     * createFromParcel reads them in exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(assetId)
        dest.writeLong(dialogId)
        dest.writeString(description)
        dest.writeString(assetUrl)
        dest.writeLong(assetTypeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DialogAssetData> {
            // Both strings are asserted non-null, so a parcel carrying a null description or URL
            // throws while it is being read.
            override fun createFromParcel(parcel: Parcel): DialogAssetData = DialogAssetData(
                assetId = parcel.readLong(),
                dialogId = parcel.readLong(),
                description = parcel.readString()!!,
                assetUrl = parcel.readString()!!,
                assetTypeId = parcel.readLong(),
            )

            override fun newArray(size: Int): Array<DialogAssetData?> = arrayOfNulls(size)
        }
    }
}
