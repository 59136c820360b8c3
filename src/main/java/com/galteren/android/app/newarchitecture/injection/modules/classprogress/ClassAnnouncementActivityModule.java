/*
 * Binds the DateTimeFormatterUseCase interface to its DateTimeFormatter implementation for
 * activity-scoped injection. Dagger builds the implementation itself, and this module only hands
 * it back under the interface type.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.Provides;

@dagger.Module
public class ClassAnnouncementActivityModule {
    @PerActivity
    @Provides
    DateTimeFormatterUseCase providesDateTimeFormatterUseCase(
            DateTimeFormatter useCase) {
        return useCase;
    }
}
