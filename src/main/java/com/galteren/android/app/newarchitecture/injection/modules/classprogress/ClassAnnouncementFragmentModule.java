/*
 * Binds the ClassAnnouncementContract.ActionListener interface to ClassAnnouncementPresenter
 * within the fragment scope, so code that asks for the listener receives the presenter Dagger
 * constructs. The module adds no logic of its own.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class ClassAnnouncementFragmentModule {
    @PerFragment
    @Provides
    ClassAnnouncementContract.ActionListener providesPresenter(
            ClassAnnouncementPresenter presenter) {
        return presenter;
    }
}
