/*
 * Contract for keyed string storage, wiping all stored values, and the firstWlsComplete flag.
 */
package com.galteren.android.core.lib.domain.preference.shared

interface AppPreferenceUseCase {

    fun saveString(key: String, value: String)

    fun getString(key: String): String

    fun clear()

    fun firstWlsComplete(): Boolean

    fun setFirstWlsComplete(finished: Boolean)
}
