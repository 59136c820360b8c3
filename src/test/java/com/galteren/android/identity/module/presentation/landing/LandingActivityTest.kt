/*
 * Starts LandingActivity as at launch, with the full base application, against a local
 * StandInServer. The test sets the client library up, runs the manifest's Facebook init provider
 * and launches the activity with a navigation that does nothing. It then pumps the main looper
 * until the welcome fragment appears. The server is stopped in finally, so a failed assertion does
 * not leave it running.
 */
package com.galteren.android.identity.module.presentation.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import com.facebook.internal.FacebookInitProvider
import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.identity.lib.access.GalteRenClient
import com.galteren.android.identity.module.presentation.initial.LandingInitialFragment
import com.galteren.android.root.injection.base.EcBaseApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = EcBaseApplication::class)
class LandingActivityTest {

    @Test
    fun theWelcomeScreenOpens() {
        // start(0) lets the system choose the port.
        val server = StandInServer.create(StandInServer.DEFAULT_CONSUMER_KEY, StandInServer.DEFAULT_CONSUMER_SECRET)
            .start(0).pointAppHere()
        try {
            // Set before GalteRenClient.setup, so the database the app opens runs in test mode.
            GalteRenDatabase.TEST_MODE = true
            // A partner other than 2 keeps crash tracking, and so Firebase, off.
            GalteRenClient.setup(
                RuntimeEnvironment.getApplication(),
                GalteRenConfig(
                    appIdentifier = "test", appVersion = "5.4.5", partnerId = "9401",
                    consumerKey = StandInServer.DEFAULT_CONSUMER_KEY, consumerSecret = StandInServer.DEFAULT_CONSUMER_SECRET
                )
            )
            // The system starts the manifest's providers before any activity, as on a device.
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.galteren.android.app.FacebookInitProvider")
            // The navigation travels inside the intent, which is why TestNavigation is Parcelable.
            val intent = LandingActivity.createIntent(RuntimeEnvironment.getApplication(), TestNavigation())
            val activity = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
            // 100 rounds of draining the main looper with 20 ms pauses, about 2 seconds in all,
            // give background work time to post its results before the check.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(activity.supportFragmentManager.fragments.any { it is LandingInitialFragment })
        } finally {
            server.stop()
        }
    }

    /**
     * Goes nowhere: empty intents and bundles, no redirection; it writes nothing to a parcel and
     * reads back as a new instance.
     */
    class TestNavigation : MainAppNavigation {
        override fun createMainAppNavigationIntent(context: Context, data: Bundle?) = Intent()
        override fun createSchedulerBundle(dialogId: Long) = Bundle()
        override fun setRedirection(screen: MainAppNavigationScreen) {}
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        /**
         * Named CREATOR so the platform finds it when the intent's extras are unparcelled.
         */
        companion object CREATOR : android.os.Parcelable.Creator<TestNavigation> {
            override fun createFromParcel(source: Parcel) = TestNavigation()
            override fun newArray(size: Int) = arrayOfNulls<TestNavigation>(size)
        }
    }
}
