/*
 * Content topics keyed by integer id; ALL uses -1 and the ids skip values.
 */
package com.galteren.android.core.lib.enums

enum class Topic(val id: Int) {
    ALL(-1),
    TRAVEL(1),
    MEDIA(2),
    BUSINESS(3),
    ACADEMIC(4),
    SOCIAL(5),
    YOUNG_LEARNERS(6),
    PRONUNCIATION(8),
    CAREER(63),
    GRAMMAR(65),
    COMMUNICATION(66)
}
