/*
 * Standalone Dagger component for ConversationsActivity. It depends on ChatMainSubComponent rather
 * than PlayerMainSubComponent, takes its bindings from ConversationsModule, and has DqComponent as
 * its only child.
 */
package com.galteren.android.player.module.dagger.wls.chatbot

import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.ChatMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [ChatMainSubComponent::class],
    modules = [
        (ConversationsModule::class)
    ]
)
interface ConversationsComponent : BaseComponent<ConversationsActivity> {

    /**
     * The same DqComponent also hangs off WlsComponent, so everything it needs must resolve in
     * both parent graphs.
     */
    fun chatComponent(): DqComponent

    @Component.Builder
    interface Builder {
        @BindsInstance fun conversationsActivity(instance: ConversationsActivity): Builder
        fun chatMainSubComponent(component: ChatMainSubComponent): Builder
        fun build(): ConversationsComponent
    }
}
