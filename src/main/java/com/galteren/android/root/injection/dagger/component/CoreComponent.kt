/*
 * Root Dagger graph of the app. Dagger generates its implementation from the twelve listed modules
 * plus the three instances handed to its builder. Callers set all three builder values and call
 * build(). Each build() produces a separate graph with its own Singleton instances. Feature code
 * reaches the graph through the subcomponent builders, and every subcomponent built from one
 * CoreComponent sees all of its bindings.
 */
package com.galteren.android.root.injection.dagger.component

import android.app.Application
import android.content.Context

import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.IdentityMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.module.AppLanguageModule
import com.galteren.android.root.injection.dagger.module.AuthorizationRecoveryModule
import com.galteren.android.root.injection.dagger.module.CloudMessagingModule
import com.galteren.android.root.injection.dagger.module.DataStoreModule
import com.galteren.android.root.injection.dagger.module.EventSystemModule
import com.galteren.android.root.injection.dagger.module.FeatureKnobModule
import com.galteren.android.root.injection.dagger.module.NetworkModule
import com.galteren.android.root.injection.dagger.module.ProgressEventModule
import com.galteren.android.root.injection.dagger.module.RepositoryModule
import com.galteren.android.root.injection.dagger.module.StorageModule
import com.galteren.android.root.injection.dagger.module.ThreadProviderModule
import com.galteren.android.root.injection.dagger.module.TrackerModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

/**
 * Represents a single Object Graph for the application.
 *
 * Scoped as [Singleton], so providers in it are single instance within this component. Sub components are
 * created through the builders it exposes.
 */

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        StorageModule::class,
        DataStoreModule::class,
        RepositoryModule::class,
        ThreadProviderModule::class,
        ProgressEventModule::class,
        FeatureKnobModule::class,
        AppLanguageModule::class,
        TrackerModule::class,
        AuthorizationRecoveryModule::class,
        EventSystemModule::class,
        CloudMessagingModule::class
    ]
)
interface CoreComponent {

    @Component.Builder
    interface Builder {
        /**
         * Bound separately from Application because Dagger matches bindings by exact type.
         * Requests for Context get this instance, not the Application passed below.
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Any injection of ApplicationMode receives this value. Like the two setters above, it
         * must be called before build(), or the generated builder throws IllegalStateException.
         */
        @BindsInstance
        fun applicationMode(appModule: ApplicationMode): Builder

        /**
         * Each call returns a new graph, so Singleton bindings are single only within the returned
         * instance.
         */
        fun build(): CoreComponent
    }

    /****** Builders for Sub Components *******/

    fun mainSubComponentBuilder(): MainSubComponent.Builder

    /**
     * Each call returns a fresh builder, and each build() creates a new subcomponent that shares
     * this component's Singleton instances.
     */
    fun playerMainSubComponent(): PlayerMainSubComponent.Builder

    fun appMainSubComponent(): AppMainSubComponent.Builder

    fun identityMainSubComponent(): IdentityMainSubComponent.Builder

    fun chatMainSubComponent(): ChatMainSubComponent.Builder

    fun quizMainSubComponent(): QuizMainSubComponent.Builder
}
