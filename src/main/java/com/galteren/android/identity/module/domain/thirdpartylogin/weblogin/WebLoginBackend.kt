/*
 * Exchanges a web login JWT for an active login. It pulls the accessToken claim out of the
 * incoming JWT and builds a new HS256-signed JWT holding that token plus the consumer key. It then
 * sets up the login through LoginRepository with the account, partner and partner token, and
 * returns whatever getActiveLogin emits. Everything runs inside one Single, so parsing or signing
 * failures surface as stream errors.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin.weblogin

import android.util.Base64

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.identity.module.domain.thirdpartylogin.Credential
import com.galteren.android.identity.module.domain.thirdpartylogin.LoginBackend

import io.jsonwebtoken.Claims
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

class WebLoginBackend @Inject constructor(
    val loginRepository: LoginRepository,
) : LoginBackend {
    override fun canHandle(credential: Credential): Boolean {
        return credential.type == WebLoginCredential.TYPE
    }

    override fun doLogin(credential: Credential): Single<LoginEntity> =
        doWebLogin(credential as WebLoginCredential)

    private fun doWebLogin(webLoginCredential: WebLoginCredential): Single<LoginEntity> {

        // Re-signs the web access token with the consumer credentials before exchanging it for a login
        val loginResponse = Single.fromCallable {
            // Because this runs in fromCallable, any exception here, including one from the !! on
            // a missing consumer secret, becomes an error of the returned Single instead of
            // escaping to the caller.
            val accessToken = parseTokenFromJwt(webLoginCredential.jwt)
            val consumerKey = AccessSession.galteRenConfig?.consumerKey
            val consumerSecret = AccessSession.galteRenConfig?.consumerSecret
            val claims: Claims = Jwts.claims()
            claims["consumerKey"] = consumerKey
            claims["accessToken"] = accessToken
            Jwts.builder()
                .setClaims(claims)
                .signWith(SignatureAlgorithm.HS256, consumerSecret!!)
                .compact()
                ?: throw Exception("Jwt build error")
        }
            .flatMap {
                loginRepository.setupLoginWithJwt(
                    webLoginCredential.accountId,
                    webLoginCredential.partnerId,
                    it,
                    webLoginCredential.partnerToken
                )
            }.flatMap {
                loginRepository.getActiveLogin()
            }

        return loginResponse
    }

    // Reads the accessToken claim from the JWT payload
    private fun parseTokenFromJwt(jwt: String): String {
        // For "h.p.s" only "p" is decoded, and a token without a dot makes the [1] index throw.
        val splitToken = jwt.split(".")
        // Base64url characters are mapped back to standard Base64 before decoding. The payload
        // must be JSON with a string accessToken, or JSONObject throws.
        return Base64.decode(splitToken[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT).toString(charset("UTF-8"))
            .let { JSONObject(it.toString()).getString("accessToken") }
    }
}
