/*
 * Gives MainSubComponent its single database provision method; it adds no binding itself.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase

import dagger.Subcomponent

@Subcomponent
interface DatabaseSubComponent {

    fun provideGalteRenDatabase(): GalteRenDatabase
}
