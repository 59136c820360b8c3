/*
 * Wraps a billing failure's cause together with a changeable category code.
 */
package com.galteren.android.app.newarchitecture.domain.exceptions

class BillingException(
    code: Code,
    error: Throwable
) : RuntimeException(error) {

    var errorCode: Code = code

    enum class Code {
        DISCONNECTED, FAILED, NO_PURCHASES
    }
}
