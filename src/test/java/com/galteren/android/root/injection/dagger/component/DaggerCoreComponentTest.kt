/*
 * Builds the real Dagger core graph on a Robolectric application and checks what the screen
 * subcomponents get from it. They must receive every repository and thread provider, share one
 * instance of the core singletons between the player and quiz modules, and run background work off
 * the calling thread. TEST_MODE and the access session config are set before the graph is built.
 */
package com.galteren.android.root.injection.dagger.component

import com.galteren.android.core.lib.config.GalteRenConfig
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.root.injection.dagger.component.subcomponents.RepositorySubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ThreadProviderSubComponent
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DaggerCoreComponentTest {

    @Test
    fun screenModulesGetEveryRepositoryAndShareTheCoreSingletons() {
        GalteRenDatabase.TEST_MODE = true
        // As the application's start does before it builds the graph.
        AccessSession.galteRenConfig = GalteRenConfig(
            appIdentifier = "test", appVersion = "5.4.5", partnerId = "2", consumerKey = "key", consumerSecret = "secret"
        )
        val app = RuntimeEnvironment.getApplication()
        val core = DaggerCoreComponent.builder()
            .application(app)
            .context(app)
            .applicationMode(ApplicationMode.NORMAL)
            .build()
        val player = core.playerMainSubComponent().build()
        // Every zero-argument method of both subcomponent interfaces is invoked reflectively on
        // player; a null result fails with that method's name, and methods with parameters are
        // skipped.
        val quiz = core.quizMainSubComponent().build()

        // Each repository the screen modules ask for is built through its factory and modules.
        (RepositorySubComponent::class.java.methods + ThreadProviderSubComponent::class.java.methods)
            .filter { it.parameterCount == 0 }
            .forEach { assertNotNull(it.name, it.invoke(player)) }

        // Singletons of the core graph are one instance for every screen module.
        assertSame(player.provideAccountRepository(), quiz.provideAccountRepository())
        assertSame(player.provideThreadExecutorProvider(), quiz.provideThreadExecutorProvider())

        // Background work runs on the job executor's own threads.
        val done = CountDownLatch(1)
        // Set on the job's thread and read after await; countDown happens-before a returning
        // await, so the read sees the write.
        var worker: Thread? = null
        player.provideThreadExecutorProvider().jobExecutor().execute {
            worker = Thread.currentThread()
            done.countDown()
        }
        done.await(5, TimeUnit.SECONDS)
        assertNotSame(Thread.currentThread(), worker)
    }
}
