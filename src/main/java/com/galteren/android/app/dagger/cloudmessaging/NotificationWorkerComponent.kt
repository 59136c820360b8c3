/*
 * Dagger component for NotificationWorker, combining NotificationWorkerModule with bindings
 * exposed by AppMainSubComponent.
 */
package com.galteren.android.app.dagger.cloudmessaging

import com.galteren.android.app.fcm.NotificationWorker
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [NotificationWorkerModule::class], dependencies = [AppMainSubComponent::class]
)
/**
 * Same scope as every binding in NotificationWorkerModule, as Dagger requires.
 */
@NotificationWorkerScope
public interface NotificationWorkerComponent :
    BaseComponent<NotificationWorker> {
    @Component.Builder
    public interface Builder {
        /**
         * The worker instance becomes injectable in this graph.
         */
        @BindsInstance
        public fun notificationWorker(worker: NotificationWorker): Builder

        /**
         * Required before build(), which otherwise throws.
         */
        public fun appMainSubComponent(component: AppMainSubComponent): Builder

        public fun build(): NotificationWorkerComponent
    }
}
