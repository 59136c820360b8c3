/*
 * Binds four activity-level interfaces to concrete classes for Dagger. Each @Provides method takes
 * the implementation as a parameter and returns it as the interface type, so Dagger must be able
 * to supply each concrete class itself. A matching Factory class calls each method and rejects a
 * null result.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtilImpl;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {
    /**
     * The body returns its argument unchanged, so the only effect is to widen the type: anything
     * asking for the interface inside this scope gets the implementation.
     */
    @PerActivity
    @Provides
    public CreateVideoPlayerIntentUseCase proviCreateVideoPlayerIntentUseCase(CreateVideoPlayerIntentUseCaseImpl useCase) {
         return useCase;
     }

    /**
     * This method is package-private, unlike the first. The factory that calls it is in the same
     * package, so it can still reach it.
     */
    @PerActivity
    @Provides
    ClassiUtilUseCase providesClassiUtilUseCase(ClassiUtil classiUtilUseCase){
        return classiUtilUseCase;
    }

    @PerActivity
     @Provides
     public HomeTitleUseCase providesHomeTitleUseCase(HomeTitle homeTitle){
         return homeTitle;
     }

    @PerActivity
    @Provides
    SkypeUtil providesSkypeUtil(SkypeUtilImpl skypeUtil){
        return skypeUtil;
    }
}
