/*
 * Holds the app identity, partner id and consumer credentials the library is configured with; only
 * partnerId can be reassigned after construction, and environment and isChina have defaults.
 */
package com.galteren.android.core.lib.config

import com.galteren.android.core.lib.enums.Environment

data class GalteRenConfig @JvmOverloads constructor(val environment: Environment? = null,
                                val appIdentifier: String,
                                val appVersion: String,
                                var partnerId: String,
                                val consumerKey: String,
                                val consumerSecret: String,
                                val isChina: Boolean = false)
