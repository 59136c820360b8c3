/*
 * Builds the dependency graph for the English level activity from EnglishLevelActivityModule, from
 * the provision methods of an IdentityMainSubComponent passed to the builder, and from the
 * activity instance itself.
 */
package com.galteren.android.identity.module.dagger.englishlevel

import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [IdentityMainSubComponent::class],
    modules = [EnglishLevelActivityModule::class]
)
interface EnglishLevelActivityComponent : BaseComponent<EnglishLevelActivity> {

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(), because Dagger's generated builder rejects a missing
         * component dependency.
         */
        fun identityMainSubComponent(module: IdentityMainSubComponent): Builder

        @BindsInstance
        fun englishLevelActivity(activity: EnglishLevelActivity): Builder

        fun build(): EnglishLevelActivityComponent
    }
}
