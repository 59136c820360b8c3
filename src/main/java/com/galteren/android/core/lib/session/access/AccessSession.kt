/*
 * Keeps process-wide session state in a singleton and reports access loss to at most one
 * registered AccessStateListener, which setAccessStateListener replaces, or clears when given
 * null.
 */
package com.galteren.android.core.lib.session.access

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.presentation.navigation.DeepLink

object AccessSession {

        private var accessStateListener: AccessStateListener? = null
        var partnerSdkKey: String = ""

        /**
         * Every assignment of false, even a repeated one, calls invalidAccess; assigning true
         * notifies nobody.
         */
        var isAuthenticated = false
                set(value) {
                        field = value
                        onAuthenticationChanged()
                }

        var deepLink: DeepLink? = null

        var galteRenConfig: GalteRenConfig? = null

        fun setAccessStateListener(listener: AccessStateListener?) {
                accessStateListener = listener
        }

        private fun onAuthenticationChanged() {
                if (!isAuthenticated) {
                        accessStateListener?.invalidAccess()
                }
        }

        /**
         * Forwards to the listener only while authenticated; otherwise the call does nothing.
         */
        fun authorizationNotSet() {
                if (isAuthenticated) {
                        accessStateListener?.authorizationNotSet()
                }
        }
}
