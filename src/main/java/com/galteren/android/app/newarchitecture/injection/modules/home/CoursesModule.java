/*
 * Binds CoursesContract.ActionListener to CoursesPresenter under @PerChildFragment, so any code
 * needing the courses listener receives the presenter Dagger builds, returned unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class CoursesModule {

    @PerChildFragment
    @Provides
    CoursesContract.ActionListener providesCoursesPresenter(CoursesPresenter presenter) {
        return presenter;
    }
}
