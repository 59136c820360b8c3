/*
 * Declares a fragment-scoped Dagger subcomponent that injects LineSelectorFragment using
 * LineSelectorModule bindings and creates the child LineSelectorListComponent, which inherits
 * those bindings.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [LineSelectorModule::class])
interface LineSelectorComponent {

    fun inject(lineSelectorFragment: LineSelectorFragment)

    fun lineSelectorListComponent(): LineSelectorListComponent
}
