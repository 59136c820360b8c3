/*
 * Produces a JWT string for the current session. The configuration comes from AccessSession, and
 * the active account must be readable. The current request authorizer then decides the result: an
 * OAuth authorizer yields a freshly signed token around its access token, while a JWT authorizer's
 * token is passed through unchanged. A missing configuration or any other authorizer type fails
 * the Single with DataNotFoundException.
 */
package com.galteren.android.app.domain.twa

import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class TwaJwtProviderInteractor @Inject constructor(
    private val requestAuthProvider: RequestAuthProvider,
    private val accountRepository: AccountRepository
) : TwaJwtProvider {

    override fun getJwt(): Single<String> {
        // This is read when getJwt is called, not on subscription. When it is null, an error
        // Single is returned without querying the account repository.
        val galteRenConfig = AccessSession.galteRenConfig
        return if (galteRenConfig != null) {
            val consumerKey = galteRenConfig.consumerKey
            val consumerSecret = galteRenConfig.consumerSecret
            // The emitted account is unused: the lookup only gates token creation, and its failure
            // fails the Single.
            accountRepository.getActiveAccount().map {
                when (val authorizer = requestAuthProvider.requestAuthorizer) {
                    is OAuthAuthorizer -> buildWebJwt(authorizer.accessToken, consumerKey, consumerSecret)
                    is JwtAuthorizer -> authorizer.jwtToken
                    else -> throw DataNotFoundException("No Authorizer!")
                }
            }
        } else {
            val error = DataNotFoundException("Missing Ec Configuration!")
            Single.error(error)
        }
    }

    /**
     * The consumer secret is only the HS256 signing key and never enters the claims. Expiry is
     * ProgressEventUtil.adjustedDate plus three days, so day N gives day N+3 at the same time of
     * day, with year ends rolled over by Calendar.
     */
    private fun buildWebJwt(accessToken: String, consumerKey: String, consumerSecret: String): String {
        val claims = Jwts.claims()
        claims.put("accessToken", accessToken)
        claims.put("consumerKey", consumerKey)
        val c: Calendar = Calendar.getInstance()
        c.time = ProgressEventUtil.adjustedDate
        c.add(Calendar.DAY_OF_YEAR, 3)
        return Jwts.builder()
            .setClaims(claims)
            .signWith(SignatureAlgorithm.HS256, consumerSecret)
            .setExpiration(c.time)
            .compact()
    }
}
