/*
 * Turns an incoming JWT into an active account session. It reads the access token and account ID
 * from the token's payload, then builds a new HS256 token that carries the access token and the
 * consumer key, signed with the decoded consumer secret. The new token is stored on the account,
 * and the stream then emits the refreshed active login. All of this runs lazily, so nothing
 * happens until the returned Observable is subscribed.
 */
package com.galteren.android.identity.lib.domain.authentication.jwt

import android.util.Base64

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import io.reactivex.Completable
import io.reactivex.Observable

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class JwtAuthenticationInteractor
    @Inject
    constructor(
        private val accountRepository: AccountRepository,
        private val loginRepository: LoginRepository,
    ) : JwtAuthenticationUseCase {
        override fun deactivateLogin(): Completable {
            return loginRepository.deactivateAllActiveLogin()
        }

        override fun authenticate(
            partnerId: Int,
            consumerKey: String,
            consumerSecret: String,
            jwt: String,
        ): Observable<LoginEntity> {
            // Re-sign the access token with the consumer secret, then activate the account with the new JWT
            return Observable.fromCallable {
                // Each parser decodes the payload on its own. A missing claim throws
                // JSONException, which fromCallable delivers as onError on the returned stream.
                val accessTokenFromJwt = parseAccessTokenFromJwtPayload(jwt = jwt)
                val accountIdFromJwt = parseAccountIdFromJwtPayload(jwt = jwt)
                // The consumer secret is Base64-decoded to raw key bytes. Keys.hmacShaKeyFor
                // throws a WeakKeyException if the result is shorter than 256 bits.
                val newJwt = Jwts.builder()
                    .claim(JWT_ACCESS_TOKEN_CLAIM_KEY, accessTokenFromJwt)
                    .claim(JWT_CONSUMER_KEY_CLAIM_KEY, consumerKey)
                    .signWith(Keys.hmacShaKeyFor(Base64.decode(consumerSecret.toByteArray(), 0)), SignatureAlgorithm.HS256)
                    .compact()
                // The map passes two values of different types to the next step, so the step below
                // must cast each entry back to Long and String.
                mapOf("newJwt" to newJwt, "accountId" to accountIdFromJwt)
            }
                .flatMapCompletable {
                    // andThen subscribes to refreshActiveLogin only after this Completable
                    // completes, so an error while storing the token skips the refresh.
                    accountRepository.setupAccountAsActiveWithJwt(
                        accountId = it["accountId"] as Long,
                        jwt = it["newJwt"] as String,
                    )
                }
                .andThen(loginRepository.refreshActiveLogin())
        }

        // Reads the numeric accountID claim from the payload, which is the second dot-separated
        // segment. The split drops trailing empty segments, so "h.p." becomes [h, p], while "h"
        // alone has no index 1 and throws IndexOutOfBoundsException.
        private fun parseAccountIdFromJwtPayload(jwt: String): Long {
            val jwtSegments =
                jwt.split(Regex("\\."))
                    .let { it.take(it.indexOfLast(String::isNotEmpty) + 1) }
                    .toTypedArray()
            val parseLong: Long
            try {
                // Replacing - and _ maps the URL-safe Base64 alphabet used in JWTs back to the
                // standard alphabet before decoding.
                val encodeByte =
                    Base64.decode(
                        /* encoded byte[] */ jwtSegments[1].replace('-', '+').replace('_', '/').toByteArray(Charsets.UTF_8),
                        0,
                    )
                val jsonString = String(encodeByte, Charsets.UTF_8)
                parseLong = JSONObject(jsonString).getLong("accountID")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return 0L
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }
            return parseLong
        }

        // Uses the same segment and decoding steps as the account ID parser but reads the
        // accessToken claim as a string.
        private fun parseAccessTokenFromJwtPayload(jwt: String): String? {
            val jwtSegments =
                jwt.split(Regex("\\."))
                    .let { it.take(it.indexOfLast(String::isNotEmpty) + 1) }
                    .toTypedArray()
            val string: String?
            try {
                val encodeByte =
                    Base64.decode(
                        /* encoded byte[] */ jwtSegments[1].replace('-', '+').replace('_', '/').toByteArray(charset = Charset.forName("UTF-8")),
                        0,
                    )
                val jsonString = String(encodeByte, Charset.forName("UTF-8"))
                string = JSONObject(jsonString).getString("accessToken")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return null
            } catch (e: JSONException) {
                e.printStackTrace()
                throw e
            }
            return string
        }

        companion object {
            private const val JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken"
            private const val JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey"
        }
    }
