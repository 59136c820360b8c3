package com.galteren.android.core.lib.enums

enum class PurchaseTokenState(var literal: Int) {
    DOES_NOT_BELONG_TO_ANYONE(0),
    BELONGS_TO_ACCOUNT_ID(1),
    BELONGS_TO_ANOTHER_ACCOUNT_ID(2),
    FAILED(-1);

    companion object {
        /**
         * Built once from every constant. An unknown literal makes fromInt return null, not
         * FAILED.
         */
        private val map = PurchaseTokenState
            .values()
            .associateBy({ it.literal }, { it })

        /**
         * Takes a literal integer and returns a matching [PurchaseTokenState].
         * @param literal an integer we want to turn into a [PurchaseTokenState]
         * @return the [PurchaseTokenState] that corresponds to this Int
         */
        fun fromInt(literal: Int) = map[literal]
    }
}
