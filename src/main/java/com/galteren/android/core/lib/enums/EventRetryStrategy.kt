/*
 * Retry policies that pair an id with a maximum retry count; NONE allows zero retries.
 */
package com.galteren.android.core.lib.enums

enum class EventRetryStrategy(
        val id: Int,
        val maxRetry: Int,
) {
    NONE(0, 0),
    PER_FLUSH(1, 3),
    PER_SESSION(2, 2);
}
