/*
 * Maps each contract the words screen depends on to its concrete class: the presenter plus seven
 * use-case contracts. Every binding is @PerFragment, so within one fragment subcomponent each
 * consumer of a contract receives the same instance. The method bodies only return the object
 * Dagger passes in, so which object is shared is decided entirely by these scope annotations.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsEventsSenderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.AddBackWordsSelectedUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsChangeListenerUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCountUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCourseContextUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsEventsSenderUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.StartQuizWordsSelectedUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWordsModule {
    /**
     * Exposes the presenter only through MyWordsContract.ActionListener. A request for
     * MyWordsPresenter itself is a separate binding and may yield a different object unless that
     * class is scoped on its own.
     */
    @PerFragment
    @Provides
    MyWordsContract.ActionListener
    providesMyWordsPresenter(MyWordsPresenter presenter){
        return presenter;
    }

    @PerFragment
    @Provides
    MyWordsCountUseCase providesMyWordsCountUseCase(MyWordsCountUseCaseImpl useCase){
        return useCase;
    }

    @PerFragment
    @Provides
    MyWordsEventsSenderUseCase providesMyWordsEventsSenderUseCase(MyWordsEventsSenderUseCaseImpl useCase){
        return useCase;
    }

    @PerFragment
    @Provides
    AddBackWordsSelectedUseCase providesAddBackWordsSelectedUseCase(AddBackWordsSelectedUseCaseImpl useCase){
        return useCase;
    }

    @PerFragment
    @Provides
    StartQuizWordsSelectedUseCase providesStartQuizWordsSelectedUseCase(StartQuizWordsSelectedUseCaseImpl useCase){
        return useCase;
    }

    @PerFragment
    @Provides
    MyWordsChangeListenerUseCase providesMyWordsChangeListenerUseCase(MyWordsChangeListenerUseCaseImpl useCase){
        return useCase;
    }

    /**
     * Unlike the other bindings, the source here is NetworkHelper from the generic package rather
     * than a mywords implementation. Its fragment scope gives one helper per fragment to
     * everything that asks for NetworkHelperUseCase.
     */
    @PerFragment
    @Provides
    NetworkHelperUseCase provideNetworkHelperUseCase(NetworkHelper networkHelper){
        return networkHelper;
    }

    /**
     * Dropping the scope from any of these methods would make each injection point fall back to
     * the implementation's own binding instead of sharing one instance per fragment.
     */
    @PerFragment
    @Provides
    MyWordsCourseContextUseCase providesMyWordsCourseContextUseCase(MyWordsCourseContextUseCaseImpl useCase){
        return useCase;
    }
}
