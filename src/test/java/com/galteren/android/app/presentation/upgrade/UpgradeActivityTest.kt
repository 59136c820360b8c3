package com.galteren.android.app.presentation.upgrade

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.galteren.android.app.R
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.upgrade.plan.SubscriptionPlanButton
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.enums.PaymentValidationStatus
import com.galteren.android.root.injection.base.EcBaseApplication
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInServer
import stubs.billing.PlayBilling

/** The upgrade screen for a logged-in account against the backend stand-in, with and without Play's billing service. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class UpgradeActivityTest {

    @Test
    fun withoutPlayBillingTheScreenSaysPurchasesNeedItAndOffersSupport() {
        val app = AppHost.prepareDevice()
        signIn(app, "ann@example.org")

        val activity = AppHost.launch(app, UpgradeActivity.createIntent(app))
        // The texts waitForText returns go into the assertion message, so a failure shows what the
        // screen did display.
        val texts = AppHost.waitForText(app, activity, app.getString(R.string.google_services_unavailable))
        assertTrue("$texts", app.getString(R.string.google_services_unavailable) in texts)
        val support = app.getString(R.string.subscription_contact_us, "+1 555 0100")
        assertTrue("$texts", support in AppHost.waitForText(app, activity, support))
        // The support line is clickable and starts a VIEW intent with a tel: URI holding the
        // number from the string resource.
        activity.findViewById<View>(R.id.tv_support_contact).performClick()
        val call = AppHost.settle(app, 1_000)
        assertEquals(Intent.ACTION_VIEW, call?.action)
        assertEquals(Uri.parse("tel:+1 555 0100"), call?.data)
    }

    @Test
    fun aPlanPaidOnPlayIsAcknowledgedAndItsReceiptMakesTheAccountPremium() {
        val app = AppHost.prepareDevice()
        // Prices are in millionths: 9 990 000 is the 9.99 and 59 880 000 the 59.88 the screen
        // shows, and P1M and P1Y are ISO 8601 periods. The stub is stocked before the screen
        // opens.
        val play = listPlans(PlayBilling.install(app))
        val graph = signIn(app, "bo@example.org")
        val activity = AppHost.launch(app, UpgradeActivity.createIntent(app))
        // The yearly plan's badge: 59.88 over 12 months against 9.99 a month.
        assertTrue("Save 50%" in AppHost.waitForText(app, activity, "USD 9.99/1 month"))

        // The user leaves Play's purchase screen without paying: nothing is bought, the screen stays.
        play.cancel(openPurchaseScreen(app, activity, "galteren-premium-30-2"))
        AppHost.settle(app, 1_000)
        // The activity is still not finishing after the settle, so a cancelled purchase leaves the
        // screen open.
        assertFalse(activity.isFinishing)

        val token = play.pay(openPurchaseScreen(app, activity, "galteren-premium-30-2"))
        server!!.registerPurchase(token, "galteren_premium")
        waitUntilFinishing(app, activity)
        assertEquals(RESULT_UPGRADE_COMPLETE, shadowOf(activity).resultCode)
        // Beyond the backend accepting it, the purchase must also have been acknowledged with the
        // stub.
        assertTrue(play.isAcknowledged(token))
        assertTrue(isPremium(graph))
        // The account now has Premium: the screen offers only the plans above it.
        val again = AppHost.launch(app, UpgradeActivity.createIntent(app))
        waitUntil(app) { planButtons(again.window.decorView).isNotEmpty() }
        // distinct() collapses the buttons to their product ids, so a single entry means no
        // Premium button is left.
        assertEquals(listOf("galteren_platinum"), planButtons(again.window.decorView).map { it.planData?.productId }.distinct())
    }

    @Test
    fun aHolderOfTheTopPlanSeesThePlanHeldWhenTheScreenOpensAgain() {
        val app = AppHost.prepareDevice()
        val play = PlayBilling.install(app)
            .listSubscription("galteren_platinum", "Platinum", "galteren-platinum-30-3", "P1M", 19_990_000, "USD")
        signIn(app, "ed@example.org")
        val activity = AppHost.launch(app, UpgradeActivity.createIntent(app))
        // The plan buttons appear only after loading, so the test waits for the Platinum plan's
        // button.
        waitUntil(app) { planButtons(activity.window.decorView).any { it.planData?.planId == "galteren-platinum-30-3" } }

        // Paying and registering in one step makes the receipt valid from the start.
        server!!.registerPurchase(play.pay(openPurchaseScreen(app, activity, "galteren-platinum-30-3")), "galteren_platinum")
        waitUntilFinishing(app, activity)
        // No plan lies above Platinum: the reopened screen shows the plan held, the account's name and e-mail.
        val again = AppHost.launch(app, UpgradeActivity.createIntent(app))
        waitUntil(app) { again.findViewById<View>(R.id.ll_already_have_plan)?.isShown == true }
        // AppHost.texts reads the held-plan panel's texts in order: name, e-mail, plan.
        assertEquals(listOf("Ann Lee", "ed@example.org", "Platinum"), AppHost.texts(again.findViewById(R.id.ll_already_have_plan)))
    }

    @Test
    fun aRefusedReceiptIsKeptAndConfirmedAgainOnTheNextOpeningOnceItIsValid() {
        val app = AppHost.prepareDevice()
        val play = listPlans(PlayBilling.install(app))
        val graph = signIn(app, "cy@example.org")
        val first = AppHost.launch(app, UpgradeActivity.createIntent(app))
        AppHost.waitForText(app, first, "USD 9.99/1 month")

        // The backend can't verify the receipt yet: the account stays free and the receipt is kept as failed.
        val token = play.pay(openPurchaseScreen(app, first, "galteren-premium-30-2"))
        waitUntilFinishing(app, first)
        assertFalse(isPremium(graph))
        // receiptStatus reads the raw table row, which shows that the refused receipt was stored
        // rather than dropped.
        assertEquals(PaymentValidationStatus.FAILED.id, receiptStatus(app, token))

        // The receipt is now valid at the backend. Nothing is paid again; the second opening has
        // to confirm the stored receipt.
        server!!.registerPurchase(token, "galteren_premium")
        val second = AppHost.launch(app, UpgradeActivity.createIntent(app))
        AppHost.waitForText(app, second, "USD 9.99/1 month")
        // Confirmation runs in the background, so the status is polled until it turns SUCCESS.
        waitUntil(app) { receiptStatus(app, token) == PaymentValidationStatus.SUCCESS.id }
        assertTrue(isPremium(graph))
    }

    @Test
    fun aSubscriptionBoughtBeforeIsRestoredWhenTheScreenOpens() {
        val app = AppHost.prepareDevice()
        val play = listPlans(PlayBilling.install(app))
        // own gives the stub a purchase before anyone signs in, so only the screen's restore on
        // opening can bring it to the backend.
        val token = play.own("galteren_premium")
        server!!.registerPurchase(token, "galteren_premium")
        val graph = signIn(app, "di@example.org")

        val activity = AppHost.launch(app, UpgradeActivity.createIntent(app))
        AppHost.waitForText(app, activity, "USD 9.99/1 month")
        waitUntil(app) { receiptStatus(app, token) == PaymentValidationStatus.SUCCESS.id }
        assertTrue(isPremium(graph))
    }

    private fun signIn(app: Application, email: String): MainSubComponent {
        // The graph is returned so that isPremium can later query the same component's feature
        // knobs.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        // Register and then log in, each blocking on an io thread, so the account is active before
        // any screen opens.
        graph.provideRegistrationRepository().register("Ann Lee", email, "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(email, "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        return graph
    }

    /** The developer's Play console: the Premium subscription's monthly and yearly base plans, as the app's product list names them. */
    private fun listPlans(play: PlayBilling): PlayBilling =
        play.listSubscription("galteren_premium", "Premium", "galteren-premium-30-2", "P1M", 9_990_000, "USD")
            .listSubscription("galteren_premium", "Premium", "galteren-premium-365-2", "P1Y", 59_880_000, "USD")

    /** Taps the plan; the library's proxy screen opens Play's purchase screen. The proxy, which gets its result. */
    private fun openPurchaseScreen(app: Application, upgrade: Activity, planId: String): Activity {
        // first throws if no button carries that plan id.
        planButtons(upgrade.window.decorView).first { it.planData?.planId == planId }.performClick()
        // The tap's started intent is the proxy. Launching it makes it start Play's screen, whose
        // intent must target the stub's package.
        val proxy = AppHost.launch(app, AppHost.settle(app, 5_000)!!)
        assertEquals(PlayBilling.PACKAGE, AppHost.settle(app, 5_000)?.`package`)
        return proxy
    }

    /**
     * Walks the view tree depth-first and collects every SubscriptionPlanButton in layout order.
     */
    private fun planButtons(view: View): List<SubscriptionPlanButton> = when (view) {
        is SubscriptionPlanButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { planButtons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitUntilFinishing(app: Application, activity: Activity) = waitUntil(app) { activity.isFinishing }

    /**
     * Checks before each of up to 60 settles of 250 ms, about 15 s in all. A final check after the
     * loop fails with "timed out".
     */
    private fun waitUntil(app: Application, condition: () -> Boolean) {
        repeat(60) {
            if (condition()) return
            AppHost.settle(app, 250)
        }
        assertTrue("timed out", condition())
    }

    private fun isPremium(graph: MainSubComponent): Boolean {
        val knobs = graph.provideFeatureKnobUseCase()
        // The knobs are refreshed first so the premium check reads the account state after the
        // latest receipt.
        knobs.refresh().subscribeOn(Schedulers.io()).blockingAwait()
        return knobs.isPremiumOrBetter().subscribeOn(Schedulers.io()).blockingFirst()
    }

    /**
     * Returns null when no receipt row has that token. The query runs on an io thread, off the
     * test's main thread.
     */
    private fun receiptStatus(app: Application, token: String): Int? {
        val database = GalteRenDatabase.getInstance(app)
        return Single.fromCallable {
            database.query("SELECT validationStatus FROM inAppPurchaseReceipt WHERE purchaseToken = ?", arrayOf(token))
                .use { if (it.moveToFirst()) listOf(it.getInt(0)) else emptyList() }
        }.subscribeOn(Schedulers.io()).blockingGet().firstOrNull()
    }

    /**
     * App data is wiped after each test, so every sign-in and receipt table starts empty.
     */
    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        /** The result the app's web app container relaunches on after an upgrade. */
        private const val RESULT_UPGRADE_COMPLETE = 90001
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
