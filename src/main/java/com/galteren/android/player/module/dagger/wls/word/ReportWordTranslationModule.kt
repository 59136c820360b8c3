/*
 * Supplies ReportWordTranslationInteractor wherever ReportWordTranslationUseCase is requested. The
 * @PerFragment scope keeps one interactor per subcomponent instance, so everything injected by
 * that component shares it.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationInteractor
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ReportWordTranslationModule {

    @PerFragment
    @Binds
    abstract fun bindWordTranslationUseCase(interactor: ReportWordTranslationInteractor): ReportWordTranslationUseCase
}
