/*
 * Holds a Google account id and ID token as a Credential typed "google", which
 * GoogleLoginBackend.canHandle compares to select itself.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.google

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential

/**
 * Container for Google credentials.
 */
class GoogleCredential(
    val id: String,
    val idToken: String
) : Credential {
    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "google"
    }
}
