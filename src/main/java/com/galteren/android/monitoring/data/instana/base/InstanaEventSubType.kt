package com.galteren.android.monitoring.data.instana.base

/**
 * Event sub-types whose toString gives the string setSubType stores under subType, for example
 * MOBILE_RTC as "MobileRTC".
 */
enum class InstanaEventSubType(val value: String) {
    MOBILE_RTC("MobileRTC"),
    PLAYER("Player"),
    HARDWARE("Hardware"),
    VOCAB("Vocab"),
    SUBSCRIPTION("Subscription"),
    AUTHENTICATION("Authentication"),
    CHATBOT("Chatbot"),
    DQ("DQ"),
    SCREEN("Screen"),
    NOTIFICATION("Notification"),
    SENTENCES("Sentences");

    override fun toString(): String {
        return value
    }
}
