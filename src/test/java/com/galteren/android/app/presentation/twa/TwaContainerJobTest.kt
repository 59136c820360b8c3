package com.galteren.android.app.presentation.twa

import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class TwaContainerJobTest {

    @Test
    fun aSignedInLaunchGoesToTheMainWebAppAndHandsItsAddressToTheBrowser() {
        val landing = LoginJobTest.openLoginScreen(server!!)
        LoginJobTest.logIn(landing, "ana@example.com", "secret12")
        val app = landing.application

        AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        AppHost.launch(app, AppHost.settle(app, 8_000)!!)
        val toTwa = AppHost.settle(app, 2_000)
        assertEquals(TwaContainerActivity::class.java.name, toTwa?.component?.className)
        AppHost.launch(app, toTwa!!)

        val browser = AppHost.settle(app, 3_000)!!
        assertNull(AppHost.ownActivity(app, browser))
        assertEquals(PwaUriUtil.getHost(app), browser.data?.authority)
        assertNotNull(browser.data?.getQueryParameter(PwaUriUtil.PARTNER_SDK_TOKEN_KEY))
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
