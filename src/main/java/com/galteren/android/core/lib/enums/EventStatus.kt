/*
 * Delivery states of an event, each stored as an integer id from 0 to 2.
 */
package com.galteren.android.core.lib.enums

enum class EventStatus(val id: Int) {
    PENDING(0),
    SENT(1),
    ERROR(2);
}
