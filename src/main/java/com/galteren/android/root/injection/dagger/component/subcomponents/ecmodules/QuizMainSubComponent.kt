/*
 * Declares a Dagger subcomponent exposing just ProgressEventUseCase, which has to be resolvable
 * from the parent graph because no modules are listed here.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent

import dagger.Subcomponent

@Subcomponent
interface QuizMainSubComponent : MainSubComponent {

    fun provideProgressEventUseCase(): ProgressEventUseCase

    /**
     * The builder takes no parameters.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): QuizMainSubComponent
    }

}
