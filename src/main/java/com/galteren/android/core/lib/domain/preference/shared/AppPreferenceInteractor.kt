/*
 * Stores string values by key and a firstWlsComplete flag in one private SharedPreferences file,
 * behind the AppPreferenceUseCase contract. Every method uses that same file, so clear also wipes
 * the flag, which then reads back as its false default.
 */
package com.galteren.android.core.lib.domain.preference.shared

import android.content.Context
import android.content.SharedPreferences
import com.galteren.android.core.lib.utils.getStringValue
import com.galteren.android.core.lib.utils.saveBoolean
import com.galteren.android.core.lib.utils.saveString
import javax.inject.Inject

class AppPreferenceInteractor @Inject constructor(
        private val context: Context
) : AppPreferenceUseCase {

    /**
     * Opened on first access, so building the interactor does not touch storage.
     */
    private val appSharePreference: SharedPreferences by lazy {
        context.getSharedPreferences(EC_SHARED_PREFERENCE, Context.MODE_PRIVATE)
    }

    override fun saveString(key: String, value: String) {
        appSharePreference.saveString(key, value)
    }

    override fun getString(key: String): String {
        return appSharePreference.getStringValue(key, "")
    }

    /**
     * apply changes the in-memory values at once and writes to disk asynchronously.
     */
    override fun clear() {
        appSharePreference.edit().clear().apply()
    }

    override fun firstWlsComplete(): Boolean {
        return appSharePreference.getBoolean(HAS_FIRST_WLS_COMPLETE, false)
    }

    override fun setFirstWlsComplete(finished: Boolean) {
        appSharePreference.saveBoolean(HAS_FIRST_WLS_COMPLETE, finished)
    }

    companion object {
        private const val EC_SHARED_PREFERENCE = "EcSharedPreference"
        private const val HAS_FIRST_WLS_COMPLETE = "firstWlsComplete"
    }
}
