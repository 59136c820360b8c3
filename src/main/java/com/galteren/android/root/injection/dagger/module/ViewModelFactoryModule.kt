/*
 * Exposes ViewModelFactory as the ViewModelProvider.Factory that injection sites receive.
 */
package com.galteren.android.root.injection.dagger.module

import androidx.lifecycle.ViewModelProvider

import com.galteren.android.root.injection.dagger.factory.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    /**
     * No scope here, so reuse depends on any scope declared on ViewModelFactory itself.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
