/*
 * Turns any Credential into a logged-in LoginEntity, delivered as a Single.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Single

interface ThirdPartyLoginUseCase {
    fun doLogin(credential: Credential): Single<LoginEntity>
}
