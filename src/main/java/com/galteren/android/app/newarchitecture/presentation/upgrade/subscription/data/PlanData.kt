/*
 * Parcelable description of one purchasable plan. Only the product id and duration are fixed at
 * creation; the price, discount, currency and type fields are mutable and default to empty or
 * zero.
 */
package com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.data

import android.os.Parcelable

import com.galteren.android.core.newarchitecture.presentation.enums.PlanType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlanData(
        val productId: String,
        val durationInMonths: Int,
        var totalPriceDisplay: String = "",
        var monthlyPrice: String = "",
        var discount: Int = 0,
        var totalPrice: Double = 0.0,
        var currencyCode: String = "",
        var planType: PlanType?,
) : Parcelable
