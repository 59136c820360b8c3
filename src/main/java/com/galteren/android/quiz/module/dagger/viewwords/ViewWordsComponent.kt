/*
 * Builds the Dagger graph for the view-words screen. It takes QuizMainSubComponent as a
 * dependency, adds the ViewWordsModule bindings under FeatureScope, and is typed through
 * BaseComponent to ViewWordsFragment.
 */
package com.galteren.android.quiz.module.dagger.viewwords

import com.galteren.android.quiz.module.viewwords.ViewWordsFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Component

@FeatureScope
@Component(modules = [ViewWordsModule::class], dependencies = [QuizMainSubComponent::class])
interface ViewWordsComponent : BaseComponent<ViewWordsFragment> {

    @Component.Builder
    interface Builder {

        fun build(): ViewWordsComponent

        /**
         * This must be supplied before build(), because Dagger's generated builder throws if a
         * component dependency is missing.
         */
        fun quizMainSubComponent(subComponent: QuizMainSubComponent): Builder
    }
}
