/*
 * Dagger component for the WLS activity graph. It is built through its Builder from the activity
 * and the PlayerMainSubComponent it depends on, and it takes its own bindings from WlsModule. It
 * is the parent of ten fragment-level subcomponents, which see this graph's bindings plus those
 * exposed by PlayerMainSubComponent, so a binding added to WlsModule becomes injectable in every
 * screen below it.
 */
package com.galteren.android.player.module.dagger.wls

import com.galteren.android.player.module.dagger.wls.chatbot.ChatBotComponent
import com.galteren.android.player.module.dagger.wls.chatbot.DqComponent
import com.galteren.android.player.module.dagger.wls.chatbot.selection.DqSelectionComponent
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent
import com.galteren.android.player.module.dagger.wls.word.ReportWordTranslationComponent
import com.galteren.android.player.module.dagger.wls.word.WordDetailComponent
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.root.injection.dagger.component.BaseComponent
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [PlayerMainSubComponent::class],
    modules = [
        (WlsModule::class)
    ]
)
interface WlsComponent : BaseComponent<WlsActivity> {

    fun learnModeComponent(): LearnModeComponent
    fun speakModeComponent(): SpeakModeComponent
    fun watchModeComponent(): WatchModeComponent
    fun chatBotComponent(): ChatBotComponent
    fun dqComponent(): DqComponent
    fun wordDetailComponent(): WordDetailComponent
    fun reportWordTranslationComponent(): ReportWordTranslationComponent
    fun lineSelectorComponent(): LineSelectorComponent
    fun wordSelectorComponent(): WordSelectorComponent
    fun dqSelectionComponent(): DqSelectionComponent

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() throws if no activity is supplied; the activity is then
         * injectable as WlsActivity and, through WlsModule, as Context.
         */
        @BindsInstance fun wlsActivity(activity: WlsActivity): WlsComponent.Builder
        /**
         * Only the provision methods of PlayerMainSubComponent are visible to this graph, and
         * build() throws if this dependency is never set.
         */
        fun playerMainSubComponent(component: PlayerMainSubComponent): Builder
        fun build(): WlsComponent
    }
}
