/*
 * Contract for tracking backends: start tracking, report whether it is active, push account
 * credentials.
 */
package com.galteren.android.app.domain.config

import io.reactivex.Completable

interface AppTrackingConfig {

    fun isInitialized(): Boolean

    fun setAccountCredentials(): Completable

    fun setup(onCompleteListener: (() -> Unit)? = null)
}
