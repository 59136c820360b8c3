/*
 * Top-level @FeatureScope Dagger component for TrackSelectorActivity. It depends on
 * IdentityMainSubComponent and uses TrackSelectorActivityModule, which binds the activity as the
 * track selector View. Callers set the dependency and the activity on the builder, then build and
 * inject.
 */
package com.galteren.android.identity.module.dagger.trackselector

import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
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
        TrackSelectorActivityModule::class
    ]
)
interface TrackSelectorActivityComponent : BaseComponent<TrackSelectorActivity> {

    @Component.Builder
    interface Builder {
        fun build(): TrackSelectorActivityComponent

        fun identityMainSubComponent(identityMainSubComponent: IdentityMainSubComponent): Builder

        /**
         * Binding the activity instance lets the module alias it to TrackSelectorContract.View.
         * build() throws if this setter was skipped.
         */
        @BindsInstance
        fun trackSelectorActivity(trackSelectorActivity: TrackSelectorActivity): Builder
    }

}
