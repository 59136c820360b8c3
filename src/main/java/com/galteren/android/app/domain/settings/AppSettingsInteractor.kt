/*
 * Stores whether the onboarding tutorial was finished as a boolean in a private SharedPreferences
 * file, which is opened lazily the first time it is used. Both public methods go through the two
 * private helpers.
 */
package com.galteren.android.app.domain.settings

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class AppSettingsInteractor @Inject constructor(private val context: Context) :
    AppSettingsUseCase {
    private val appSettingsPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            APP_SETTINGS,
            Context.MODE_PRIVATE
        )
    }

    override fun hasFinishedOnBoardingTutorial(): Boolean {
        return getBooleanPreference(HAS_FINISHED_ONBOARDING_TUTORIAL)
    }

    override fun setUserFinishedOnBoardingTutorial(finished: Boolean) {
        saveBooleanPreference(HAS_FINISHED_ONBOARDING_TUTORIAL, finished)
    }

    private fun saveBooleanPreference(key: String, value: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background, so a
        // read right after this sees the new value.
        appSettingsPreferences.edit().putBoolean(key, value).apply()
    }

    private fun getBooleanPreference(key: String, defaultValue: Boolean = false): Boolean {
        // An unset key reads as false, so a fresh install reports the tutorial as not finished.
        return appSettingsPreferences.getBoolean(key, defaultValue)
    }

    companion object {
        private const val APP_SETTINGS = "app_settings"

        private const val HAS_FINISHED_ONBOARDING_TUTORIAL = "hasFinishedOnBoardingTutorial"
    }
}
