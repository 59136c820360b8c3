package com.galteren.android.core.lib.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.galteren.android.app.R
import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.exceptions.validation.NoActiveLoginException
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StandInServer

/** Registration and login through the app's own repositories, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EcBaseApplication::class)
class LoginDataRepositoryTest {

    @Test
    fun registersLogsOutAndLogsBackIn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's own consumer, installed as GalteRenApplication.setEcConfig and GalteRenClient.setup do.
        val key = app.getString(R.string.consumer_key)
        val secret = app.getString(R.string.consumer_secret)
        server!!.setConsumer(key, secret)
        // The user agent takes the same identifier and version as the config below.
        GalteRenUserAgent.setAppIdentifier("GalteRen-twa").setAppVersion("5.4.5")
        AccessSession.galteRenConfig = GalteRenConfig(null, "GalteRen-twa", "5.4.5", app.getString(R.string.partner_id), key, secret)
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        val logins = graph.provideLoginRepository()

        graph.provideRegistrationRepository().register("Ann Lee", "ann@example.org", "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        val first = logins.login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()

        // Deactivating every active login is the logout. Afterwards getActiveLogin fails with
        // NoActiveLoginException, which blockingGet returns rather than throws.
        logins.deactivateAllActiveLogin().subscribeOn(Schedulers.io()).blockingAwait()
        val noLogin = logins.getActiveLogin().subscribeOn(Schedulers.io()).ignoreElement().blockingGet()
        assertTrue("$noLogin", noLogin is NoActiveLoginException)

        val again = logins.login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        // Logging in again keeps the same account and the same login id, but issues a fresh access
        // token.
        assertEquals(first.accountId, again.accountId)
        assertEquals(first.id, again.id)
        assertNotEquals(first.accessToken, again.accessToken)
        // Signed with the new token; the stand-in checks the signature.
        logins.validateAccess().subscribeOn(Schedulers.io()).blockingAwait()
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = StandInServer.create(StandInServer.DEFAULT_CONSUMER_KEY, StandInServer.DEFAULT_CONSUMER_SECRET)
                .start(0).pointAppHere()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            System.clearProperty("galteren.serverBase")
            server?.stop()
        }
    }
}
