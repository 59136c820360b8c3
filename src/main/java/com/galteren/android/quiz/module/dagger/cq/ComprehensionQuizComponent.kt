/*
 * Declares the feature-scoped graph for the comprehension quiz activity. Its builder takes the
 * root QuizMainSubComponent and the activity, the activity is injected through BaseComponent's
 * inject, and the quiz fragments reach these bindings through the child component it hands out.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [QuizMainSubComponent::class], modules = [ComprehensionQuizModule::class])
interface ComprehensionQuizComponent : BaseComponent<ComprehensionQuizParentActivity> {

    fun comprehensiveQuizFragmentComponent(): ComprehensionQuizFragmentComponent

    @Component.Builder
    interface Builder {

        /**
         * Makes the activity available to any binding in this graph.
         */
        @BindsInstance
        fun comprehensiveActivity(activity: ComprehensionQuizParentActivity): Builder

        fun quizMainSubComponent(component: QuizMainSubComponent): Builder

        fun build(): ComprehensionQuizComponent
    }
}
