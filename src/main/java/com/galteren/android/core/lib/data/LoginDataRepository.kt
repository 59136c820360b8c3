/*
 * Implements the login repository. It signs users in by email, social provider, QR token, JWT or
 * anonymously through the remote login data store. Each path exchanges the response's verifier for
 * an OAuth1 access token, except the JWT one, and saves the login, account and feature rows in the
 * local database. The email, social, QR, JWT and refresh paths store the login through
 * setActiveLogin, which deactivates stored logins first. Most paths also put a request authorizer
 * on the shared authProvider and set AccessSession.isAuthenticated. Anonymous login, refresh and
 * access validation each keep a replayed stream and a timestamp, so calls inside a time window
 * share one network request.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.config.Partner
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.remote.EcOAuthService
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.JwtAuthorizer
import com.galteren.android.core.lib.data.source.remote.authorizer.OAuthAuthorizer
import com.galteren.android.core.lib.data.source.remote.data.FeatureResponse
import com.galteren.android.core.lib.data.source.remote.data.toAccountFeatureEntity
import com.galteren.android.core.lib.data.source.remote.data.LoginResponse
import com.galteren.android.core.lib.data.source.remote.data.toLogin
import com.galteren.android.core.lib.data.source.remote.store.login.CloudLoginDataStore
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.enums.LoginType
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.isQueryResultEmpty
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import javax.inject.Inject

/**
 * The database is only used here to get the three DAOs, so it is not kept as a field.
 */
class LoginDataRepository @Inject constructor(
    private val loginDataStore: CloudLoginDataStore,
    private val oAuthService: EcOAuthService,
    private val authProvider: AuthProvider,
    local: GalteRenDatabase
) :
    LoginRepository {

    private val loginDao: LoginDao = local.loginDao
    private val accountDao: AccountDao = local.accountDao
    private val accountFeatureDao: AccountFeatureDao = local.accountFeatureDao

    /**
     * Shared stream for anonymous login; null until the first loginAnonymous call and rebuilt once
     * LOGIN_ANONYMOUS_ALLOWED_REPLAY_TIME_MS has passed since loginAnonymousRequestTime.
     */
    private var loginAnonymousObservable: Observable<LoginEntity>? = null
    /**
     * Epoch milliseconds of the last rebuild; starting at 0 makes the elapsed time huge, so the
     * first call always builds.
     */
    private var loginAnonymousRequestTime: Long = 0

    /**
     * Shared stream for the network refresh, rebuilt by refreshLoginByNetwork under the same
     * elapsed-time rule with the refresh window.
     */
    private var refreshLoginObservable: Observable<LoginEntity>? = null
    private var refreshLoginLastRequestTime: Long = 0

    /**
     * Shared validation stream; validateAccessLastRequestTime is reset to 0 on error so the next
     * call rebuilds instead of replaying the failure.
     */
    private var validateAccessObs: Observable<Boolean>? = null
    private var validateAccessLastRequestTime: Long = 0

    override fun postArrival(
        sessionId: String,
        requestedUri: String,
        landingUri: String,
        referringUri: String?,
        isAnonymous: Boolean
    ): Observable<String> {
        // Anonymous callers sign the arrival request with the stored or newly created anonymous
        // login's OAuth credentials. Non-anonymous callers use whatever authorizer is already
        // installed.
        return if (isAnonymous) {
            getAnonymousLogin().flatMapObservable { anonLogin: LoginEntity ->
                authProvider.setRequestAuthorizer(
                    OAuthAuthorizer(
                        anonLogin.accessToken,
                        anonLogin.accessSecret
                    )
                )
                loginDataStore.postArrival(sessionId, requestedUri, landingUri, referringUri)
                    .map {
                        // The authorizer is cleared after the arrival id comes back, so later
                        // requests are not signed with the anonymous credentials by this path.
                        authProvider.setRequestAuthorizer(null)
                        it.arrivalId
                    }
            }
        } else {
            loginDataStore.postArrival(
                sessionId,
                requestedUri,
                landingUri,
                referringUri
            ).map { it.arrivalId }
        }
    }

    override fun resetPassword(email: String): Completable {
        // The reset request is signed with the anonymous login; the authorizer stays installed
        // after this call.
        return getAnonymousLogin()
            .flatMapCompletable { anonLogin: LoginEntity ->
                authProvider.setRequestAuthorizer(
                    OAuthAuthorizer(
                        anonLogin.accessToken,
                        anonLogin.accessSecret
                    )
                )
                loginDataStore.resetPassword(email)
            }
    }

    override fun loginWithFacebook(fbId: String, token: String, preferredLanguage: String): Single<LoginEntity> {
        // Each social login needs the device identity id taken from the anonymous login, so it may
        // first create an anonymous login. The provider response then goes through
        // doLoginPostProcess, which stores it as the active login. The Google, Line, Kakao and
        // Azure methods below follow the same shape with their own LoginType.
        return getDeviceIdentity()
            .flatMap {
                loginDataStore.loginWithFacebook(fbId, token, it, preferredLanguage)
                    .flatMap { doLoginPostProcess(LoginType.FACEBOOK, it) }
            }
    }

    override fun loginWithGoogle(id: String, token: String, preferredLanguage: String): Single<LoginEntity> {
        return getDeviceIdentity()
            .flatMap {
                loginDataStore.loginWithGoogle(id, token, it, preferredLanguage)
                    .flatMap { doLoginPostProcess(LoginType.GOOGLE, it) }
            }
    }

    override fun loginWithLine(accessToken: String, idToken: String, preferredLanguage: String):
        Single<LoginEntity> {
        return getDeviceIdentity()
            .flatMap {
                loginDataStore.loginWithLine(accessToken, idToken, it, preferredLanguage)
                    .flatMap { doLoginPostProcess(LoginType.LINE, it) }
            }
    }

    override fun loginWithKakao(accessToken: String, preferredLanguage: String):
        Single<LoginEntity> {
            return getDeviceIdentity()
                .flatMap {
                    loginDataStore.loginWithKakao(accessToken, it, preferredLanguage)
                        .flatMap { doLoginPostProcess(LoginType.KAKAO, it) }
                }
        }

    override fun loginWithAzure(accessToken: String, idToken: String, preferredLanguage: String):
        Single<LoginEntity> {
            return getDeviceIdentity()
                .flatMap {
                    loginDataStore.loginWithAzure(accessToken, idToken, it, preferredLanguage)
                        .flatMap { doLoginPostProcess(LoginType.AZURE, it) }
                }
        }

    override fun setupLoginWithJwt(
        accountId: Long,
        partnerId: Int,
        jwt: String,
        partnerToken: String?
    ): Single<LoginEntity> {
        // The existing login row for the account is reused and updated when found. Any lookup
        // error, not only an empty result, falls through to onErrorReturn and creates a new row.
        return toSingle { loginDao.getLoginByAccountId(accountId) }
            .map {
                    it.apply {
                        this.accountId = accountId
                        loginType = LoginType.SSO.id
                        this.jwt = jwt
                        authenticationType = AuthenticationType.JWT.id

                        // The returned id is not needed here because the loaded entity already has
                        // its row id.
                        loginDao.insertOrUpdate(this)
                    }
                }
                .onErrorReturn {
                    return@onErrorReturn LoginEntity().apply {
                        this.accountId = accountId
                        loginType = LoginType.SSO.id
                        authenticationType = AuthenticationType.JWT.id
                        this.jwt = jwt
                        // The new row's id is kept so the account created below can point at it
                        // through loginId.
                        id = loginDao.insertOrUpdate(this)
                    }
                }
                .flatMap { loginEntity: LoginEntity ->
                    toSingle { accountDao.getAccountById(accountId) }
                        .map {
                                return@map it.apply {
                                    this.partnerToken = partnerToken
                                    saveAccount(it)
                                }
                            }
                            .onErrorReturn {
                                // Any account lookup failure leads to a fresh account linked to
                                // this login, carrying the partner token.
                                it.printStackTrace()
                                return@onErrorReturn AccountEntity().apply {
                                    this.accountId = accountId
                                    loginId = loginEntity.id
                                    this.partnerToken = partnerToken
                                    saveAccount(this)
                                }
                            }
                            .ignoreElement()
                            .andThen(
                                Single.just(loginEntity)
                            )
                }
                .flatMap {
                    // JWT logins have no OAuth token or secret, so empty strings are stored for
                    // them; other logins are deactivated first.
                    setActiveLogin(it, "", "", jwt)
                    authProvider.setRequestAuthorizer(JwtAuthorizer(it.jwt))
                    // The login saved just above is now the active one, so the refresh picks it up
                    // and installs a JwtAuthorizer for it. singleOrError fails if the refresh
                    // emits no item or more than one.
                    refreshActiveLogin().singleOrError()
                }
    }

    override fun getAnonymousLoginFromCache(): Single<LoginEntity> {
        // An empty query result becomes NoActiveLoginException; every other error passes through
        // unchanged.
        return toSingle { loginDao.getAnonymousLoginAsync() }
            .onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.error(NoActiveLoginException(RuntimeException("No Anonymous Login")))
                } else {
                    Single.error(it)
                }
            }
    }

    override fun getActiveLogin(): Single<LoginEntity> {
        // The empty query result is reported as NoActiveLoginException, so callers can tell "not
        // logged in" from database failures.
        return toSingle { loginDao.getActiveLogin() }
            .onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.error(NoActiveLoginException(RuntimeException("No Active Login")))
                } else {
                    Single.error(it)
                }
            }
    }

    override fun validateAccess(): Completable {
        // This is the time elapsed since the last rebuild. For example, a rebuild at t=0 is reused
        // by a call at t=10000 because 10000 < 15000, and a call at t=15000 rebuilds.
        val currentTime = (System.currentTimeMillis() - validateAccessLastRequestTime)
        if (validateAccessObs == null || currentTime >= VALIDATE_ACCESS_ALLOWED_REPLAY_TIME_MS) {
            validateAccessLastRequestTime = System.currentTimeMillis()
            // replay().autoConnect() subscribes to the network call on the first subscriber and
            // replays its result to everyone within the window. The Completable becomes an
            // Observable of true so it can be replayed.
            validateAccessObs =
                loginDataStore.validateAccess().andThen(Observable.just(true)).replay().autoConnect()
        }
        // Resetting the timestamp to 0 makes the next call build a new request rather than hand
        // back the cached error.
        return validateAccessObs!!.ignoreElements().doOnError { validateAccessLastRequestTime = 0 }
    }

    override fun updateLoginSiteLanguage(siteLanguage: String): Completable =
        loginDataStore.updateLoginSiteLanguage(siteLanguage).ignoreElements()

    override fun login(email: String, password: String): Observable<LoginEntity> {
        // The previous login for this email is found through its account. An empty result at
        // either lookup yields a blank LoginEntity whose id is 0, which marks a first login.
        return toSingle { accountDao.getAccountByEmail(email) }
            .map { loginDao.getLoginByAccountId(it.accountId) }
            .onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.just(LoginEntity())
                } else {
                    Single.error(it)
                }
            }
            .flatMapObservable { previousLogin: LoginEntity ->
                val isRelogin = previousLogin.id != 0L
                // The stored identity id is sent only on relogin; a first login sends null.
                val identityId = if (isRelogin) previousLogin.identityId else null

                loginDataStore.login(email, password, identityId)
                    .map {
                        // The response must contain features and account; if either is null, the
                        // non-null assertion throws inside map and the stream errors.
                        val featureRaw = it.features!!
                        val userResponse = it.account!!
                        val accountId = userResponse.accountId

                        val loginEntity = it.toLogin(
                            LoginType.EMAIL.id,
                            AuthenticationType.OAUTH.id
                        )

                        // Keeping the previous id makes the save below target the existing login
                        // row.
                        if (isRelogin) loginEntity.id = previousLogin.id

                        // The OAuth1 exchange gets a request token, then trades it with the
                        // response's verifier for the access token and secret.
                        val oauthToken = oAuthService.requestToken
                        val accessToken = oAuthService
                            .getAccessToken(oauthToken, loginEntity.verifier)

                        val token = accessToken.token
                        val tokenSecret = accessToken.tokenSecret

                        // setActiveLogin stores the OAuth credentials, marks this login active and
                        // returns the saved row id.
                        val loginId = setActiveLogin(
                            loginEntity,
                            token,
                            tokenSecret,
                            ""
                        )

                        // The entity and its account take the saved id so the account row links to
                        // this login.
                        loginEntity.id = loginId
                        loginEntity.account?.loginId = loginId

                        saveAccount(loginEntity.account)
                        saveAccountFeatures(featureRaw, accountId)

                        loginEntity
                    }
                    .doOnNext {
                        // Authentication state and the authorizer are set only after all local
                        // writes in map have succeeded.
                        AccessSession.isAuthenticated = true
                        authProvider.setRequestAuthorizer(
                            OAuthAuthorizer(it.accessToken, it.accessSecret)
                        )
                    }
            }
    }

    override fun loginUsingQrToken(qrToken: String): Completable {
        // Same OAuth exchange and persistence as email login, but all of it runs inside one
        // Completable.fromCallable, so nothing happens until subscription.
        return loginDataStore.loginUsingQrToken(qrToken)
            .flatMapCompletable { loginResponse: LoginResponse ->
                Completable.fromCallable {
                    val loginEntity = loginResponse.toLogin(LoginType.SSO.id, AuthenticationType.OAUTH.id)

                    val oauthToken = oAuthService.requestToken
                    val accessToken = oAuthService.getAccessToken(oauthToken, loginEntity.verifier)

                    // The account, token, secret and features are asserted non-null; a missing one
                    // throws and fails the Completable.
                    val userResponse = loginEntity.account!!
                    val accountId = userResponse.accountId
                    val tokenSecret = accessToken.tokenSecret
                    val token = accessToken.token
                    val featureRaw = loginResponse.features!!

                    loginEntity.accessToken = token!!
                    loginEntity.accessSecret = tokenSecret!!

                    val loginId = setActiveLogin(
                        loginEntity,
                        token,
                        tokenSecret,
                        ""
                    )

                    // Only the account is linked to the returned login id here; the entity itself
                    // is not updated with it.
                    loginEntity.account?.loginId = loginId

                    saveAccount(loginEntity.account)
                    saveAccountFeatures(featureRaw, accountId)

                    AccessSession.isAuthenticated = true
                    authProvider.setRequestAuthorizer(OAuthAuthorizer(token, tokenSecret))
                }
            }
    }

    override fun loginAnonymous(): Observable<LoginEntity> {
        // The window is 10 s. A call within it returns the same replayed stream, so concurrent
        // callers share one anonymous login request.
        val currentTime = (System.currentTimeMillis() - loginAnonymousRequestTime)
        if (loginAnonymousObservable == null || currentTime >= LOGIN_ANONYMOUS_ALLOWED_REPLAY_TIME_MS) {
            loginAnonymousRequestTime = System.currentTimeMillis()

            loginAnonymousObservable = toSingle { loginDao.getAnonymousLoginAsync() }
                .onErrorResumeNext {
                    println("loginAnonymous error: $it")
                    if (it.isQueryResultEmpty()) {
                        Single.just(LoginEntity())
                    } else {
                        Single.error(it)
                    }
                }
                .flatMapObservable { previousLogin: LoginEntity ->
                    val isRelogin = previousLogin.id != 0L
                    // The identity id is reused from the stored anonymous login; a first anonymous
                    // login sends null.
                    val identityId = if (isRelogin) previousLogin.identityId else null

                    loginDataStore.loginAnonymous(identityId)
                        .map {
                            // Features may be missing in the anonymous response and default to an
                            // empty list; other paths assert them non-null.
                            val featureRaw = it.features ?: emptyList()
                            FeatureKnobValueRetriever.cachedRawFeatureKnobs = featureRaw

                            val loginEntity = it.toLogin(
                                LoginType.ANONYMOUS.id,
                                AuthenticationType.OAUTH.id
                            )

                            if (isRelogin) loginEntity.id = previousLogin.id

                            val oauthToken = oAuthService.requestToken
                            val accessToken =
                                oAuthService.getAccessToken(oauthToken, loginEntity.verifier)

                            loginEntity.accessSecret = accessToken.tokenSecret
                            loginEntity.accessToken = accessToken.token

                            // Anonymous logins use account id -1. saveAccountFeatures detects this
                            // value and flags the feature rows as anonymous.
                            loginEntity.account = AccountEntity(-1L)
                            loginEntity.accountId = -1L
                            // The login is saved directly, not through setActiveLogin, so other
                            // stored logins are not deactivated here. The returned id links the
                            // placeholder account.
                            loginEntity.account?.loginId = loginDao.insertOrUpdate(loginEntity)

                            saveAccount(loginEntity.account)
                            saveAccountFeatures(featureRaw, -1L)

                            loginEntity
                        }
                }
                .replay()
                .autoConnect()
        }
        return loginAnonymousObservable!!
    }

    override fun refreshActiveLogin(): Observable<LoginEntity> {
        // An empty result wraps the original error in NoActiveLoginException.
        return toSingle { loginDao.getActiveLogin() }
            .onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.error(NoActiveLoginException(it))
                } else {
                    Single.error(it)
                }
            }
            .flatMapObservable { activeLogin: LoginEntity ->
                if (activeLogin.authenticationType != AuthenticationType.JWT.id) {
                    authProvider.setRequestAuthorizer(
                        OAuthAuthorizer(
                            activeLogin.accessToken,
                            activeLogin.accessSecret
                        )
                    )
                } else {
                    authProvider.setRequestAuthorizer(JwtAuthorizer(activeLogin.jwt))
                }

                // The session is marked authenticated before the network refresh, based only on
                // the stored active login.
                AccessSession.isAuthenticated = true

                refreshLoginByNetwork(activeLogin)
            }
    }

    /**
     * Refreshes the active login over the network, sharing one request per 3 s window. The cached
     * stream captures the activeLogin of the call that built it, so later calls in the window get
     * results based on that first login.
     */
    private fun refreshLoginByNetwork(activeLogin: LoginEntity):
        Observable<LoginEntity> {
        val currentTime = (System.currentTimeMillis() - refreshLoginLastRequestTime)
        if (refreshLoginObservable == null || currentTime >= LOGIN_REFRESH_ALLOWED_REPLAY_TIME_MS) {
            refreshLoginLastRequestTime = System.currentTimeMillis()

            refreshLoginObservable = loginDataStore.loginRefresh()
                .map {
                    val featureRaw = it.features!!
                    // Refresh requires features and an account id on the stored login; a null
                    // throws inside map and errors the shared stream.
                    val accountId = activeLogin.accountId!!

                    // The refreshed entity keeps the active login's login and authentication
                    // types.
                    val loginEntity = it.toLogin(
                        activeLogin.loginType,
                        activeLogin.authenticationType
                    )

                    val loginId = activeLogin.id

                    var accessToken = activeLogin.accessToken
                    var accessSecret = activeLogin.accessSecret
                    val jwt = activeLogin.jwt

                    // Only OAuth logins get a new token pair and authorizer. Other types keep the
                    // stored token, secret and jwt, and their existing authorizer.
                    if (activeLogin.authenticationType == AuthenticationType.OAUTH.id) {
                        val oauthToken = oAuthService.requestToken
                        val oauthAccessToken =
                            oAuthService.getAccessToken(oauthToken, loginEntity.verifier)

                        accessToken = oauthAccessToken.token
                        accessSecret = oauthAccessToken.tokenSecret

                        authProvider.setRequestAuthorizer(
                            OAuthAuthorizer(
                                accessToken,
                                accessSecret
                            )
                        )
                    }

                    // The refreshed data replaces the existing row by taking the active login's
                    // id.
                    loginEntity.id = loginId
                    loginEntity.account?.loginId = loginId

                    // Features are saved first. setActiveLogin then rewrites the login row as the
                    // only active one, and the account is saved last.
                    saveAccountFeatures(featureRaw, accountId)
                    setActiveLogin(
                        loginEntity,
                        accessToken,
                        accessSecret,
                        jwt
                    )
                    saveAccount(loginEntity.account)

                    // The session partner follows the account's primary partner, or Partner.EC
                    // when the account or its partner id is null.
                    AccessSession.galteRenConfig?.partnerId =
                        (loginEntity.account?.primaryPartnerId ?: Partner.EC.id).toString()

                    loginEntity
                }
                .replay()
                .autoConnect()
        }
        return refreshLoginObservable!!
    }

    override fun authorize(
        partnerId: String,
        requestJwt: String,
        nativeLanguage: String,
        siteLanguage: String
    ): Observable<String> {
        return loginDataStore.authorize(partnerId, requestJwt, nativeLanguage, siteLanguage)
    }

    override fun deactivateAllActiveLogin(): Completable {
        // Runs on subscription. It clears the authorizer, marks the session unauthenticated,
        // resets the partner to Partner.EC and deactivates every stored login.
        return Completable.fromCallable {
            authProvider.setRequestAuthorizer(null)
            AccessSession.isAuthenticated = false
            AccessSession.galteRenConfig?.partnerId = Partner.EC.id.toString()
            loginDao.deactivateAllActiveLogin()
        }
    }

    /**
     * Returns the stored anonymous login, or creates one through loginAnonymous when none is
     * stored. Database errors other than an empty result are passed on.
     */
    private fun getAnonymousLogin(): Single<LoginEntity> {
        return toSingle { loginDao.getAnonymousLoginAsync() }
            .onErrorResumeNext {
                if (it.isQueryResultEmpty()) {
                    Single.just(LoginEntity())
                } else {
                    Single.error(it)
                }
            }
            .flatMap {
                // An id of 0 marks the blank entity produced for an empty table.
                if (it.id != 0L) {
                    Single.just(it)
                } else {
                    // firstOrError takes the first emission of the possibly shared anonymous login
                    // stream.
                    loginAnonymous().firstOrError()
                }
            }
    }

    /**
     * Replaces the global cached feature knobs and stores the rows. The first argument of
     * toAccountFeatureEntity is true only for the anonymous account id -1.
     */
    private fun saveAccountFeatures(response: List<FeatureResponse>, accountId: Long) {
        FeatureKnobValueRetriever.cachedRawFeatureKnobs = response
        accountFeatureDao.insertAll(
            response
                .map { it.toAccountFeatureEntity(accountId == -1L, accountId) }
        )
    }

    /**
     * Deactivates stored logins, writes the credentials onto the entity with isActive true and
     * saves it. Returns the id from insertOrUpdate, which callers copy back onto the entity and
     * its account.
     */
    private fun setActiveLogin(
        login: LoginEntity,
        accessToken: String,
        accessSecret: String,
        jwt: String?
    ): Long {
        loginDao.deactivateAllActiveLogin()
        login.isActive = true
        login.accessSecret = accessSecret
        login.accessToken = accessToken
        // A null jwt is stored as an empty string.
        login.jwt = jwt.orEmpty()
        return loginDao.insertOrUpdate(login)
    }

    private fun saveAccount(accountResponse: AccountEntity?) {
        // A response without an account writes nothing.
        if (accountResponse != null) {
            accountDao.insertOrUpdate(accountResponse)
        }
    }

    private fun getDeviceIdentity(): Single<String> {
        // Uses the anonymous login's identity id, so a first social login also creates the
        // anonymous login.
        return getAnonymousLogin().map { it.identityId }
    }

    /**
     * Completes a social login response the same way for every provider. It builds the entity and
     * fetches the request token, exchanges it for the access token, and saves the active login. It
     * then saves the account and features and installs the OAuth authorizer.
     */
    private fun doLoginPostProcess(loginType: LoginType, loginResponse: LoginResponse): Single<LoginEntity> {
        // These assertions run when the method is called inside the caller's flatMap, so a null
        // features or account list throws there and fails that stream.
        val featureRaw = loginResponse.features!!
        val userResponse = loginResponse.account!!
        val accountId = userResponse.accountId

        // zip builds the login entity and fetches the request token, pairing them for the access
        // token exchange.
        return Singles
            .zip(
                Single.fromCallable {
                    loginResponse.toLogin(
                        loginType.id,
                        AuthenticationType.OAUTH.id
                    )
                },
                Single.fromCallable { oAuthService.requestToken },
                { loginEntity: LoginEntity, requestToken: OAuth1RequestToken -> Pair(loginEntity, requestToken) }
            )
            .flatMap { (first: LoginEntity, second: OAuth1RequestToken) ->
                Single.fromCallable {
                    oAuthService.getAccessToken(second, first.verifier)
                }.map { it: OAuth1AccessToken ->
                    val accessToken = it.token
                    val tokenSecret = it.tokenSecret

                    val loginId = setActiveLogin(
                        first,
                        accessToken, tokenSecret,
                        ""
                    )

                    // The saved row id is copied back so the account saved next links to this
                    // login.
                    first.id = loginId
                    first.account?.loginId = loginId

                    Pair(first, it)
                }
            }
            .map {
                val loginEntity = it.first
                val accessToken = it.second
                saveAccount(loginEntity.account)
                saveAccountFeatures(featureRaw, accountId)
                // The session is marked authenticated only after the login, account and features
                // are all stored.
                AccessSession.isAuthenticated = true
                authProvider.setRequestAuthorizer(
                    OAuthAuthorizer(
                        accessToken
                            .token, accessToken.tokenSecret
                    )
                )
                loginEntity
            }
    }

    companion object {
        const val TAG = "LoginDataRepository"
        /**
         * Each window is compared against the milliseconds elapsed since its stream was last
         * rebuilt; equal or more rebuilds the stream.
         */
        const val LOGIN_ANONYMOUS_ALLOWED_REPLAY_TIME_MS = 10000 // 10 sec
        const val LOGIN_REFRESH_ALLOWED_REPLAY_TIME_MS = 3000 // 3 sec
        const val VALIDATE_ACCESS_ALLOWED_REPLAY_TIME_MS = 15000 // 15 sec
    }
}
