/*
 * One login backend: canHandle says whether it accepts a credential, and doLogin exchanges that
 * credential for a LoginEntity.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import io.reactivex.Single

interface LoginBackend {
    fun doLogin(credential: Credential): Single<LoginEntity>
    fun canHandle(credential: Credential): Boolean
}
