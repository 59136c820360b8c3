/*
 * Acts as the parent graph for the vocab builder feature. It draws on QuizMainSubComponent, binds
 * the use case once per component through VocabBuilderModule, and exposes the settings and start
 * subcomponents that inject those fragments.
 */
package com.galteren.android.quiz.module.dagger.vocabbuilder

import com.galteren.android.quiz.module.dagger.vocabbuilder.settings.VocabBuilderSettingComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.start.VocabBuilderStartComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.QuizMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Component

@FeatureScope
@Component(modules = [VocabBuilderModule::class], dependencies = [QuizMainSubComponent::class])
interface VocabBuilderComponent {

    /**
     * Each call creates a new child graph that can reach this component's FeatureScope bindings.
     */
    fun vocabBuilderSettingComponent(): VocabBuilderSettingComponent

    fun vocabBuilderStartComponent(): VocabBuilderStartComponent

    @Component.Builder
    interface Builder {

        fun build(): VocabBuilderComponent

        fun quizMainSubComponent(component: QuizMainSubComponent): Builder
    }
}
