/*
 * Declares the child-fragment-scoped Dagger subcomponent, created from LineSelectorComponent, that
 * injects LineSelectorListFragment from LineSelectorListModule plus every binding inherited from
 * its parent.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListFragment
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment

import dagger.Subcomponent

@PerChildFragment
@Subcomponent(modules = [LineSelectorListModule::class])
interface LineSelectorListComponent {

    fun inject(fragment: LineSelectorListFragment)
}
