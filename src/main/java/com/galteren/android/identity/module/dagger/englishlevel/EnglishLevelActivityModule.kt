/*
 * Maps the English level screen's interfaces to concrete classes, so the activity, presenter and
 * interactors can depend on abstractions. Every binding is @FeatureScope, so within one
 * EnglishLevelActivityComponent each interface resolves to a single shared instance. That scope
 * must match the component's scope, or Dagger rejects the graph at compile time.
 */
package com.galteren.android.identity.module.dagger.englishlevel

import android.content.Context

import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.tutor.StickyTutorInteractor
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelInteractor
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelUseCase
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelContract
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class EnglishLevelActivityModule : BaseActivityModule() {

    /**
     * Any Context injected in this graph is the activity passed to the builder, not an application
     * context.
     */
    @Binds
    @FeatureScope
    abstract fun bindContext(activity: EnglishLevelActivity): Context

    /**
     * The same activity instance also satisfies requests for the contract's View.
     */
    @Binds
    @FeatureScope
    abstract fun bindEnglishLevelActivity(activity: EnglishLevelActivity): EnglishLevelContract.View

    @Binds
    @FeatureScope
    abstract fun bindEnglishLevelPresenter(presenter: EnglishLevelPresenter): EnglishLevelContract.ActionListener

    @Binds
    @FeatureScope
    abstract fun bindEnglishLevelUseCase(interactor: EnglishLevelInteractor): EnglishLevelUseCase

    @Binds
    @FeatureScope
    abstract fun bindStickyTutorUseCase(interactor: StickyTutorInteractor): StickyTutorUseCase

    @Binds
    @FeatureScope
    abstract fun bindIdentitySettingsUseCase(interactor: IdentitySettingsInteractor): IdentitySettingsUseCase

    /**
     * Only the parameter and return types drive this binding, so the method name has no effect on
     * what Dagger wires.
     */
    @Binds
    @FeatureScope
    abstract fun provideEmailPermissionUseCase(emailPermissionInteractor: NotificationPermissionInteractor): NotificationPermissionUseCase
}
