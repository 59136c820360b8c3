/*
 * Binds EcApplicationConfig as the ApplicationConfig for ApplicationSubComponent.
 */
package com.galteren.android.app.dagger.application

import com.galteren.android.app.domain.config.ApplicationConfig
import com.galteren.android.app.domain.config.EcApplicationConfig
import dagger.Binds
import dagger.Module

@Module
public abstract class ApplicationModule {
    /**
     * Scoped, so each ApplicationSubComponent instance hands out one shared EcApplicationConfig.
     */
    @ApplicationScope
    @Binds
    public abstract fun bindApplicationConfig(config: EcApplicationConfig): ApplicationConfig
}
