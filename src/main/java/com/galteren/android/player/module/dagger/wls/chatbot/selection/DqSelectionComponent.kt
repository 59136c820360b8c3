/*
 * A fragment-scoped subcomponent that fills the injected members of ChatQuestionSelectionFragment,
 * so that fragment's selection use case comes from DQSelectionModule.
 */
package com.galteren.android.player.module.dagger.wls.chatbot.selection

import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(modules = [DQSelectionModule::class])
interface DqSelectionComponent {
    fun inject(fragment: ChatQuestionSelectionFragment)
}
