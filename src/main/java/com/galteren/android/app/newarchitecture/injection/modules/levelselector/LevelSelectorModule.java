/*
 * Binds the level selector screen's concrete types to the types their users ask for:
 * LevelSelectorActivity as a plain Activity, LevelSelectorPresenter as the contract's
 * ActionListener, and three use case implementations behind their use case interfaces. Each
 * provider method receives an instance the injector has already built and returns it unchanged, so
 * a binding changes only the type the object is looked up by. All five carry the PerActivity
 * scope, which ties their results to whatever component installs this module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescriptionUseCase;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorContract;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.Provides;

/**
 * Provider methods for objects that require scope
 */
@dagger.Module
public class LevelSelectorModule {
    /**
     * The returned Activity is the very LevelSelectorActivity passed in; no wrapper or copy is
     * made.
     */
    @PerActivity
    @Provides
    Activity providesActivity(LevelSelectorActivity activity) {
        return activity;
    }

    @PerActivity
    @Provides
    LevelSelectorContract.ActionListener provideLevelSelectorPresenter(LevelSelectorPresenter presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    GetLevelDescriptionUseCase provideGetLevelDescriptionUseCase(GetLevelDescription useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    SendEnglishLevelUseCase provideSendEnglishLevelUseCase(SendEnglishLevel useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    UserLevelUseCase provideUserLevelUseCase(UserLevel useCase) {
        return useCase;
    }
}
