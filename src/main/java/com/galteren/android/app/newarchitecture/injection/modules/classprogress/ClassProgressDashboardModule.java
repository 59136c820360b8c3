package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dependency Injection Module for the class progress dashboard, scoped per activity
 * It provides ActionListener of ClassProgress type
 */
@Module
public class ClassProgressDashboardModule {

    @PerActivity
    @Provides
    ClassProgressContract.ActionListener providesActionListener(final ClassProgressPresenter classProgressPresenter) {
        return classProgressPresenter;
    }
}
