/*
 * Hook that an implementation uses to apply application-wide setup in one call.
 */
package com.galteren.android.app.domain.config

interface ApplicationConfig {

    fun configure()
}
