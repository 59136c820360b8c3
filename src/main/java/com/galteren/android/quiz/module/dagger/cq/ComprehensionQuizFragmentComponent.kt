/*
 * Child graph of ComprehensionQuizComponent that injects the quiz fragment, adding per-fragment
 * bindings on top of its parent's.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [ComprehensionQuizFragmentModule::class])
interface ComprehensionQuizFragmentComponent {

    fun inject(fragment: ComprehensionQuizFragment)

}
