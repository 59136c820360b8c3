/*
 * Maps each line-selector domain interface to its concrete interactor, and
 * LineSelectorContract.ActionListener to LineSelectorPresenter, for the fragment-scoped
 * LineSelectorComponent. Every binding is @PerFragment, so each implementation is created once per
 * component and shared by the fragment and by anything injected from it, including the child
 * LineSelectorListComponent. Dagger has to be able to build each implementation class on its own,
 * because a @Binds method only aliases a type and never constructs one.
 */
package com.galteren.android.player.module.dagger.wls.linelist

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderInterator
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservable
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorInteractor
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorContract
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LineSelectorModule {

    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor)
            : DialogActivityProgressProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindDialogSpeakLineProviderUseCase(useCase: DialogSpeakLineProviderInterator)
            : DialogSpeakLineProviderUseCase

    /**
     * With the fragment scope, every consumer in this component that asks for
     * LineSelectorDataObservableUseCase gets the same observable object, so a change published by
     * one of them is seen by the others.
     */
    @Binds
    @PerFragment
    abstract fun bindLineSelectorDataChangeNotifierUseCase(lineSelectorDataChangeNotifier: LineSelectorDataObservable)
            : LineSelectorDataObservableUseCase

    @Binds
    @PerFragment
    abstract fun bindLineSelectorUseCase(useCase: LineSelectorInteractor)
            : LineSelectorUseCase

    /**
     * Within one component's lifetime, the fragment and the child list fragment both resolve
     * LineSelectorContract.ActionListener to the same presenter instance.
     */
    @Binds
    @PerFragment
    abstract fun bindLineSelectorActionListener(presenter: LineSelectorPresenter)
            : LineSelectorContract.ActionListener
}
