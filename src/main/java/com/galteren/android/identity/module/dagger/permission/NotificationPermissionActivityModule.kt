/*
 * Supplies NotificationPermissionUseCase to NotificationPermissionActivityComponent by aliasing it
 * to NotificationPermissionInteractor.
 */
package com.galteren.android.identity.module.dagger.permission

import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class NotificationPermissionActivityModule : BaseActivityModule() {
    @Binds
    @FeatureScope
    abstract fun provideEmailPermissionUseCase(emailPermissionInteractor: NotificationPermissionInteractor): NotificationPermissionUseCase
}
