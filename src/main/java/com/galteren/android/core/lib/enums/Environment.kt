/*
 * Resolves the current environment from the access session's configuration each time it is read,
 * without caching, so a change of configuration is seen on the next access.
 */
package com.galteren.android.core.lib.enums

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.string.toUpperCase

import kotlin.jvm.JvmStatic

enum class Environment {
    DEV,
    QA,
    PROD;

    companion object {
        @JvmStatic
        val environment: Environment get() {
            val config: GalteRenConfig? = AccessSession.galteRenConfig
            // Falls back to production when no configuration is available
            return config?.environment ?: valueOf("prod".toUpperCase())
        }
    }
}
