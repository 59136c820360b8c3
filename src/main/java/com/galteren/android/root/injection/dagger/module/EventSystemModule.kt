/*
 * Builds the app's EventSystem by subscribing eight EventTracker-backed listeners to the
 * DefaultEventSystem instance, then returning that instance as the EventSystem binding. Because
 * the method is @Singleton, it runs once per component, so the subscriptions are made once and
 * every consumer of EventSystem gets the already-wired instance.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.eventsystem.DefaultEventSystem
import com.galteren.android.eventsystem.EventSystem
import com.galteren.android.monitoring.EventTracker
import com.galteren.android.monitoring.eventsystem.dq.DiscussionQuestionLoad
import com.galteren.android.monitoring.eventsystem.permission.CameraPermissionStatus
import com.galteren.android.monitoring.eventsystem.permission.MicPermissionStatus
import com.galteren.android.monitoring.eventsystem.player.PlayerSpeechLoad
import com.galteren.android.monitoring.eventsystem.player.PlayerVideoDetailLoad
import com.galteren.android.monitoring.eventsystem.player.PlayerVideoLoad
import com.galteren.android.monitoring.eventsystem.subscription.SubscriptionPlanLoad
import com.galteren.android.monitoring.eventsystem.subscription.SubscriptionVerificationLoad

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object EventSystemModule {

    /**
     * Only requests for EventSystem pass through here; code injecting DefaultEventSystem directly
     * skips these subscriptions, and unless that class is scoped it gets a different instance.
     */
    @Provides
    @Singleton
    fun provideEventSystem(
            defaultEventSystem: DefaultEventSystem,
            eventTracker: EventTracker
    ): EventSystem {

        // All subscriptions finish before the instance is returned, so no consumer can obtain this
        // EventSystem before the listeners are attached; the listener objects are not kept here.
        PlayerVideoLoad(eventTracker).subscribe(defaultEventSystem)
        PlayerVideoDetailLoad(eventTracker).subscribe(defaultEventSystem)
        PlayerSpeechLoad(eventTracker).subscribe(defaultEventSystem)
        CameraPermissionStatus(eventTracker).subscribe(defaultEventSystem)
        MicPermissionStatus(eventTracker).subscribe(defaultEventSystem)
        SubscriptionVerificationLoad(eventTracker).subscribe(defaultEventSystem)
        SubscriptionPlanLoad(eventTracker).subscribe(defaultEventSystem)
        DiscussionQuestionLoad(eventTracker).subscribe(defaultEventSystem)

        return defaultEventSystem
    }
}
