/*
 * Subcomponent that injects the chat, chat-setting and chat-report fragments. Fragments injected
 * through the same instance receive the same @PerFragment objects from DQModule.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Subcomponent

@PerFragment
@Subcomponent(
    modules = [
        (DQModule::class)
    ]
)
interface DqComponent {

    fun inject(fragment: ChatFragment)
    fun inject(fragment: DiscussionQuestionChatSettingFragment)
    fun inject(fragment: ChatReportFragment)
}
