package com.galteren.android.identity.module.domain.thirdpartylogin.classi

import com.galteren.android.identity.module.domain.thirdpartylogin.Credential

/**
 * @param accountId The Classi accountId
 * @param partnerId The Classi partnerId
 * @param jwt The Classi jwt
 * @param next The Classi next
 * @param partnerToken The Classi partnerToken
 */
public class ClassiCredential(
    val accountId: Long,
    val partnerId: Int,
    val jwt: String,
    val next: String?,
    val partnerToken: String?
) : Credential {

    /**
     * This value is what ClassiLoginBackend.canHandle compares against, so it decides which
     * backend receives this credential.
     */
    override val type: String
        get() = TYPE

    companion object {
        const val TYPE = "classi"
    }
}
