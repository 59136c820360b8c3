/*
 * Fragment-scoped subcomponent, obtained from WlsComponent.chatBotComponent(), that fills a
 * ChatBotFragment's injected fields from ChatBotModule and the parent graph.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.player.module.wls.chatbot.ChatBotFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [
        (ChatBotModule::class)
    ]
)
interface ChatBotComponent {

    fun inject(fragment: ChatBotFragment)
}
