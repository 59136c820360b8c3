/*
 * Application exception that wraps a billing failure's cause and tags it with a Code, which
 * callers can change later.
 */
package com.galteren.android.app.domain.exception

import com.galteren.android.core.lib.exceptions.ApplicationException

class BillingException(var errorCode: Code, e: Throwable) : ApplicationException(e) {
    enum class Code {
        DISCONNECTED,
        FAILED,
        NO_PURCHASES,
        GOOGLE_SERVICES_UNAVAILABLE,
        NO_SKU_DETAILS
    }

}
