package com.galteren.android.app.presentation.twa

import android.app.AlarmManager
import com.galteren.android.app.domain.dailygoal.MidnightBroadcastReceiver
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class TwaContainerJobTest {

    @Test
    fun aSignedInLaunchGoesToTheMainWebAppAndHandsItsAddressToTheBrowser() {
        val landing = LoginJobTest.openLoginScreen(server!!)
        LoginJobTest.logIn(landing, "ana@example.com", "secret12")
        val app = landing.application

        AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The first settle yields the screen the launcher opens next, and launching that screen is
        // what leads on to the container.
        AppHost.launch(app, AppHost.settle(app, 8_000)!!)
        val toTwa = AppHost.settle(app, 2_000)
        assertEquals(TwaContainerActivity::class.java.name, toTwa?.component?.className)
        val twa = AppHost.launch(app, toTwa!!)

        val browser = AppHost.settle(app, 3_000)!!
        // ownActivity gives null for the browser intent, so it names no activity of the app
        // itself.
        assertNull(AppHost.ownActivity(app, browser))
        // The browser opens the address as handed over: the web app at the setting's base answers it.
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(browser.dataString!!).build()).execute().use { it.code })
        // The JWT rides in the address under PwaUriUtil's partner token query key.
        val jwt = browser.data?.getQueryParameter(PwaUriUtil.PARTNER_SDK_TOKEN_KEY)
        assertNotNull(jwt)

        // The web app's JWT acts for Ana's account at the backend.
        assertEquals(200, OkHttpClient().newCall(Request.Builder().url(server!!.url() + "/bridge/rest/identity/account/properties")
            .header("Authorization", "JWT $jwt").build()).execute().use { it.code })
        // The midnight alarm is set, and the daily goal comes down from the backend.
        assertTrue(shadowOf(twa.getSystemService(AlarmManager::class.java)).scheduledAlarms.any {
            // Each scheduled alarm's PendingIntent is unwrapped to its saved intent, to find one
            // aimed at the midnight receiver.
            shadowOf(it.operation).savedIntent.component?.className == MidnightBroadcastReceiver::class.java.name
        })
        val database = GalteRenDatabase.getInstance(app)
        val reader = Executors.newSingleThreadExecutor()
        var goal: Any? = null
        // Up to 40 rounds of a 250 ms settle followed by a query, about 10 s in all. runCatching
        // turns a missing active account or a failed read into null, so the loop goes on.
        repeat(40) {
            if (goal == null) {
                AppHost.settle(app, 250)
                goal = reader.submit<Any?> {
                    runCatching { database.accountDailyGoalDao.getAccountDailyGoal(database.accountDao.getActiveAccount()!!.accountId) }.getOrNull()
                }.get()
            }
        }
        reader.shutdown()
        assertNotNull(goal)
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
