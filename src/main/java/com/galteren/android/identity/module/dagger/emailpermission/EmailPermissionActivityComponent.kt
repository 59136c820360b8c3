/*
 * Declares the feature-scoped Dagger component that injects EmailPermissionActivity, taking
 * bindings from EmailPermissionActivityModule and from the MainSubComponent it depends on. The
 * builder needs both the activity instance and that MainSubComponent before build() can create it.
 */
package com.galteren.android.identity.module.dagger.emailpermission

import com.galteren.android.identity.module.presentation.emailpermission.EmailPermissionActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [MainSubComponent::class],
    modules = [EmailPermissionActivityModule::class]
)
interface EmailPermissionActivityComponent : BaseComponent<EmailPermissionActivity> {

    @Component.Builder
    interface Builder {
        fun emailPermissionActivity(
            @BindsInstance activity: EmailPermissionActivity
        ): Builder

        /**
         * Required dependency: Dagger's build() throws if this was never set.
         */
        fun mainSubComponent(module: MainSubComponent): Builder

        fun build(): EmailPermissionActivityComponent
    }
}
