package com.galteren.android.identity.lib.access

import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity

/**
 * Authentication callbacks; GalteRenAccountAccess delivers both on the Android main thread.
 */
interface AuthenticationListener {
    fun onComplete(loginEntity: LoginEntity)
    fun onError(error: Throwable)
}
