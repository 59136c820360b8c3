/*
 * Builds a component for each kind of Android entry point and injects the given instance with it.
 * Every method follows the same chain: it gets the app-level subcomponent that RootInjection
 * returns for a context, hands the target to the builder, builds the component, then injects.
 * Components for single screens, services, workers and receivers are dropped after use, but the
 * upgrade component is kept in a field so fragments can derive child subcomponents from it.
 * UpgradeActivity must be injected before SubscriptionFragment, and SubscriptionFragment before
 * PlansFragment, or the null checks skip injection without any error.
 */
package com.galteren.android.app.dagger

import com.galteren.android.app.dagger.application.DaggerApplicationSubComponent
import com.galteren.android.app.dagger.cloudmessaging.DaggerFcmServiceComponent
import com.galteren.android.app.dagger.cloudmessaging.DaggerNotificationDeletedReceiverComponent
import com.galteren.android.app.dagger.cloudmessaging.DaggerNotificationWorkerComponent
import com.galteren.android.app.dagger.dailygoal.DaggerMidnightBroadcastReceiverComponent
import com.galteren.android.app.dagger.deeplink.DaggerDeepLinkComponent
import com.galteren.android.app.dagger.onboarding.DaggerOnBoardingComponent
import com.galteren.android.app.dagger.onboarding.OnBoardingComponent
import com.galteren.android.app.dagger.qrcode.DaggerQrCodeInvalidComponent
import com.galteren.android.app.dagger.splash.DaggerSplashComponent
import com.galteren.android.app.dagger.twa.DaggerTwaContainerComponent
import com.galteren.android.app.dagger.uitesting.DaggerUiTestingComponent
import com.galteren.android.app.dagger.upgrade.DaggerUpgradeComponent
import com.galteren.android.app.dagger.upgrade.SubscriptionComponent
import com.galteren.android.app.dagger.upgrade.UpgradeComponent
import com.galteren.android.app.domain.dailygoal.MidnightBroadcastReceiver
import com.galteren.android.app.fcm.EcFirebaseMessagingService
import com.galteren.android.app.fcm.NotificationDeletedBroadcastReceiver
import com.galteren.android.app.fcm.NotificationWorker
import com.galteren.android.app.presentation.GalteRenApplication
import com.galteren.android.app.presentation.deeplink.DeepLinkActivity
import com.galteren.android.app.presentation.onboarding.OnBoardingActivity
import com.galteren.android.app.presentation.qrcode.QrCodeInvalidActivity
import com.galteren.android.app.presentation.splash.SplashActivity
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.app.presentation.upgrade.plan.PlansFragment
import com.galteren.android.app.presentation.upgrade.subscription.SubscriptionFragment
import com.galteren.android.app.presentation.utils.UiTestingActivity
import com.galteren.android.root.injection.base.RootInjection
import android.content.Context

/**
 * Here is where the injection takes place.
 */
object Injector {
    private var onBoardingComponent: OnBoardingComponent? = null
    /**
     * Holds the component of the last injected UpgradeActivity. Each new injection replaces it,
     * and fragment injection reads whichever one is current.
     */
    private var upgradeComponent: UpgradeComponent? = null
    /**
     * Set by SubscriptionFragment injection and used as the parent for the plans subcomponent. It
     * becomes null again if that injection runs while there is no upgrade component.
     */
    private var subscriptionComponent: SubscriptionComponent? = null

    fun testInject(activity: UiTestingActivity) {
        DaggerUiTestingComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(activity))
            .uiTestingActivity(activity)
            .build()
            .inject(activity)
    }

    /**
     * The component built here is not stored, so each call, for example after the activity is
     * recreated, builds a new graph for the new instance.
     */
    fun inject(activity: SplashActivity) {
        DaggerSplashComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(activity))
            .splashActivity(activity)
            .build()
            .inject(activity)
    }

    fun inject(activity: TwaContainerActivity) {
        DaggerTwaContainerComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(activity))
            .twaContainerActivity(activity)
            .build()
            .inject(activity)
    }

    fun inject(activity: DeepLinkActivity) {
        DaggerDeepLinkComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(activity))
            .deepLinkActivity(activity)
            .build()
            .inject(activity)
    }

    fun inject(activity: UpgradeActivity) {
        upgradeComponent =
            DaggerUpgradeComponent.builder()
                .appMainSubComponent(RootInjection.appMainSubComponent(activity))
                .upgradeActivity(activity)
                .build()
        // The field is a mutable property, so Kotlin cannot smart-cast it to non-null here, and a
        // safe call is needed.
        upgradeComponent?.inject(activity)
    }

    fun inject(fragment: SubscriptionFragment) {
        // For example, if no UpgradeActivity has been injected yet, upgradeComponent is null, so
        // subscriptionComponent is overwritten with null and the fragment is left uninjected.
        subscriptionComponent = upgradeComponent?.subscriptionComponent()
        subscriptionComponent?.inject(fragment)
    }

    fun inject(fragment: PlansFragment) {
        // A plans subcomponent is created on every call and not kept. If SubscriptionFragment was
        // never injected, nothing is injected here.
        subscriptionComponent?.plansComponent()?.inject(fragment)
    }

    fun inject(activity: OnBoardingActivity) {
        onBoardingComponent =
            DaggerOnBoardingComponent.builder()
                .appMainSubComponent(RootInjection.appMainSubComponent(activity))
                .onboardingActivity(activity)
                .build()
        onBoardingComponent?.inject(activity)
    }

    fun inject(activity: QrCodeInvalidActivity) {
        DaggerQrCodeInvalidComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(activity))
            .qrCodeInvalidActivity(activity)
            .build()
            .inject(activity)
    }

    /**
     * A service is itself a Context, so it is passed straight to RootInjection, unlike the workers
     * and receivers below.
     */
    fun inject(service: EcFirebaseMessagingService) {
        DaggerFcmServiceComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(service))
            .ecFirebaseMessagingService(service)
            .build()
            .inject(service)
    }

    /**
     * The worker is not a Context, so the caller supplies one for the root subcomponent lookup.
     */
    fun inject(context: Context, worker: NotificationWorker) {
        DaggerNotificationWorkerComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(context))
            .notificationWorker(worker)
            .build()
            .inject(worker)
    }

    /**
     * As with the worker, the receiver needs a Context passed in separately, and a new component
     * is built on every call.
     */
    fun inject(context: Context, receiver: NotificationDeletedBroadcastReceiver) {
        DaggerNotificationDeletedReceiverComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(context))
            .notificationDeletedBroadcastReceiver(receiver)
            .build()
            .inject(receiver)
    }

    fun inject(context: Context, receiver: MidnightBroadcastReceiver) {
        DaggerMidnightBroadcastReceiverComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(context))
            .midnightBroadcastReceiver(receiver)
            .build()
            .inject(receiver)
    }

    /**
     * The application serves as both the Context for the root lookup and the injection target.
     */
    fun inject(application: GalteRenApplication) {
        DaggerApplicationSubComponent.builder()
            .appMainSubComponent(RootInjection.appMainSubComponent(application))
            .galteRenApplication(application)
            .build()
            .inject(application)
    }
}
