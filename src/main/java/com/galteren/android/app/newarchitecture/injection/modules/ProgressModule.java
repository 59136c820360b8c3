/*
 * Binds two use case contracts to their concrete types for activity-scoped components. The first
 * is a named AtomicUseCase of ExperiencePoints backed by CacheExperiencePoints. The second is
 * GetDialogListProgressUseCase backed by GetDialogListProgress. Both methods return their argument
 * unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheExperiencePoints;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ExperiencePoints;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ProgressModule {

  @PerActivity
  @Provides
  @Named("CacheExperiencePoints")
  AtomicUseCase<ExperiencePoints> provideCacheExperiencePointsUseCase(
      CacheExperiencePoints cacheExperiencePoints) {
    return cacheExperiencePoints;
  }

  @PerActivity
  @Provides
  GetDialogListProgressUseCase provideGetDialogListProgress(GetDialogListProgress getDialogListProgressUseCase){
    return getDialogListProgressUseCase;
  }
}
