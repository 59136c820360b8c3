/*
 * Wraps a Facebook SDK AccessToken as a Credential whose type is "fb", the tag that
 * FbLoginBackend.canHandle matches against.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.fb

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.facebook.AccessToken

/**
 * Container for Facebook credentials.
 */
class FbCredential(
    val accessToken: AccessToken,
) : Credential {
    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "fb"
    }
}
