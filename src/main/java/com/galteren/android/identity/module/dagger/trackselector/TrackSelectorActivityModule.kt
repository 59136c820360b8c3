package com.galteren.android.identity.module.dagger.trackselector

import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorInteractor
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorUseCase
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorContract
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

/**
 * Declare all bindings used in TrackSelectorActivityModule here
 */
@Module
abstract class TrackSelectorActivityModule : BaseActivityModule() {

    /************************ EMAIL PERMISSION USECASE  ************************/

    @Binds
    @FeatureScope
    abstract fun provideEmailPermissionUseCase(emailPermissionInteractor: NotificationPermissionInteractor): NotificationPermissionUseCase

    /************************ TRACK SELECTOR ACTIVITY ************************/

    @Binds
    @FeatureScope
    abstract fun bindTrackSelectorActivity(trackSelectorActivity: TrackSelectorActivity): TrackSelectorContract.View

    /************************ TRACK SELECTOR PRESENTER ************************/

    @Binds
    @FeatureScope
    abstract fun bindTrackSelectorPresenter(trackSelectorPresenter: TrackSelectorPresenter): TrackSelectorContract.ActionListener

    /************************ TRACK SELECTOR USECASE ************************/

    @Binds
    @FeatureScope
    abstract fun bindTrackSelectorUseCase(trackSelectorInteractor: TrackSelectorInteractor): TrackSelectorUseCase
}
