/*
 * Holds one subscription plan's IDs, duration and price fields as a Parcelable. writeToParcel
 * writes each field in declaration order, and CREATOR.createFromParcel reads them back in that
 * same order to rebuild the object.
 */
package com.galteren.android.app.presentation.upgrade.subscription.data

import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.core.lib.enums.PlanType

data class PlanData(
    val productId: String,
    val planId: String,
    val durationInMonths: Int,
    var totalPriceDisplay: String = "",
    var monthlyPrice: String = "",
    var discount: Int = 0,
    var totalPrice: Double = 0.0,
    var currencyCode: String = "",
    var planType: PlanType?
) : Parcelable {

    /**
     * The write order is the parcel format because createFromParcel reads by position. Adding,
     * removing or reordering a write without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(planId)
        parcel.writeInt(durationInMonths)
        parcel.writeString(totalPriceDisplay)
        parcel.writeString(monthlyPrice)
        parcel.writeInt(discount)
        parcel.writeDouble(totalPrice)
        parcel.writeString(currencyCode)
        // A leading 0/1 flag marks whether the nullable plan type follows
        if (planType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name, so the read side uses valueOf, which throws if the
            // name is not a PlanType constant.
            parcel.writeString(planType!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlanData> {
        override fun createFromParcel(parcel: Parcel): PlanData {
            // Each !! throws a NullPointerException if its string slot holds null, so the four
            // non-null strings must never be written as null.
            return PlanData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlanType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PlanData?> {
            return arrayOfNulls(size)
        }
    }
}
