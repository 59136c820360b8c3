/*
 * Static entry point to the library, with JvmStatic methods for Java callers. setup stores the
 * config in AccessSession and builds the account, progress and content access objects. Every other
 * method first calls getConfig, which throws ValidationException until a config is present.
 * Sign-in and login refresh report through listeners, while language updates, dialog fetches and
 * progress fetches block the calling thread until they finish.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.exceptions.validation.ValidationException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.core.lib.utils.SupportedLanguage

import kotlin.jvm.JvmStatic

object GalteRenClient {

    private var galteRenAccountAccess: GalteRenAccountAccess? = null
    private var galteRenProgressAccess: GalteRenProgressAccess? = null
    private var galteRenContentAccess: GalteRenContentAccess? = null

    private var application: Application? = null
    const val version: String = "5.4.5"

    /**
     * Call before any auth or content calls.
     */
    @JvmStatic
    fun setup(application: Application, config: GalteRenConfig) {
        GalteRenUserAgent.setAppIdentifier(config.appIdentifier).setAppVersion(config.appVersion)
        AccessSession.galteRenConfig = config
        // Crash tracking is enabled only when the partner id converts to 2. Every other id
        // disables it, including on a repeat setup.
        CrashTracking.isTrackingEnabled = config.partnerId.toInt() == 2
        GalteRenClient.application = application
        // A repeat setup builds fresh access objects, and the new account access registers itself
        // with AccessSession again.
        this.galteRenAccountAccess = GalteRenAccountAccess(application)
        this.galteRenProgressAccess = GalteRenProgressAccess(application)
        this.galteRenContentAccess = GalteRenContentAccess(application)
    }

    /**
     * Performs partner authentication with the given JWT.
     */
    @JvmStatic
    fun authenticate(
        jwt: String,
        tokenExpirationListener: TokenExpirationListener,
        authenticationListener: AuthenticationListener
    ) {
        val config = getConfig()
        galteRenAccountAccess?.authenticate(
            config.partnerId.toInt(),
            config.consumerKey,
            config.consumerSecret,
            tokenExpirationListener,
            jwt,
            authenticationListener
        )
    }

    @JvmStatic
    fun setCurrentLoginAsActive(
        tokenExpirationListener: TokenExpirationListener,
        authenticationListener: AuthenticationListener
    ) {
        // The result is unused; the call is made only so that a missing config throws before
        // anything else runs.
        getConfig()
        galteRenAccountAccess?.refreshCurrentActiveLogin(tokenExpirationListener, authenticationListener)
    }

    @JvmStatic
    fun updateAccountLanguage(supportedLanguage: SupportedLanguage) {
        getConfig()
        // blockingAwait waits for the account and locale update and rethrows any error on the
        // caller's thread.
        galteRenAccountAccess?.updateAccountLanguage(supportedLanguage)?.blockingAwait()
    }

    @JvmStatic
    fun logout() {
        getConfig()
        galteRenAccountAccess?.logout()
    }

    /**
     * JvmOverloads gives Java callers shorter overloads, so getDialog(7) means courseId 0, unitId
     * 0 and cacheOnly false.
     */
    @JvmOverloads
    @JvmStatic
    fun getDialog(
        dialogId: Long,
        courseId: Long = 0,
        unitId: Long = 0,
        cacheOnly: Boolean = false
    ): ComplDialogEntity? {
        getConfig()
        // blockingFirst waits for the first dialog and throws if the stream errors or ends empty.
        // Null comes back only when no content access object exists.
        return galteRenContentAccess?.getDialog(dialogId, courseId, unitId, cacheOnly)?.blockingFirst()
    }

    @JvmStatic
    fun getDialogProgress(
        dialogId: Long
    ): ComplDialogProgressEntity? {
        getConfig()
        return galteRenProgressAccess?.getDialogProgress(dialogId, true)?.blockingFirst()
    }

    private fun getConfig(): GalteRenConfig {
        AccessSession.galteRenConfig?.let {
            return it
        }
        throw ValidationException("GalteRen Config not set! See GalteRenClient.setup(config)")
    }
}
