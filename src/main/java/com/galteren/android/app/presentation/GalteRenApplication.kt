/*
 * Application entry point that sets up the identity client, injects and applies the app
 * configuration, and tracks the last started activity. onCreate runs a fixed sequence: client
 * setup, injection through Injector, the base class onCreate, then appConfig.configure. One
 * activity lifecycle callback keeps currentActivity up to date; the others do nothing.
 */
package com.galteren.android.app.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.domain.config.ApplicationConfig
import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.root.injection.base.EcBaseApplication

import javax.inject.Inject

class GalteRenApplication : EcBaseApplication() {
  @Inject
  lateinit var appConfig: ApplicationConfig

  /**
   * Set only in onActivityStarted, so it keeps pointing at the last started activity until another
   * one starts.
   */
  var currentActivity: Activity? = null

  override fun onCreate() {
    setEcConfig()
    Injector.inject(this)
    super.onCreate()
    // appConfig is lateinit, so this call must come after Injector.inject; reading it earlier
    // throws UninitializedPropertyAccessException.
    appConfig.configure()

    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
      }

      // region unneeded overrides
      override fun onActivityCreated(

        activity: Activity, savedInstanceState: Bundle?
      ) {
      }

      override fun onActivityDestroyed(activity: Activity) {}
      override fun onActivityPaused(

        activity: Activity
      ) {
      }

      override fun onActivityResumed(activity: Activity) {}
      override fun onActivitySaveInstanceState(

        activity: Activity, outState: Bundle
      ) {
      }

      override fun onActivityStopped(activity: Activity) {}
      // endregion
    })
  }

  private fun setEcConfig() {
    // Runs before injection and the base onCreate; the app identifier gains a "-twa" suffix, e.g. "App"
    // becomes "App-twa".
    GalteRenClient.setup(
      this, GalteRenConfig(
        appIdentifier = "${getString(R.string.app_name)}-twa",
        appVersion = "5.4.5",
        partnerId = getString(R.string.partner_id),
        consumerKey = getString(R.string.consumer_key),
        consumerSecret = getString(R.string.consumer_secret),
      )
    )
  }
}
