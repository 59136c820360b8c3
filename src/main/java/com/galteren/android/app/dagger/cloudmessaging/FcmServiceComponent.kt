/*
 * Dagger component for EcFirebaseMessagingService; with no modules, everything except the service
 * itself must come from AppMainSubComponent's exposed provisions.
 */
package com.galteren.android.app.dagger.cloudmessaging

import com.galteren.android.app.fcm.EcFirebaseMessagingService
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [],
    dependencies = [AppMainSubComponent::class])
@FcmServiceScope
public interface FcmServiceComponent :
    BaseComponent<EcFirebaseMessagingService> {
    @Component.Builder
    public interface Builder {
        /**
         * Binds the service instance into the graph so its dependencies can reference it.
         */
        @BindsInstance
        public fun ecFirebaseMessagingService(service: EcFirebaseMessagingService): Builder

        /**
         * Required before build(), which otherwise throws.
         */
        public fun appMainSubComponent(component: AppMainSubComponent): Builder

        public fun build(): FcmServiceComponent
    }
}
