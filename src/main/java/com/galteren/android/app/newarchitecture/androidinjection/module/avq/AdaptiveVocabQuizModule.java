/*
 * Binds four interfaces used by the adaptive vocab quiz fragment to concrete classes. One of them
 * makes the quiz contract's ActionListener resolve to AdaptiveVocabQuizPresenter. Each @Provides
 * method returns its argument, so Dagger must be able to build each concrete class itself.
 * @PerFragment ties each binding to the fragment subcomponent that installs this module.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCaseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizContract;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter;

import dagger.Provides;

@dagger.Module
public class AdaptiveVocabQuizModule {

    /**
     * Anything that asks for AdaptiveVocabQuizContract.ActionListener inside the fragment
     * subcomponent receives this AdaptiveVocabQuizPresenter.
     */
    @PerFragment
    @Provides
    AdaptiveVocabQuizContract.ActionListener providesAdaptiveVocabQuizPresenter(AdaptiveVocabQuizPresenter adaptiveVocabQuizPresenter){
        return adaptiveVocabQuizPresenter;
    }

    @PerFragment
    @Provides
    AdaptiveVocabHelperUseCase providesAdaptiveVocabHelperUseCase(AdaptiveVocabHelperUseCaseImpl adaptiveVocabHelperUseCase){
        return adaptiveVocabHelperUseCase;
    }

    @PerFragment
    @Provides
    AdaptiveVocabTestProgressCacheUseCase providesAdaptiveVocabTestProgressCacheUseCase(AdaptiveVocabTestProgressCacheUseCaseImpl adaptiveVocabTestProgressCacheUseCase){
        return adaptiveVocabTestProgressCacheUseCase;
    }

    /**
     * DateTimeFormatterUseCase comes from the core package but is bound here at fragment level.
     * Each fragment subcomponent therefore resolves its own binding of it.
     */
    @PerFragment
    @Provides
    DateTimeFormatterUseCase providesDateTimeFormatterUseCase(DateTimeFormatter dateTimeFormatter){
        return dateTimeFormatter;
    }

}
