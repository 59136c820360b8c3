/*
 * Maps the word detail screen's interfaces to concrete classes: the presenter serves as the
 * contract's ActionListener, and two interactors serve as use cases. Each binding is @PerFragment,
 * so within one component every request for the same interface gets a single shared instance;
 * Dagger builds the concrete classes through their own injectable constructors.
 */
package com.galteren.android.player.module.dagger.wls.word

import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase
import com.galteren.android.player.module.domain.word.WordDetailInteractor
import com.galteren.android.player.module.domain.word.WordDetailUseCase
import com.galteren.android.player.module.wls.word.WordDetailContract
import com.galteren.android.player.module.wls.word.WordDetailPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class WordDetailModule {

    @PerFragment
    @Binds
    abstract fun bindWordDetailActionListener(presenter: WordDetailPresenter): WordDetailContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindWordDetailUseCase(interactor: WordDetailInteractor): WordDetailUseCase

    @PerFragment
    @Binds
    abstract fun bindContentFacetUseCase(interactor: FavoriteContentInteractor): FavoriteContentUseCase
}
