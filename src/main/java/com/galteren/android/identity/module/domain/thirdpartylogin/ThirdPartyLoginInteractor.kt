/*
 * Routes a credential to the first of six named backends that accepts it and returns that
 * backend's login Single. Nothing is cached: every call asks each backend in turn through
 * canHandle.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ThirdPartyLoginInteractor @Inject constructor(
    @Named("fbLoginBackend") fbLoginBackend: LoginBackend,
    @Named("googleLoginBackend") googleLoginBackend: LoginBackend,
    @Named("lineLoginBackend") lineLoginBackend: LoginBackend,
    @Named("kakaoLoginBackend") kakaoLoginBackend: LoginBackend,
    @Named("classiLoginBackend") classiLoginBackend: LoginBackend,
    @Named("microsoftLoginBackend") microsoftLoginBackend: LoginBackend

) : ThirdPartyLoginUseCase {

    private val loginBackendList: MutableList<LoginBackend> = mutableListOf()

    /**
     * The list is searched in this order, so if two backends accept the same credential, the
     * earlier one wins.
     */
    init {
        loginBackendList.add(fbLoginBackend)
        loginBackendList.add(googleLoginBackend)
        loginBackendList.add(lineLoginBackend)
        loginBackendList.add(kakaoLoginBackend)
        loginBackendList.add(classiLoginBackend)
        loginBackendList.add(microsoftLoginBackend)
    }

    override fun doLogin(credential: Credential): Single<LoginEntity> {
        for (loginBackend in loginBackendList) {
            if (!loginBackend.canHandle(credential)) continue

            return loginBackend.doLogin(credential)
        }
        // Reached only when no backend accepts the credential; the failure is delivered to the
        // subscriber as an error rather than thrown.
        return Single.error(InvalidCredential("No credentials available!"))
    }
}
