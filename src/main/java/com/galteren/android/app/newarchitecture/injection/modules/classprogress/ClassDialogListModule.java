/*
 * Binds the class dialog list's interfaces to concrete types. The use case interface resolves to
 * ClassDialogsProvider, and the presenter's ActionListener contract resolves to
 * ClassDialogListPresenter. Each method returns its argument unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Dependency injection module for the class dialog list, scoped per child fragment
 * It provides dependency for ClassDialogListPresenter and ClassDialogsProviderUseCase
 */
@Module
public class ClassDialogListModule {
    @PerChildFragment
    @Provides
    ClassDialogsProviderUseCase provideClassDialogsProviderUseCase(final ClassDialogsProvider provider) {
        return provider;
    }

    /**
     * Within one child-fragment component, every request for the ActionListener receives the same
     * presenter instance.
     */
    @PerChildFragment
    @Provides
    ClassDialogListContract.ActionListener providesPresenter(final ClassDialogListPresenter presenter) {
        return presenter;
    }
}
