/*
 * Implements CloudLoginDataStore by building header maps with RequestHeaderBuilder and parameter
 * maps with RequestParamBuilder, then passing both to the matching BridgeService call. Request
 * values come from AccessSession.galteRenConfig, BuildConfig.BUILD_TIME, the device locale and
 * GalteRenUserAgent, and they are read again on every call. When no config is loaded, the app name
 * falls back to empty, isChina to false and the partner id to a fixed default. Password, QR and
 * anonymous logins build their requests as soon as they are called. The social logins defer
 * building until subscription through Single.fromCallable, and they share getBaseLoginParams.
 */
package com.galteren.android.core.lib.data.source.remote.store.login

import android.content.Context

import com.galteren.android.core.lib.BuildConfig
import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.ArrivalResponse
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.domain.language.createLanguageGroup
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.toECFormatString
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.LocaleUtil

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only the injected Context, used for the country-code lookup, and the BridgeService that
 * performs the calls; it has no mutable fields of its own.
 */
@Singleton
class WsLoginStore @Inject constructor(private val context: Context,
                                       private val bridgeService: BridgeService) : CloudLoginDataStore {

    /**
     * The request carries the email and password, the shared app metadata and the
     * LOGIN_FIELD_VALUE field list, with Accept V4 headers. All of it, including the config, is
     * read when login is called, not when the Observable is subscribed.
     */
    override fun login(email: String, password: String, identityId: String?): Observable<LoginResponse> {
        val headers = getBaseHeader()
        val config = AccessSession.galteRenConfig
        val appName = config?.appIdentifier ?: ""
        val buildDate = BuildConfig.BUILD_TIME.toECFormatString()
        val isChina = config?.isChina ?: false
        val countryCode = LocaleUtil.getCountryCode(context)
        val requestParamBuilder = RequestParamBuilder()
                .setEmail(email)
                .setPassword(password)
                .setApplicationName(appName)
                .setApplicationBuildDate(buildDate)
                .setIsMobile(IS_MOBILE_VALUE)
                .setIsChina(isChina.toString())
                .setUserAgent(GalteRenUserAgent.build())
                .setFields(LOGIN_FIELD_VALUE)

        // LocaleUtil can return null, and then the country-code parameter is left out rather than
        // sent empty; a null identityId is handled the same way below.
        if (countryCode != null) {
            requestParamBuilder.setCountryCode(countryCode)
        }

        if (identityId != null) {
            requestParamBuilder.setIdentity(identityId)
        }

        // build() runs only after the optional fields are set, so the map includes whichever of
        // them were present.
        val requestParams = requestParamBuilder.build()

        return bridgeService.login(headers, requestParams)
                .mapNetworkErrors()
    }

    /**
     * QR login sends the scanned token in place of credentials and, unlike password login, adds a
     * partner id but no fields list.
     */
    override fun loginUsingQrToken(qrToken: String): Observable<LoginResponse> {
        val headers = getBaseHeader()
        val config = AccessSession.galteRenConfig
        val appName = config?.appIdentifier ?: ""
        val buildDate = BuildConfig.BUILD_TIME.toECFormatString()
        val isChina = config?.isChina ?: false
        // With no config loaded, the partner id falls back to the literal "2", as in Facebook and
        // Google login; Line, Kakao and Azure fall back to Partner.EC instead.
        val partnerId = config?.partnerId ?: "2"
        val countryCode = LocaleUtil.getCountryCode(context)

        val request = RequestParamBuilder()
                .setQrToken(qrToken)
                .setApplicationName(appName)
                .setApplicationBuildDate(buildDate)
                .setIsMobile(IS_MOBILE_VALUE)
                .setIsChina(isChina.toString())
                .setUserAgent(GalteRenUserAgent.build())
                .setPartnerId(partnerId)

        if (countryCode != null) {
            request.setCountryCode(countryCode)
        }

        val requestParams = request.build()
        return bridgeService.login(headers, requestParams)
                .mapNetworkErrors()
    }

    /**
     * Anonymous login sends no credentials, only app metadata, the partner id, an optional
     * identity and a language value derived from the device language.
     */
    override fun loginAnonymous(identityId: String?): Observable<LoginResponse> {
        // This header map is built inline but matches getBaseHeader, with Accept V4 only.
        val headers = RequestHeaderBuilder()
                .addAcceptV4()
                .build()

        val config = AccessSession.galteRenConfig
        val appName = config?.appIdentifier ?: ""
        val buildDate = BuildConfig.BUILD_TIME.toECFormatString()
        val isChina = config?.isChina ?: false
        val countryCode = LocaleUtil.getCountryCode(context)
        val partnerId = config?.partnerId ?: "2"

        // The result goes into the request parameters, not the HTTP headers; createLanguageGroup
        // can return null, and then the check below omits it.
        val acceptLanguageHeader = createLanguageGroup(LocaleUtil.getDeviceLanguage())
        val builder = RequestParamBuilder()
                .setApplicationName(appName)
                .setApplicationBuildDate(buildDate)
                .setIsMobile(IS_MOBILE_VALUE)
                .setIsChina(isChina.toString())
                .setUserAgent(GalteRenUserAgent.build())
                .setPartnerId(partnerId)

        if (acceptLanguageHeader != null) {
            builder.setAcceptLanguageHeader(acceptLanguageHeader)
        }

        if (countryCode != null) {
            builder.setCountryCode(countryCode)
        }

        if (identityId != null) {
            builder.setIdentity(identityId)
        }

        val params = builder.build()

        return bridgeService.login(headers, params)
                .mapNetworkErrors()
    }

    /**
     * Refresh sends headers only, with no parameters; the no-cache header keeps an HTTP cache from
     * answering with a stale login response.
     */
    override fun loginRefresh(): Observable<LoginResponse> {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV4()
                .build()

        return bridgeService.loginRefresh(headers)
                .mapNetworkErrors()
    }

    /**
     * Sends the new site language with no-cache, Accept V4 and a form-url-encoded content type,
     * and emits the LoginResponse from BridgeService.
     */
    override fun updateLoginSiteLanguage(siteLanguage: String): Observable<LoginResponse> {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV4()
                .addContentTypeFormUrlEncoded()
                .build()

        return bridgeService.updateLoginSiteLanguage(headers, siteLanguage)
                .mapNetworkErrors()
    }

    /**
     * Uses Accept V1 rather than the V4 of the login calls; callers learn the outcome only from
     * completion or error.
     */
    override fun validateAccess(): Completable {
        val headers = RequestHeaderBuilder()
                .addCacheControlNoCache()
                .addAcceptV1()
                .build()

        return bridgeService.validate(headers)
                .mapNetworkErrors()
    }

    /**
     * The requestJwt travels in a header through addAuthorizeRequest, while the languages, partner
     * id and build date go in as form parameters.
     */
    override fun authorize(partnerId: String, requestJwt: String, nativeLanguage: String, siteLanguage: String): Observable<String> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .addAuthorizeRequest(requestJwt)
                .addContentTypeFormUrlEncoded()
                .build()

        val buildDate = BuildConfig.BUILD_TIME.toECFormatString()
        val requestParams = RequestParamBuilder()
                .setNativeLanguage(nativeLanguage)
                .setSiteLanguage(siteLanguage)
                .setPartnerId(partnerId)
                .setApplicationBuildDate(buildDate)
                .build()

        return bridgeService.authorize(headers, requestParams)
                .mapNetworkErrors()
    }

    /**
     * Records an arrival for sessionId with the requested and landing URIs and the user agent;
     * referringUri is added only when it is present.
     */
    override fun postArrival(sessionId: String, requestedUri: String, landingUri: String, referringUri: String?): Observable<ArrivalResponse> {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        val request = RequestParamBuilder()
                .setSessionId(sessionId)
                .setUserAgent(GalteRenUserAgent.build())
                .setRequestedUri(requestedUri)
                .setLandingUri(landingUri)

        if (referringUri != null) {
            request.setReferringUri(referringUri)
        }

        return bridgeService.postArrival(headers, request.build())
    }

    /**
     * The email goes straight to BridgeService rather than through RequestParamBuilder, with only
     * an Accept V1 header.
     */
    override fun resetPassword(email: String): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .build()

        return bridgeService.resetPassword(headers, email)
                .mapNetworkErrors()
    }

    /**
     * Starts from getBaseLoginParams, then adds the Facebook token and id, the partner id,
     * preferredLanguage and the device time zone. fromCallable defers this until subscription, so
     * config and time zone reflect that moment, and any exception thrown while building reaches
     * the subscriber as onError.
     */
    override fun loginWithFacebook(fbId: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single
                .fromCallable {
                    val config = AccessSession.galteRenConfig
                    val params = getBaseLoginParams(identityId)

                    val partnerId = config?.partnerId ?: "2"
                    // This is the device's current default zone ID, for example "Europe/Paris",
                    // read at subscription time.
                    val timezone = TimeZone.getDefault().id

                    params.setFacebookAccessToken(token)
                    params.setFacebookId(fbId)
                    params.setPartnerId(partnerId)
                    params.setAcceptLanguageHeader(preferredLanguage)
                    params.setTimezone(timezone)
                    return@fromCallable params
                }
                .flatMap { bridgeService.facebookLogin(getBaseHeader(), it.build()).mapNetworkErrors() }
                .mapNetworkErrors()
    }

    /**
     * Same flow as Facebook login, but the token is sent as the Google access token and no
     * provider id parameter is set.
     */
    override fun loginWithGoogle(id: String, token: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single
                .fromCallable {
                    val config = AccessSession.galteRenConfig
                    val params = getBaseLoginParams(identityId)

                    val partnerId = config?.partnerId ?: "2"
                    val timezone = TimeZone.getDefault().id

                    params.setGoogleAccessToken(token)
                    params.setPartnerId(partnerId)
                    params.setAcceptLanguageHeader(preferredLanguage)
                    params.setTimezone(timezone)
                    return@fromCallable params
                }
                .flatMap { bridgeService.googleLogin(getBaseHeader(), it.build()).mapNetworkErrors() }
    }

    /**
     * Line, Kakao and Azure logins send Accept V1 headers, while Facebook and Google use the V4
     * headers from getBaseHeader.
     */
    override fun loginWithLine(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig
            val params = getBaseLoginParams(identityId)

            val partnerId = config?.partnerId ?: Partner.EC.id.toString()
            val timezone = TimeZone.getDefault().id

            // The chain's last value is the builder itself, so fromCallable emits it unbuilt, and
            // build() runs later inside flatMap.
            params.setAccessToken(accessToken)
                    .setIdToken(idToken)
                    .setPartnerId(partnerId)
                    .setAcceptLanguageHeader(preferredLanguage)
                    .setTimezone(timezone)
        }.flatMap {
            val headers = RequestHeaderBuilder().addAcceptV1().build()
            bridgeService.lineLogin(headers, it.build()).mapNetworkErrors()
        }
    }

    /**
     * Kakao login sends only an access token, with no id token.
     */
    override fun loginWithKakao(accessToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig
            val params = getBaseLoginParams(identityId)

            val partnerId = config?.partnerId ?: Partner.EC.id.toString()
            val timezone = TimeZone.getDefault().id

            // Here build() runs inside the callable, so flatMap receives the finished parameter
            // map and passes it on unchanged.
            params.setAccessToken(accessToken)
                    .setPartnerId(partnerId)
                    .setAcceptLanguageHeader(preferredLanguage)
                    .setTimezone(timezone)
                    .build()
        }.flatMap {
            val headers = RequestHeaderBuilder().addAcceptV1().build()
            bridgeService.kakaoLogin(headers, it).mapNetworkErrors()
        }
    }

    override fun loginWithAzure(accessToken: String, idToken: String, identityId: String?, preferredLanguage: String): Single<LoginResponse> {
        return Single.fromCallable {
            val config = AccessSession.galteRenConfig
            val params = getBaseLoginParams(identityId)

            val partnerId = config?.partnerId ?: Partner.EC.id.toString()
            val timezone = TimeZone.getDefault().id

            // Azure sends idToken through setToken, whereas Line login uses setIdToken, so the
            // same kind of token ends up under different parameter names.
            params.setToken(idToken)
                    .setAccessToken(accessToken)
                    .setPartnerId(partnerId)
                    .setAcceptLanguageHeader(preferredLanguage)
                    .setTimezone(timezone)
                    .build()

        }.flatMap {
            val headers = RequestHeaderBuilder().addAcceptV1().build()
            bridgeService.azureLogin(headers, it).mapNetworkErrors()
        }
    }

    /**
     * Used by password and QR login and by the Facebook and Google logins.
     */
    private fun getBaseHeader(): HashMap<String, String> {
        return RequestHeaderBuilder()
                .addAcceptV4()
                .build()
    }

    /**
     * Builds the request params shared by the social logins.
     */
    private fun getBaseLoginParams(identityId: String?): RequestParamBuilder {
        // Adds LOGIN_FIELD_VALUE, which QR and anonymous logins omit. It leaves the partner id,
        // time zone and tokens to each caller and returns the unbuilt builder so those fields can
        // still be set.
        val config = AccessSession.galteRenConfig
        val applicationName = config?.appIdentifier ?: ""
        val buildDate = BuildConfig.BUILD_TIME.toECFormatString()
        val isChina = config?.isChina ?: false
        val countryCode = LocaleUtil.getCountryCode(context)

        val requestParamBuilder = RequestParamBuilder()
                .setApplicationName(applicationName)
                .setApplicationBuildDate(buildDate)
                .setIsMobile(IS_MOBILE_VALUE)
                .setIsChina(isChina.toString())
                .setUserAgent(GalteRenUserAgent.build())
                .setFields(LOGIN_FIELD_VALUE)

        if (countryCode != null) {
            requestParamBuilder.setCountryCode(countryCode)
        }

        // A null identityId leaves the identity parameter out entirely.
        if (identityId != null) {
            requestParamBuilder.setIdentity(identityId)
        }

        return requestParamBuilder
    }

    companion object {
        /**
         * Kept as the string "true" because the request values are strings, as isChina.toString()
         * shows.
         */
        private const val IS_MOBILE_VALUE = "true"
        /**
         * A comma-separated list sent through setFields with password and social logins, so
         * editing it changes the fields parameter of every one of those requests.
         */
        private const val LOGIN_FIELD_VALUE = "name,transliteratedName,email,siteLanguage,nativeLanguage,phone,skypeID,roleTypeIDs,partnerIDs,datePremiumStart,datePremiumEnd,geolocatorCountry,facebookID,timezone,studentClassIDs,isTeacher,isStudent,classStatus,dateAdded,features,accountLinkCode,difficultyLevel,isCourseOnly,lastAddedCourse,useMobileRtc,partnerAccountID,dateSubscriptionExpiration"
    }
}
