/*
 * Contract for setting tracker credentials from the active account, or resetting them to defaults.
 */
package com.galteren.android.identity.module.domain.config

import io.reactivex.Completable

interface IdentityTrackingConfig {
    fun initUserTrackingCredentials(): Completable
    fun applyDefaultTrackingCredentials(): Completable
}
