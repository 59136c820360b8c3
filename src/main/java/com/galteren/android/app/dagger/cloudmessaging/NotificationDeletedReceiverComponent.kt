/*
 * Dagger component for NotificationDeletedBroadcastReceiver, combining
 * NotificationDeletedReceiverModule's use case binding with bindings exposed by
 * AppMainSubComponent.
 */
package com.galteren.android.app.dagger.cloudmessaging

import com.galteren.android.app.fcm.NotificationDeletedBroadcastReceiver
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [NotificationDeletedReceiverModule::class], dependencies = [AppMainSubComponent::class]
)
/**
 * Matches the scope used in NotificationDeletedReceiverModule; Dagger rejects scoped bindings in a
 * component with a different scope.
 */
@NotificationDeletedReceiverScope
public interface NotificationDeletedReceiverComponent :
    BaseComponent<NotificationDeletedBroadcastReceiver> {
    @Component.Builder
    public interface Builder {
        /**
         * Puts the receiver instance into the graph.
         */
        @BindsInstance
        public fun notificationDeletedBroadcastReceiver(receiver: NotificationDeletedBroadcastReceiver): Builder

        /**
         * Required before build(), which otherwise throws.
         */
        public fun appMainSubComponent(component: AppMainSubComponent): Builder

        public fun build(): NotificationDeletedReceiverComponent
    }
}
