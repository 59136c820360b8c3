/*
 * Produces the UserLevelUseCase for the words search scope by getting a UserLevel from its
 * Provider and passing it to WordsSearchResultModule.provideUserLevelUseCase. Work happens only in
 * get: it calls provideInstance, which queries the provider and then the proxy, which invokes the
 * module and null-checks its result. The module and provider are fixed at construction, and each
 * get queries the provider anew.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordsSearchResultModule_ProvideUserLevelUseCaseFactory implements Factory<UserLevelUseCase> {
    private final WordsSearchResultModule module;

    private final Provider<UserLevel> userLevelProvider;

    public WordsSearchResultModule_ProvideUserLevelUseCaseFactory(WordsSearchResultModule module, Provider<UserLevel> userLevelProvider) {
        this.module = module;  
        this.userLevelProvider = userLevelProvider;  
    }

    @Override 
    public UserLevelUseCase get() {
        return provideInstance(module, userLevelProvider);
    }

    public static UserLevelUseCase provideInstance(WordsSearchResultModule module, Provider<UserLevel> userLevelProvider) {
        // Provider first, module second: a failure inside the provider's get propagates before the
        // module method runs.
        return proxyProvideUserLevelUseCase(module, userLevelProvider.get());
    }

    public static WordsSearchResultModule_ProvideUserLevelUseCaseFactory create(WordsSearchResultModule module, Provider<UserLevel> userLevelProvider) {
        return new WordsSearchResultModule_ProvideUserLevelUseCaseFactory(module, userLevelProvider);
    }

    public static UserLevelUseCase proxyProvideUserLevelUseCase(WordsSearchResultModule instance, UserLevel userLevel) {
        return Preconditions.checkNotNull(instance.provideUserLevelUseCase(userLevel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
