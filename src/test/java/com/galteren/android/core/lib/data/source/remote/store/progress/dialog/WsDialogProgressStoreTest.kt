/*
 * Runs the dialog progress store against a local mock HTTP server, with the client, Gson and
 * report card service built as the app's network module builds them. Each test queues canned
 * answers and reads the first emission of the store's observable. It then counts the requests the
 * server received, which shows how often a failed or empty read was retried.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.exceptions.network.EmptyResponseException
import com.galteren.android.core.lib.utils.GalteRenUserAgent
import com.galteren.android.root.injection.dagger.module.NetworkModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class WsDialogProgressStoreTest {

    private val server = MockWebServer()

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which server.url reports back.
        server.start(InetAddress.getLoopbackAddress(), 0)
        // Set before store() builds the client, so the counted requests are the ones this server
        // receives.
        System.setProperty(ServerBase.PROPERTY, server.url("/").toString())
        // The request headers name the app, as GalteRenClient.setup does at the application's start.
        GalteRenUserAgent.setAppIdentifier("test").setAppVersion("5.4.5")
    }

    @After
    fun stop() {
        // Cleared so later tests do not point at a server that has shut down.
        System.clearProperty(ServerBase.PROPERTY)
        server.shutdown()
    }

    /** The store on the report card service and client the app's network module builds. */
    private fun store(): WsDialogProgressStore {
        val client = NetworkModule.provideOkHttpClient(RuntimeEnvironment.getApplication(), RequestAuthProvider())
        return WsDialogProgressStore(NetworkModule.provideReportCardService(client, NetworkModule.provideGson()))
    }

    @Test
    fun aFailedReadIsRetriedUntilTheServerAnswers() {
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse().setResponseCode(503))
        // Two 503 answers then an empty JSON array: three requests in all means two retries, and
        // the array arrives as an empty list.
        server.enqueue(MockResponse().setBody("[]"))

        val progress = store().getDialogActivityProgress("7").blockingFirst()

        assertEquals(emptyList<Any>(), progress)
        assertEquals(3, server.requestCount)
    }

    @Test
    fun anEmptyAnswerReachesTheCallerAsEmptyResponseExceptionAfterTheRetries() {
        // Four bodyless 200 answers: the exception surfaces only after the fourth request, meaning
        // one read and three retries before the store gives up.
        repeat(4) { server.enqueue(MockResponse().setResponseCode(200)) }

        try {
            store().getDialogActivityProgress("7").blockingFirst()
            fail("an empty body gave a result")
        } catch (e: EmptyResponseException) {
            assertEquals(4, server.requestCount)
        }
    }
}
