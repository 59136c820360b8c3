/*
 * Aggregates repositories, data stores, the database and thread providers by extending their
 * interfaces, and adds app-wide services such as authorization and feature knobs. It declares no
 * modules, so it only re-exposes bindings from CoreComponent's graph. For Singleton-scoped types,
 * it returns the same objects CoreComponent holds.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

import android.app.Application

import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase
import com.galteren.android.core.lib.domain.pushnotification.CloudMessagingUseCase
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase
import com.galteren.android.root.injection.dagger.component.ApplicationMode

import dagger.Subcomponent

/**
 *  SubComponent for the core application, exposing dependencies to be used for the app module, and for all
 *  SubComponents which require objects provided.
 */
@Subcomponent
interface MainSubComponent : RepositorySubComponent, DataStoreSubComponent, DatabaseSubComponent, ThreadProviderSubComponent {

    /**
     * Application and ApplicationMode resolve to the instances passed to CoreComponent's builder,
     * not to anything a module creates.
     */
    fun provideApplication(): Application

    fun provideApplicationMode(): ApplicationMode

    fun provideAuthProvider(): AuthProvider

    fun provideRequestAuthProvider(): RequestAuthProvider

    fun provideFeatureKnobUseCase(): FeatureKnobUseCase

    fun provideCloudMessagingRegistrationUseCase(): CloudMessagingUseCase

    fun provideAppLanguageUseCase(): NativeLanguageUseCase

    fun provideAuthorizationRecovery(): InvalidAuthorizationHandlingUseCase

    /**
     * Takes no inputs and is obtained from CoreComponent.mainSubComponentBuilder().
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): MainSubComponent
    }
}
