/*
 * Carries a deep-link Uri plus authentication and testing flags between Android components through
 * hand-written Parcelable support, so the write order and the read order must stay the same.
 */
package com.galteren.android.app.constants

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Holds the TWA Deep link params.
 */
data class TwaDeepLinkParam(
    var pwaUri: Uri,
    val authenticate: Boolean = true,
    val isTesting: Boolean = false
) : Parcelable {

    /**
     * The order is Uri, then authenticate, then isTesting, with each boolean written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pwaUri, flags)
        dest.writeInt(if (authenticate) 1 else 0)
        dest.writeInt(if (isTesting) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<TwaDeepLinkParam> {
        override fun createFromParcel(parcel: Parcel): TwaDeepLinkParam {
            // Reads the values in the same order they were written, treats any nonzero int as
            // true, and throws if the Uri comes back null.
            return TwaDeepLinkParam(
                parcel.readParcelable<Uri>(TwaDeepLinkParam::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TwaDeepLinkParam?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TwaDeepLinkParam> = Creator()
    }
}
