/*
 * Runs the account side of the client: sign-in with a partner JWT, reactivation of the stored
 * login, account language changes and logout. A Dagger component injects the dependencies during
 * construction, and the constructor also registers the instance with AccessSession so access-state
 * callbacks land here. Sign-in and refresh run on the io scheduler, apply the account's site
 * language to the app locale, then notify the listener on the main thread. The token-expiration
 * listener from the latest sign-in or refresh is kept and called when AccessSession reports
 * invalid access.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.session.access.AccessStateListener
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.SupportedLanguage
import com.galteren.android.identity.lib.dagger.DaggerGalteRenAccountAccessComponent
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationUseCase
import com.galteren.android.root.injection.base.mainSubComponent

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class GalteRenAccountAccess(private val application: Application) : AccessStateListener {

    @Inject
    lateinit var jwtAuthenticationUseCase: JwtAuthenticationUseCase

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var nativeLanguageUseCase: NativeLanguageUseCase

    /**
     * Holds in-flight subscriptions; each success or error callback clears it after notifying the
     * listener.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Replaced on every authenticate or refreshCurrentActiveLogin call, so only the most recent
     * listener hears about expiry; null until the first of those calls.
     */
    private var tokenExpirationListener: TokenExpirationListener? = null

    init {
        DaggerGalteRenAccountAccessComponent.builder()
            .mainSubComponent(application.mainSubComponent())
            .build()
            .inject(this)
        AccessSession.setAccessStateListener(this)
    }

    fun authenticate(
        partnerId: Int,
        consumerKey: String,
        consumerSecret: String,
        tokenExpirationListener: TokenExpirationListener,
        jwt: String,
        authenticationListener: AuthenticationListener?
    ) {
        this.tokenExpirationListener = tokenExpirationListener
        jwtAuthenticationUseCase.authenticate(partnerId, consumerKey, consumerSecret, jwt)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The locale is set before onComplete, so the listener already sees the account's
                // site language applied.
                this.setAppLanguage(it)
                authenticationListener?.onComplete(it)
                this.compositeDisposable.clear()
            }, {
                it.printStackTrace()
                authenticationListener?.onError(it)
                this.compositeDisposable.clear()
            }).let {
                this.compositeDisposable.add(it)
            }
    }

    fun refreshCurrentActiveLogin(
        tokenExpirationListener: TokenExpirationListener,
        authenticationListener: AuthenticationListener
    ) {
        this.tokenExpirationListener = tokenExpirationListener
        loginRepository.refreshActiveLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.setAppLanguage(it)
                authenticationListener.onComplete(it)
                this.compositeDisposable.clear()
            }, {
                it.printStackTrace()
                authenticationListener.onError(it)
                this.compositeDisposable.clear()
            })
            .let {
                this.compositeDisposable.add(it)
            }
    }

    /**
     * Cold, so nothing happens until it is subscribed. The locale changes only after the account
     * update completes, and on error it stays as it was.
     */
    fun updateAccountLanguage(supportedLanguage: SupportedLanguage): Completable =
        nativeLanguageUseCase.setAccountLanguage(supportedLanguage.code)
            .doOnComplete {
                nativeLanguageUseCase.setLocaleLanguage(supportedLanguage.code)
            }

    fun logout() {
        // Without observeOn, both callbacks run on the thread where deactivation completes rather
        // than on the main thread. The language is reset only on success.
        jwtAuthenticationUseCase.deactivateLogin()
            .subscribeOn(Schedulers.io())
            .subscribe({
                Timber.d("Active Account Deactivated!")
                LocaleUtil.resetLanguage(application)
            }, {
                it.printStackTrace()
            }).let {
                this.compositeDisposable.add(it)
            }
    }

    override fun invalidAccess() {
        // Does nothing until authenticate or refreshCurrentActiveLogin has stored a listener.
        tokenExpirationListener?.onTokenExpired()
    }

    override fun authorizationNotSet() { }

    private fun setAppLanguage(loginEntity: LoginEntity) {
        // A login without an account or without a site language leaves the locale unchanged.
        loginEntity.account?.siteLanguage?.let {
            LocaleUtil.setLocale(application, it)
        }
    }

    companion object {
        var TAG: String = GalteRenAccountAccess::class.java.simpleName
    }
}
