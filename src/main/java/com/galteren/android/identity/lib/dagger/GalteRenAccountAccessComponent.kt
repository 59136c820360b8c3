/*
 * Dagger component that injects GalteRenAccountAccess, drawing shared bindings from a
 * MainSubComponent dependency and the JWT use-case binding from PartnerAuthenticationModule.
 */
package com.galteren.android.identity.lib.dagger

import com.galteren.android.identity.lib.access.GalteRenAccountAccess
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [PartnerAuthenticationModule::class],
    dependencies = [MainSubComponent::class]
)
interface GalteRenAccountAccessComponent {

    fun inject(galteRenAccountAccess: GalteRenAccountAccess)

    /**
     * The MainSubComponent must be set before build(), or Dagger's generated build() throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun mainSubComponent(module: MainSubComponent): Builder
        fun build(): GalteRenAccountAccessComponent
    }
}
