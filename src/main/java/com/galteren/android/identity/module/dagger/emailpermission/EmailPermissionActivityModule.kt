/*
 * Supplies the Dagger bindings for the email-permission component: a Context and the
 * EmailPermissionUseCase, each kept once per FeatureScope.
 */
package com.galteren.android.identity.module.dagger.emailpermission

import android.content.Context

import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionInteractor
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionUseCase
import com.galteren.android.identity.module.presentation.englishlevel.EnglishLevelActivity
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class EmailPermissionActivityModule : BaseActivityModule() {

    @Binds
    @FeatureScope
    abstract fun bindContext(activity: EnglishLevelActivity): Context

    /**
     * Requests for EmailPermissionUseCase receive the injected EmailPermissionInteractor, so the
     * view model depends only on the interface.
     */
    @Binds
    @FeatureScope
    abstract fun provideEmailPermissionUseCase(emailPermissionInteractor: EmailPermissionInteractor): EmailPermissionUseCase
}
