/*
 * Dagger component for MidnightBroadcastReceiver, combining MidnightBroadcastReceiverModule's
 * daily goal and preference bindings with bindings exposed by AppMainSubComponent.
 */
package com.galteren.android.app.dagger.dailygoal

import com.galteren.android.app.domain.dailygoal.MidnightBroadcastReceiver
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [MidnightBroadcastReceiverModule::class], dependencies = [AppMainSubComponent::class]
)
/**
 * Matches the scope of MidnightBroadcastReceiverModule's bindings, which Dagger requires for them
 * to be accepted.
 */
@MidnightReceiverScope
public interface MidnightBroadcastReceiverComponent :
    BaseComponent<MidnightBroadcastReceiver> {
    @Component.Builder
    public interface Builder {
        /**
         * Puts the receiver instance into the graph.
         */
        @BindsInstance
        public fun midnightBroadcastReceiver(receiver: MidnightBroadcastReceiver): Builder

        /**
         * Required before build(), which otherwise throws.
         */
        public fun appMainSubComponent(component: AppMainSubComponent): Builder

        public fun build(): MidnightBroadcastReceiverComponent
    }
}
