/*
 * Holds the numeric state read by Gson and exposes it as a PurchaseTokenState.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.enums.PurchaseTokenState
import com.google.gson.annotations.SerializedName

data class PurchaseTokenStateResponse (
    @SerializedName("state")
    var state: Int = 0
) {
    /**
     * The !! throws a NullPointerException whenever fromInt returns null for the stored number.
     */
    val purchaseTokenState: PurchaseTokenState
        get() = PurchaseTokenState.fromInt(state)!!
}
