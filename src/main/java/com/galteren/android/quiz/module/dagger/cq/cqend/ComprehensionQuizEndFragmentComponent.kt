/*
 * Standalone @FeatureScope graph for the quiz result fragment. It depends on the root
 * QuizMainSubComponent and binds the fragment instance, and since it is not a child of
 * ComprehensionQuizComponent, it shares none of that graph's scoped objects.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend

import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [QuizMainSubComponent::class], modules = [ComprehensionQuizEndFragmentModule::class])
interface ComprehensionQuizEndFragmentComponent : BaseComponent<ComprehensionQuizResultFragment> {

    @Component.Builder
    interface Builder{

        /**
         * Makes the result fragment available to any binding in this graph.
         */
        @BindsInstance
        fun comprehensionQuizResultFragment(fragment: ComprehensionQuizResultFragment): Builder

        fun quizMainSubComponent(component: QuizMainSubComponent): Builder

        fun build(): ComprehensionQuizEndFragmentComponent
    }

}
