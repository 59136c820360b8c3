/*
 * Builds the Dagger graph for the word-list screen. It depends on QuizMainSubComponent, adds
 * WordListModule under FeatureScope, and is typed through BaseComponent to WordListFragment.
 */
package com.galteren.android.quiz.module.dagger.wordlists

import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Component

@FeatureScope
@Component(modules = [WordListModule::class], dependencies = [QuizMainSubComponent::class])
interface WordListComponent : BaseComponent<WordListFragment> {

    @Component.Builder
    interface Builder {

        fun build(): WordListComponent

        /**
         * Required before build(), since Dagger's generated builder throws when this dependency is
         * unset.
         */
        fun quizMainSubComponent(component: QuizMainSubComponent): Builder
    }
}
