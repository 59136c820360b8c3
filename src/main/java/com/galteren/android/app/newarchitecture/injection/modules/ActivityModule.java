/*
 * Declares activity-scoped bindings. It exposes the Activity given to its constructor and maps
 * use-case and utility interfaces to implementations by returning the injected implementation
 * unchanged. The dependency graph builds each implementation and passes it in, and @PerActivity
 * makes each binding yield one shared instance per component of that scope. Generated factories
 * such as ActivityModule_ProvidesSkypeUtilFactory call these methods to obtain the values.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtilImpl;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Provides;

@dagger.Module
@Deprecated
public class ActivityModule {

    /**
     * Set once in the constructor and returned by activity(), so the module has to be built with
     * the Activity it serves.
     */
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides @PerActivity
    Activity activity() {
        return this.activity;
    }

    /**
     * The parameter is typed as the implementation so that Dagger constructs
     * CreateVideoPlayerIntentUseCaseImpl, while consumers depend only on the interface.
     */
    @Provides @PerActivity
    public CreateVideoPlayerIntentUseCase proviCreateVideoPlayerIntentUseCase(
            CreateVideoPlayerIntentUseCaseImpl createVideoPlayerIntentUseCase) {
        return createVideoPlayerIntentUseCase;
    }

    @PerActivity @Provides
    ClassiUtilUseCase providesClassiUtilUseCase(ClassiUtil classiUtil) {
        return classiUtil;
    }

    @PerActivity @Provides public HomeTitleUseCase providesHomeTitleUseCase(
            HomeTitle homeTitle) {
        return homeTitle;
    }

    @PerActivity @Provides SkypeUtil providesSkypeUtil(SkypeUtilImpl impl) {
        return impl;
    }

    @PerActivity @Provides UpdateAccountUseCase providesUpdateAccountUseCase(UpdateAccount useCase) {
        return useCase;
    }
}
