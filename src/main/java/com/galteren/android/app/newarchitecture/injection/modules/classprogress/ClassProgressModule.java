/*
 * Binds each interface the class progress screen depends on to one concrete class, so code that
 * injects the interface gets that class. Each @Provides method receives an instance that the
 * dependency graph supplies and returns it unchanged, typed as the interface. All seven bindings
 * carry @PerFragment, so within one component of that scope each interface resolves to a single
 * shared instance rather than a new one per injection point. A matching factory class for each
 * method below calls it and checks that the result is not null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressContextUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressNavigationUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassProgressTabFocusUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassSetupInfoUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.Module;
import dagger.Provides;

/**
 * Holds no state; its methods only narrow a concrete type to an interface, so one module instance
 * can serve every factory that references it.
 */
@Module
public class ClassProgressModule {

    /**
     * Exposes the presenter as the ActionListener the view calls; because the binding is scoped,
     * everything asking for ActionListener in the same fragment component gets the same presenter.
     */
    @PerFragment
    @Provides
    ClassProgressContract.ActionListener providesPresenter(ClassProgressPresenter classProgressPresenter) {

        // Must not return null: the factory for this binding wraps the call in a non-null check
        // and throws at lookup time.
        return classProgressPresenter;
    }

    /**
     * The formatter and its interface come from the core package, so this binding is how class
     * progress code reaches the core formatter through its use-case interface.
     */
    @PerFragment
    @Provides
    DateTimeFormatterUseCase providesDateTimeFormatterUseCase(DateTimeFormatter dateTimeFormatter) {

        return dateTimeFormatter;
    }

    /**
     * To use a different implementation of any interface here, change the parameter type of its
     * method; consumers of the interface need no edits.
     */
    @PerFragment
    @Provides
    NetworkHelperUseCase providesNetworkHelperUseCase(NetworkHelper useCase) {

        return useCase;
    }

    @PerFragment
    @Provides
    ClassSetupInfoUseCase providesClassSetupInfoUseCase(ClassSetupInfoUseCaseImpl useCase) {

        return useCase;
    }

    @PerFragment
    @Provides
    ClassProgressContextUseCase providesClassProgressContextUseCase(ClassProgressContextUseCaseImpl useCase) {

        return useCase;
    }

    @PerFragment
    @Provides
    ClassProgressTabFocusUseCase providesClassProgressTabFocusUseCase(ClassProgressTabFocusUseCaseImpl useCase) {

        return useCase;
    }

    /**
     * The last of the seven bindings; each one needs a factory class of the same shape, and the
     * two must stay in step if a method is renamed or its parameter changes.
     */
    @PerFragment
    @Provides
    ClassProgressNavigationUseCase providesClassProgressNavigationUseCase(ClassProgressNavigationUseCaseImpl useCase) {

        return useCase;
    }
}
