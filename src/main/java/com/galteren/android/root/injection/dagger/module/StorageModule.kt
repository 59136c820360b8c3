/*
 * Gives the Dagger graph its GalteRenDatabase, built from the injected Context.
 */
package com.galteren.android.root.injection.dagger.module

import android.content.Context

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class StorageModule {

    /**
     * Singleton scope caches the result, so getInstance runs once per component.
     */
    @Provides
    @Singleton
    fun bindGalteRenDatabase(context: Context): GalteRenDatabase =
        GalteRenDatabase.getInstance(context)

}
