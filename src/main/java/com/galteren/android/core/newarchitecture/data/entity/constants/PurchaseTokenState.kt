/*
 * Enumerates purchase-token ownership states by integer code; fromInt(c) returns the matching
 * state, or null for an unknown code such as 3.
 */
package com.galteren.android.core.newarchitecture.data.entity.constants

public enum class PurchaseTokenState(public var literal: Int) {

    DOES_NOT_BELONG_TO_ANYONE(0),
    BELONGS_TO_ACCOUNT_ID(1),
    BELONGS_TO_ANOTHER_ACCOUNT_ID(2),
    FAILED(-1);

    companion object {
        private val map = values().associateBy(PurchaseTokenState::literal)
        fun fromInt(type: Int) = map[type]
    }
}
