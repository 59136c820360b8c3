/*
 * Declares activity-scoped bindings for content use cases. Each method returns its injected
 * implementation unchanged, typed as a contract interface. Three results share the generic
 * AtomicUseCase type with different type arguments, and @Named qualifiers give each one a distinct
 * key. GetDialogListUseCase needs no qualifier because its type is already unique in this module.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.GcmRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogList;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.CacheSessionUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTopicSelectedDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.FetchTrendingDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;

import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@dagger.Module
public class ContentModule {

    @PerActivity @Provides @Named("CacheSession")
    AtomicUseCase<Boolean> provideCacheSessionUseCase(CacheSessionUseCase useCase) {
        return useCase;
    }

    /**
     * This binding and the next one have the same type, AtomicUseCase<List<DialogSearchMatch>>.
     * Only the names SelectedTopic and TrendingDialog tell them apart, and removing either
     * qualifier would give Dagger two bindings for one key.
     */
    @PerActivity @Provides @Named("SelectedTopic")
    AtomicUseCase<List<DialogSearchMatch>> provideFetchTopicSelectedDialogUseCase(FetchTopicSelectedDialog useCase) {
        return useCase;
    }

    @PerActivity @Provides @Named("TrendingDialog")
    AtomicUseCase<List<DialogSearchMatch>> provideFetchTrendingDialogUseCase(FetchTrendingDialog useCase) {
        return useCase;
    }

    /**
     * Exposed as AtomicUseCase<String> under the name GcmRegistrationUseCase, which is the string
     * consumers must match exactly.
     */
    @PerActivity @Provides @Named("GcmRegistrationUseCase")
    AtomicUseCase<String> provideGcmRegistrationUseCase(GcmRegistrationUseCase useCase) {
        return useCase;
    }

    @PerActivity @Provides
    GetDialogListUseCase provideGetDialogListUseCase(GetDialogList getDialogList) {
        return getDialogList;
    }

}
