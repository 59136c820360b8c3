/*
 * Carries a purchase token's numeric state from the service.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import com.galteren.android.core.newarchitecture.data.entity.constants.PurchaseTokenState
import com.google.gson.annotations.SerializedName

data class PurchaseTokenStateResponse(
    @SerializedName("state")
    var state: Int = 0
) {
    /**
     * Any state that fromInt cannot map throws NullPointerException each time this is read.
     */
    val purchaseTokenState: PurchaseTokenState get() = PurchaseTokenState.fromInt(state)!!
}
