/*
 * Tells Dagger to supply CloudMessagingInteractor wherever CloudMessagingUseCase is requested,
 * keeping a single instance in the singleton-scoped component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingInteractor
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class CloudMessagingModule{

    /**
     * The parameter name has no effect; only the parameter and return types matter.
     */
    @Singleton
    @Binds
    abstract fun bindCloudMessagingRegistrationUseCase(
            config: CloudMessagingInteractor
    ): CloudMessagingUseCase

}
