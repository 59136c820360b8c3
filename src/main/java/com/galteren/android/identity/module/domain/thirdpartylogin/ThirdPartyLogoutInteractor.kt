/*
 * Signs the user out of third-party SDKs; only Kakao is handled. The logout call is skipped when
 * KakaoSdk.isInitialized is false, which stays the case until the Kakao login button has been
 * clicked in this process.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.UserApiClient
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

class ThirdPartyLogoutInteractor @Inject constructor() : ThirdPartyLogoutUseCase {

    override fun logoutThirdPartyIfApplicable(): Completable {
        return logoutKakao()
    }

    private fun logoutKakao(): Completable {
        return Completable.fromCallable {
            val sdkInitialize = KakaoSdk.isInitialized()
            Timber.d("Logging out kakao initialized: $sdkInitialize")
            if (sdkInitialize) {
                // The Completable completes once this call is issued; the logout outcome arrives
                // later in the callback and is only logged.
                UserApiClient.instance.logout { error ->
                    if (error != null) {
                        Timber.e("Logout fail. Tokens are deleted from SDK instead", error.message)
                    } else {
                        Timber.i("Logout success. Tokens are deleted from SDK")
                    }
                    Completable.complete()
                }
            }
        }
    }
}
