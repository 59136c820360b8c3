/*
 * Top-level @FeatureScope Dagger component that builds the graph for
 * NotificationPermissionActivity. It combines NotificationPermissionActivityModule with whatever
 * IdentityMainSubComponent exposes. A caller passes both builder inputs, calls build(), then uses
 * the result to inject the activity.
 */
package com.galteren.android.identity.module.dagger.permission

import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [
        IdentityMainSubComponent::class
    ],
    modules = [
        NotificationPermissionActivityModule::class
    ]
)
interface NotificationPermissionActivityComponent : BaseComponent<NotificationPermissionActivity> {

    @Component.Builder
    interface Builder {
        fun build(): NotificationPermissionActivityComponent

        /**
         * Only the provision methods this dependency exposes are visible to the graph.
         */
        fun identityMainSubComponent(module: IdentityMainSubComponent): Builder

        /**
         * Makes the activity instance injectable. The generated build() throws if this setter or
         * the dependency setter was skipped.
         */
        @BindsInstance
        fun emailPermissionActivity(activity: NotificationPermissionActivity): Builder
    }

}
