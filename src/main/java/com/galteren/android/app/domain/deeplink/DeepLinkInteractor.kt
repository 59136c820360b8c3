/*
 * Resolves an incoming deep-link URL into the PWA address to open in the trusted web activity, and
 * logs the user in first when the link carries credentials. getDeepLink tests the URL with the
 * private is* predicates in a fixed order and hands it to one builder. getDeepLinkType repeats
 * that order to name the route. The JWT-based routes decode the incoming token's payload, re-sign
 * its access token with the consumer key and secret, and pass it to LoginRepository. They emit the
 * URI only after login succeeds, then post an arrival through ArrivalUseCase.
 */
package com.galteren.android.app.domain.deeplink

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.galteren.android.app.R
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.url.getParamValue
import com.galteren.android.core.lib.utils.url.hasParam
import com.galteren.android.core.lib.utils.url.hasPath
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.Observable
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

/**
 * The credentialed routes read the consumer key and secret from AccessSession.galteRenConfig when
 * they run, not from injected state.
 */
class DeepLinkInteractor @Inject constructor(
        private val context: Context,
        private val arrivalUseCase: ArrivalUseCase,
        private val loginRepository: LoginRepository
) : DeepLinkUseCase {

    companion object {
        const val HKEDCITY_URL_PATTERN = ".*?://[\\w\\-\\.]*?/mobile/auth/hkedcity(.*?)"
        const val MOBILE_PATH = "mobile"
        const val AUTH_PATH = "auth"
        const val PARTNER_PATH = "partner"
        const val JWT_QUERY_PARAM = "jwt"
        /**
         * These are compared against lower-cased path segments in isUriContainsPath, so they must
         * stay lower case.
         */
        private const val LOGIN_PATH = "login"
        private const val QR_TOKEN_PATH = "qrtoken"
        const val JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken"
        const val JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey"
        const val PARTNER_KEY_PARAM = "partnerKey"
        const val TAG = "DeepLinkInteractor"
    }


    /**
     * The when runs inside fromCallable, so classification and the builders' synchronous parsing
     * and signing happen at subscription, and any exception reaches the subscriber as onError.
     * flatMap then unwraps the chosen inner Observable.
     */
    override fun getDeepLink(url: String): Observable<TwaDeepLinkParam> {
        return Observable.fromCallable {
            // Order matters because the first true predicate wins: a partner or hkedcity URL that
            // also carries jwt never reaches the plain JWT branch. Keep getDeepLinkType in the
            // same order.
            when {
                isHKEDCityLogin(url) -> getDeepLinkFromHKEDCityLogin(url)
                isMobileAuthPartner(url) -> getDeepLinkFromPartnerLogin(url)
                isJwtLogin(url) -> getDeepLinkFromUrlWithJwt(url)
                isQrTokenLogin(url) -> getDeepLinkFromQrToken(url)
                else -> Observable.just(createTwaDeepLinkParamFromUrl(url))
            }
        }.flatMap { it }
    }

    /**
     * Must mirror the branch order of getDeepLink so the reported type matches the route actually
     * taken.
     */
    override fun getDeepLinkType(url: String): DeepLinkType {
        return when {
            isHKEDCityLogin(url) -> DeepLinkType.HKED_CITY_LOGIN

            isMobileAuthPartner(url) -> DeepLinkType.MOBILE_AUTH_PARTNER_LOGIN

            isJwtLogin(url) -> DeepLinkType.JWT_LOGIN

            isQrTokenLogin(url) -> DeepLinkType.QR_TOKEN_LOGIN

            else -> DeepLinkType.EC_DEFAULT_LOGIN
        }
    }

    /**
     * Unlike the other JWT routes, the PWA URI is built here before login. It carries the
     * partnerKey from the link and the re-signed token, not the original jwt.
     */
    private fun getDeepLinkFromPartnerLogin(url: String): Observable<TwaDeepLinkParam> {
        return Observable.fromCallable {
            val jwt = url.getParamValue(JWT_QUERY_PARAM)
            val jwtPayload = parseJwtPayload(jwt)
            val ssoJwt = rebuildSsoJwt(jwtPayload.accessToken)
            val partnerKey = url.getParamValue(PARTNER_KEY_PARAM)
            val pwaUri = PwaUriUtil.getPwaBaseUriBuilder(context)
                    .appendQueryParameter(PARTNER_KEY_PARAM, partnerKey)
                    .appendQueryParameter("partnerSdkToken", ssoJwt)
                    .build()

            // The payload travels alongside the params so the flatMap can reuse its account id and
            // access token without parsing the jwt again.
            TwaDeepLinkParam(pwaUri) to jwtPayload
        }.flatMap { (deepLinkParams, jwtPayload) ->
            val deepLinkParser = SSODeepLink.parse(url)
            // A zero account id from SSODeepLink counts as none given. For example, 0 falls back
            // to the payload's accountID, which is itself 0 when that claim is absent.
            val accountId = deepLinkParser.accountId.takeIf { it != 0L }
                    ?: jwtPayload.accountId
            deepLinkParser.jwt = rebuildSsoJwt(jwtPayload.accessToken)

            // The URI is emitted only after setupLoginWithJwt succeeds, and postArrival runs just
            // before that emission. A failed login ends the stream with an error and no arrival.
            loginRepository.setupLoginWithJwt(accountId, deepLinkParser.partnerId, deepLinkParser.jwt, deepLinkParser.partnerToken)
                    .map { deepLinkParams }
                    .doOnSuccess { arrivalUseCase.postArrival() }
                    .toObservable()
        }
    }

    /**
     * Login happens first, and the URI then depends on next. With a next value, the PWA base URI
     * gets the configured consumer key and the original jwt query value as partnerSdkToken.
     * Without one, the incoming URL is rehosted with jwt renamed.
     */
    private fun getDeepLinkFromUrlWithJwt(url: String): Observable<TwaDeepLinkParam> {
        val deepLinkParser = SSODeepLink.parse(url)
        val jwtPayload = parseJwtPayload(deepLinkParser.jwt)
        val accountId = deepLinkParser.accountId.takeIf { it != 0L }
                ?: jwtPayload.accountId
        deepLinkParser.jwt = rebuildSsoJwt(jwtPayload.accessToken)

        return loginRepository
                .setupLoginWithJwt(accountId, deepLinkParser.partnerId, deepLinkParser.jwt, deepLinkParser.partnerToken)
                .map {
                    if (!deepLinkParser.next.isNullOrBlank()) {
                        val partnerSdkToken = url.getParamValue(JWT_QUERY_PARAM)
                        val pwaUri = PwaUriUtil.getPwaBaseUriBuilder(context)
                                .appendQueryParameter(PARTNER_KEY_PARAM, AccessSession.galteRenConfig?.consumerKey)
                                .appendQueryParameter("partnerSdkToken", partnerSdkToken)
                                .build()
                        TwaDeepLinkParam(pwaUri)
                    } else {
                        TwaDeepLinkParam(createTwaDeepLinkParamFromUrl(url).pwaUri)
                    }
                }.doOnSuccess { arrivalUseCase.postArrival() }
                .toObservable()
    }

    /**
     * Same login flow as the plain JWT route, but without next the user lands on the bare PWA base
     * URI instead of the rehosted incoming URL.
     */
    private fun getDeepLinkFromHKEDCityLogin(url: String): Observable<TwaDeepLinkParam> {
        val deepLinkParser = SSODeepLink.parse(url)
        val jwtPayload = parseJwtPayload(deepLinkParser.jwt)
        val accountId = deepLinkParser.accountId.takeIf { it != 0L }
                ?: jwtPayload.accountId
        deepLinkParser.jwt = rebuildSsoJwt(jwtPayload.accessToken)

        return loginRepository
                .setupLoginWithJwt(accountId, deepLinkParser.partnerId, deepLinkParser.jwt, deepLinkParser.partnerToken)
                .map {
                    if (!deepLinkParser.next.isNullOrBlank()) {
                        val partnerSdkToken = url.getParamValue(JWT_QUERY_PARAM)
                        val pwaUri = PwaUriUtil.getPwaBaseUriBuilder(context)
                                .appendQueryParameter(PARTNER_KEY_PARAM, AccessSession.galteRenConfig?.consumerKey)
                                .appendQueryParameter("partnerSdkToken", partnerSdkToken)
                                .build()
                        TwaDeepLinkParam(pwaUri)
                    } else {
                        TwaDeepLinkParam(PwaUriUtil.getPwaBaseUriBuilder(context).build())
                    }
                }.doOnSuccess { arrivalUseCase.postArrival() }
                .toObservable()
    }

    /**
     * Builds a new HS256 token whose claims are accessToken and consumerKey, signed with the
     * consumer secret, so the downstream token is always bound to the configured consumer.
     */
    private fun rebuildSsoJwt(accessToken: String?): String {
        val jwtConsumerSecret = AccessSession.galteRenConfig?.consumerSecret
        val jwtConsumerKey = AccessSession.galteRenConfig?.consumerKey
        val claims = Jwts.claims()
                .apply {
                    put(JWT_ACCESS_TOKEN_CLAIM_KEY, accessToken)
                    put(JWT_CONSUMER_KEY_CLAIM_KEY, jwtConsumerKey)
                }

        return Jwts.builder()
                .setClaims(claims)
                .signWith(SignatureAlgorithm.HS256, jwtConsumerSecret)
                .compact()
    }

    /**
     * Reads the payload only. It takes the second dot-separated part and maps the URL-safe
     * characters - and _ to + and / before standard Base64 decoding, then parses the result as
     * JSON. accountID is optional and defaults to 0; accessToken is required.
     */
    private fun parseJwtPayload(jwt: String): JwtPayload {
        val split = jwt.split("\\.".toRegex())
        try {
            val anotherTry =
                    String(Base64.decode(split[1].replace('-', '+').replace('_', '/').toByteArray(charset("UTF-8")), Base64.DEFAULT))
            val jsonObject = JSONObject(anotherTry)

            return JwtPayload(
                    accountId = jsonObject.takeIf { it.has("accountID") }?.getLong("accountID") ?: 0L,
                    accessToken = jsonObject.getString("accessToken")
            )
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Reached when decoding or JSON parsing fails, including a payload without accessToken.
        // Callers then log in with account id 0 unless the link supplied one, and sign a token
        // built from a null access token.
        return JwtPayload(0L, null)
    }

    data class JwtPayload(val accountId: Long, val accessToken: String?)


    private fun isHKEDCityLogin(url: String): Boolean {
        return Pattern.compile(HKEDCITY_URL_PATTERN).matcher(url).matches()
    }

    private fun createTwaDeepLinkParamFromUrl(url: String): TwaDeepLinkParam {
        if (url.isNotEmpty()) {
            val uriBuilder = Uri.parse(url).buildUpon()
                    .scheme(ServerBase.scheme ?: context.getString(R.string.https_scheme))
                    .authority(PwaUriUtil.getHost(context))
                    .appendQueryParameter("isTwaEnabled", "1")
                    .appendQueryParameter("appVersion", "325")

            val pwaUri = if (url.hasParam(JWT_QUERY_PARAM)) {
                // Replace jwt query parameter with partnerSdkToken
                replaceJwtParamWithPartnerSdkTokenKey(uriBuilder.build()).build()
            } else {
                uriBuilder.build()
            }

            return TwaDeepLinkParam(pwaUri)
        } else {
            return TwaDeepLinkParam(PwaUriUtil.getPwaBaseUriBuilder(context).build())
        }
    }

    /**
     * True only if mobile, auth and partner are all present as judged by hasPath.
     */
    private fun isMobileAuthPartner(data: String): Boolean {
        return data.hasPath(MOBILE_PATH) && data.hasPath(AUTH_PATH) && data.hasPath(PARTNER_PATH)
    }

    /**
     * Rebuilds the query of [dataUri], renaming the jwt query param to partnerSdkToken.
     */
    private fun replaceJwtParamWithPartnerSdkTokenKey(dataUri: Uri): Uri.Builder {
        // Values are captured first because clearQuery wipes them from the builder.
        // getQueryParameter returns the first value, so a repeated parameter such as a=1&a=2
        // collapses to a=1.
        val originalParamsMap = mutableMapOf<String, String>()
        val originalUrlParams = dataUri.queryParameterNames

        for (param in originalUrlParams) {
            originalParamsMap[param] = dataUri.getQueryParameter(param)!!
        }

        // mutableMapOf keeps insertion order, so parameters are re-appended in their original
        // order with only the jwt one renamed. The name match ignores case, so JWT is renamed too.
        val uriBuilderWithParam = dataUri.buildUpon().clearQuery()
        for (key in originalParamsMap.keys) {
            if (key.equals(JWT_QUERY_PARAM, true)) {
                // Replace jwt param with partnerSdkToken
                uriBuilderWithParam.appendQueryParameter("partnerSdkToken", originalParamsMap[key])
            } else {
                uriBuilderWithParam.appendQueryParameter(key, originalParamsMap[key])
            }
        }

        return uriBuilderWithParam
    }

    private fun isJwtLogin(url: String): Boolean {
        return url.hasParam(JWT_QUERY_PARAM)
    }

    /**
     * Both segments may sit anywhere in the path and are matched case-insensitively, e.g.
     * /Login/QRToken/abc qualifies.
     */
    private fun isQrTokenLogin(url: String): Boolean {
        val uri = Uri.parse(url)
        return isUriContainsPath(uri, LOGIN_PATH) && isUriContainsPath(uri, QR_TOKEN_PATH)
    }

    private fun isUriContainsPath(uri: Uri, path: String): Boolean {
        return uri.pathSegments.map { it.lowercase() }.contains(path)
    }

    /**
     * The token is the last path segment, so /login/qrtoken/abc logs in with abc. The PWA base URI
     * is emitted only after the login Completable completes, and postArrival runs when the stream
     * completes after that emission.
     */
    private fun getDeepLinkFromQrToken(url: String): Observable<TwaDeepLinkParam> {
        val uri = Uri.parse(url)
        var qrToken = uri.pathSegments[uri.pathSegments.lastIndex].toString()

        return loginRepository.loginUsingQrToken(qrToken)
                .andThen(Observable.just(TwaDeepLinkParam(PwaUriUtil.getPwaBaseUriBuilder(context).build())))
                .doOnComplete {
                    arrivalUseCase.postArrival()
                }
    }
}
