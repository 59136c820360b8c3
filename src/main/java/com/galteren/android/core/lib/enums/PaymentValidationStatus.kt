/*
 * Payment validation outcomes; NONE uses -1 and the others use 0 to 2.
 */
package com.galteren.android.core.lib.enums

enum class PaymentValidationStatus(val id: Int) {
    NONE(-1),
    SUCCESS(0),
    FAILED(1),
    FORCED(2);
}
