package com.galteren.android.core.lib.enums

/**
 * Kind of contact information kept by the post office; value is what the server and the local
 * table store.
 */
enum class ContactType(val value: String) {
    CLOUD_MESSAGING_ANDROID_TWA("android_twa")
}
