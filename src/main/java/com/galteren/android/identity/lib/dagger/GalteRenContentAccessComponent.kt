/*
 * Dagger component that injects GalteRenContentAccess using only bindings exposed by
 * MainSubComponent, as it declares no modules of its own.
 */
package com.galteren.android.identity.lib.dagger

import com.galteren.android.identity.lib.access.GalteRenContentAccess
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [MainSubComponent::class],
    modules = []
)
interface GalteRenContentAccessComponent {

    fun inject(galteRenAccountAccess: GalteRenContentAccess)

    /**
     * The MainSubComponent must be supplied before build() is called.
     */
    @Component.Builder
    interface Builder {
        fun mainSubComponent(module: MainSubComponent): Builder
        fun build(): GalteRenContentAccessComponent
    }
}
