/*
 * Drives the messaging service directly. After an account is registered and logged in against the
 * StandInServer, the service gets a data message whose tracking names that account; the test then
 * waits for the notification, taps it, dismisses it, and finally passes a new token. Each effect
 * is observed from outside: through the shadow NotificationManager, the started activity, the
 * events the server recorded for the email, and the contact information the repository reads back.
 * waitFor polls each effect with the main looper idled.
 */
package com.galteren.android.app.fcm

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.core.lib.enums.ContactType
import com.galteren.android.root.injection.base.EcBaseApplication
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.time.Duration

/** A push, as Firebase hands it to the app's messaging service, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EcFirebaseMessagingServiceTest {

    @Test
    fun aPushForTheAccountIsShownOpensItsLinkWhenTappedAndReportsDismissalAndTheNewToken() {
        val app = AppHost.prepareDevice()
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        graph.provideRegistrationRepository().register("Ann Lee", EMAIL, "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        val accountId = graph.provideLoginRepository().login(EMAIL, "s3cret pass")
            .subscribeOn(Schedulers.io()).blockingFirst().accountId!!

        val service = Robolectric.buildService(EcFirebaseMessagingService::class.java).create().get()
        // Only a data payload is set, as three JSON strings. The tracking's accountID is the
        // logged-in account, and the test expects the notification under id 42, the same number as
        // messageTransactionID.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "meta" to """{"type": "url", "url": "https://www.galteren.com/video/12"}""",
            "alert" to """{"title": "New lesson", "body": "A video is waiting"}""",
            "tracking" to """{"accountID": $accountId, "messageTransactionID": 42, "campaignID": 3}"""
        )).build())

        // WorkManager runs the NotificationWorker it was handed.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The notification is posted from background work, so the test polls for it instead of
        // reading it at once.
        waitFor { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.getNotification(42)
        assertEquals("channel-galteren-default", notification.channelId)

        // Sending the content intent records the activity it starts on the shadow application.
        // That intent is then launched and must move on to the splash screen within 5 s.
        notification.contentIntent.send()
        val tap = shadowOf(app).nextStartedActivity
        AppHost.launch(app, tap)
        assertEquals(SplashActivity::class.java.name, AppHost.settle(app, 5_000)?.component?.className)

        // Dismissal goes through the delete intent. The server must then have recorded three
        // events for the email, and the next line checks exactly those three, in order.
        notification.deleteIntent.send()
        waitFor { server!!.postOfficeEvents(EMAIL).size >= 3 }
        assertEquals(listOf("14", "15", "16"), server!!.postOfficeEvents(EMAIL))

        // The new token must end up as an active contact of the CLOUD_MESSAGING_ANDROID_TWA type
        // for the account, so the poll rereads the contact information until it does.
        service.onNewToken("fcm-token-1")
        waitFor {
            graph.provideContactInformationRepository()
                .getContactInformation(accountId, ContactType.CLOUD_MESSAGING_ANDROID_TWA, 325)
                .subscribeOn(Schedulers.io()).blockingFirst().any { it.active && it.contactValue == "fcm-token-1" }
        }
    }

    /**
     * Polls done() with 50 ms of idled main-looper time plus 50 ms of real sleep per pass, and
     * fails with IllegalStateException ("timed out") after 10 s of wall time.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    companion object {
        private const val EMAIL = "ann@example.org"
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
}
