package com.galteren.android.core.lib.session.access

/**
 * Only one listener is held at a time; invalidAccess fires on every false assignment, even a
 * repeated one.
 */
interface AccessStateListener {
        /**
         * Called when authorization is reported as not set while authenticated
         */
        fun authorizationNotSet()

        /**
         * Called when the session becomes unauthenticated
         */
        fun invalidAccess()
}
