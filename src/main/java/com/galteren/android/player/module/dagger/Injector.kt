/*
 * Builds Dagger components for the player's activities and fragments and injects each screen
 * through them. Each activity overload builds a component from a RootInjection sub-component plus
 * the activity itself and stores it in a field. Fragment overloads read that stored component, or
 * a child component stored by a parent fragment's overload, and inject through it. Call order
 * therefore matters: the activity must be injected before its fragments, and a mode fragment
 * before its line fragments. A missing parent makes the safe-call chain do nothing, with no error.
 */
package com.galteren.android.player.module.dagger

import com.galteren.android.player.module.dagger.lessonplan.DaggerLessonPlanComponent
import com.galteren.android.player.module.dagger.video.DaggerVideoActivityComponent
import com.galteren.android.player.module.dagger.video.VideoActivityComponent
import com.galteren.android.player.module.dagger.wls.DaggerWlsComponent
import com.galteren.android.player.module.dagger.wls.WlsComponent
import com.galteren.android.player.module.dagger.wls.chatbot.ConversationsComponent
import com.galteren.android.player.module.dagger.wls.chatbot.DaggerConversationsComponent
import com.galteren.android.player.module.dagger.wls.golive.DaggerGoLiveComponent
import com.galteren.android.player.module.dagger.wls.golive.GoLiveComponent
import com.galteren.android.player.module.dagger.wls.learn.LearnModeComponent
import com.galteren.android.player.module.dagger.wls.learnend.DaggerLearnEndComponent
import com.galteren.android.player.module.dagger.wls.learnend.LearnEndComponent
import com.galteren.android.player.module.dagger.wls.linelist.LineSelectorComponent
import com.galteren.android.player.module.dagger.wls.speak.DaggerSpeakSummaryComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakModeComponent
import com.galteren.android.player.module.dagger.wls.speak.SpeakSummaryComponent
import com.galteren.android.player.module.dagger.wls.watch.WatchModeComponent
import com.galteren.android.player.module.dagger.wls.watchend.DaggerWatchEndComponent
import com.galteren.android.player.module.dagger.wls.watchend.WatchEndComponent
import com.galteren.android.player.module.dagger.wls.wordlist.WordSelectorComponent
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.chatbot.ChatBotFragment
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment
import com.galteren.android.player.module.wls.chatbot.discussion.DiscussionQuestionChatSettingFragment
import com.galteren.android.player.module.wls.chatbot.report.ChatReportFragment
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment
import com.galteren.android.player.module.wls.golive.GoLiveActivity
import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.player.module.wls.learn.line.LearnModeLineFragment
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.player.module.wls.learnend.LearnEndFragment
import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.player.module.wls.speak.line.SpeakModeLineFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListFragment
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryFragment
import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.player.module.wls.watch.line.WatchModeLineFragment
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.watchend.complete.WatchCompleteFragment
import com.galteren.android.player.module.wls.watchend.cq.WatchWithCqFragment
import com.galteren.android.player.module.wls.watchend.incomplete.WatchIncompleteFragment
import com.galteren.android.player.module.wls.word.ReportWordTranslationFragment
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.player.module.wls.wordselector.transcript.TranscriptWordSelectorListFragment
import com.galteren.android.player.module.wls.wordselector.wordlist.SelectedWordListFragment
import com.galteren.android.root.injection.base.RootInjection

/**
 * As an object, its fields live for the whole process. No shown code sets a field back to null; a
 * stored component is only replaced when the same kind of activity or fragment is injected again.
 */
object Injector {

    private var videoActivityComponent: VideoActivityComponent? = null
    /**
     * Parent of the watch, learn, speak, word-selector and line-selector components, and source of
     * several fragment subcomponents that are not stored.
     */
    private var wlsComponent: WlsComponent? = null
    /**
     * Read only by the three chat overloads when underPlayer is false.
     */
    private var conversationsComponent: ConversationsComponent? = null
    private var learnEndComponent: LearnEndComponent? = null
    /**
     * The next five fields are set by parent fragment overloads from wlsComponent. If wlsComponent
     * is null at that moment, the field is assigned null, overwriting any earlier value.
     */
    private var watchModeComponent: WatchModeComponent? = null
    private var learnModeComponent: LearnModeComponent? = null
    private var speakModeComponent: SpeakModeComponent? = null
    private var wordSelectorComponent: WordSelectorComponent? = null
    private var lineSelectorComponent: LineSelectorComponent? = null
    private var watchEndComponent: WatchEndComponent? = null
    private var speakSummaryComponent: SpeakSummaryComponent? = null
    private var goLiveComponent: GoLiveComponent? = null

    /**
     * also returns the built component, so the field is assigned and the activity injected in one
     * expression. A second VideoActivity replaces the component that later fragments will use.
     */
    fun inject(activity: VideoActivity) {
        videoActivityComponent = DaggerVideoActivityComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .videoDetailActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * Depends on the VideoActivity overload having run first; otherwise videoActivityComponent is
     * null and the fragment is left uninjected.
     */
    fun inject(fragment: VideoDetailFragment) {
        videoActivityComponent
            ?.videoDetailComponent()
            ?.inject(fragment)
    }

    fun inject(fragment: VideoActivitiesFragment) {
        videoActivityComponent
            ?.videoActivitiesComponent()
            ?.inject(fragment)
    }

    /**
     * Must run before any WLS fragment overload, since they all start from wlsComponent.
     */
    fun inject(activity: WlsActivity) {
        wlsComponent = DaggerWlsComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .wlsActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * Built on RootInjection.chatMainSubComponent rather than the player sub-component the other
     * activity components use.
     */
    fun inject(activity: ConversationsActivity) {
        conversationsComponent = DaggerConversationsComponent.builder()
            .chatMainSubComponent(RootInjection.chatMainSubComponent(activity))
            .conversationsActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * Stores the child so WatchModeLineFragment can reach it. A line fragment injected before this
     * call finds a null field and is skipped.
     */
    fun inject(fragment: WatchModeFragment) {
        watchModeComponent = wlsComponent?.watchModeComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Uses whichever watch-mode component was stored last, so line fragments share the component
     * of the most recent WatchModeFragment.
     */
    fun inject(fragment: WatchModeLineFragment) {
        watchModeComponent?.watchModeLineComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Same pattern as watch mode: store the child for LearnModeLineFragment, then inject the
     * parent fragment.
     */
    fun inject(fragment: LearnModeFragment) {
        learnModeComponent = wlsComponent?.learnModeComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: LearnModeLineFragment) {
        learnModeComponent?.learnModeLineComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Same pattern again; SpeakModeLineFragment depends on this having run with a non-null
     * wlsComponent.
     */
    fun inject(fragment: SpeakModeFragment) {
        speakModeComponent = wlsComponent?.speakModeComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: SpeakModeLineFragment) {
        speakModeComponent?.speakModeLineComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Taken straight from wlsComponent and not stored, because no other overload needs it.
     */
    fun inject(fragment: ReportWordTranslationFragment) {
        wlsComponent?.reportWordTranslationComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * The two list fragments below both read this stored component, so they share whatever it
     * provides.
     */
    fun inject(fragment: WordSelectorFragment) {
        wordSelectorComponent = wlsComponent?.wordSelectorComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Skipped silently if WordSelectorFragment has not been injected yet.
     */
    fun inject(fragment: TranscriptWordSelectorListFragment) {
        wordSelectorComponent?.transcriptWordSelectorComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: SelectedWordListFragment) {
        wordSelectorComponent?.wordListSelectorComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Stored for LineSelectorListFragment, which has no other route to its component.
     */
    fun inject(fragment: LineSelectorFragment) {
        lineSelectorComponent = wlsComponent?.lineSelectorComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: LineSelectorListFragment) {
        lineSelectorComponent?.lineSelectorListComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Like the next overload, it goes directly through wlsComponent and keeps nothing.
     */
    fun inject(fragment: ChatBotFragment) {
        wlsComponent?.chatBotComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: ChatQuestionSelectionFragment) {
        wlsComponent?.dqSelectionComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * underPlayer picks the source: true uses wlsComponent's dq component, false uses
     * conversationsComponent's chat component. There is no fallback, so underPlayer = true with no
     * WlsActivity injected leaves the fragment uninjected even if a ConversationsActivity
     * component exists.
     */
    fun inject(fragment: ChatFragment, underPlayer: Boolean) {
        if (underPlayer) wlsComponent?.dqComponent()?.also { it.inject(fragment) } else conversationsComponent?.chatComponent()?.also { it.inject(fragment) }
    }

    /**
     * Same underPlayer rule and null behaviour as the ChatFragment overload.
     */
    fun inject(fragment: DiscussionQuestionChatSettingFragment, underPlayer: Boolean) {
        if (underPlayer) wlsComponent?.dqComponent()?.also { it.inject(fragment) } else conversationsComponent?.chatComponent()?.also { it.inject(fragment) }
    }

    /**
     * Same underPlayer rule; the report fragment shares the dq or chat component chosen by that
     * flag.
     */
    fun inject(fragment: ChatReportFragment, underPlayer: Boolean) {
        if (underPlayer) wlsComponent?.dqComponent()?.also { it.inject(fragment) } else conversationsComponent?.chatComponent()?.also { it.inject(fragment) }
    }

    /**
     * Separate top-level component, not derived from wlsComponent, so it works without a
     * WlsActivity having been injected.
     */
    fun inject(activity: LearnEndActivity) {
        learnEndComponent = DaggerLearnEndComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .learnEndActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * Depends on the LearnEndActivity overload having stored learnEndComponent.
     */
    fun inject(fragment: LearnEndFragment) {
        learnEndComponent?.learnEndFragmentComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Stored for the three watch-end fragment overloads that follow.
     */
    fun inject(activity: WatchEndActivity) {
        watchEndComponent = DaggerWatchEndComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .watchEndActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * This and the next two overloads differ only in which watchEndComponent subcomponent they
     * request; all are skipped while watchEndComponent is null.
     */
    fun inject(fragment: WatchCompleteFragment) {
        watchEndComponent?.watchCompleteFragmentComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: WatchIncompleteFragment) {
        watchEndComponent?.watchIncompleteFragmentComponent()
            ?.also { it.inject(fragment) }
    }

    fun inject(fragment: WatchWithCqFragment) {
        watchEndComponent?.watchWithCqFragmentComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Top-level component built from the player sub-component, stored for SpeakSummaryFragment.
     */
    fun inject(activity: SpeakSummaryActivity) {
        speakSummaryComponent = DaggerSpeakSummaryComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .speakSummaryActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * Skipped silently unless SpeakSummaryActivity was injected first.
     */
    fun inject(fragment: SpeakSummaryFragment) {
        speakSummaryComponent?.speakSummaryFragmentComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Read directly from wlsComponent, like the other word and chat fragments that keep no child
     * component.
     */
    fun inject(fragment: WordDetailFragment) {
        wlsComponent?.wordDetailComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * Built and stored like the other activity components; no overload shown here reads
     * goLiveComponent afterwards.
     */
    fun inject(activity: GoLiveActivity) {
        goLiveComponent = DaggerGoLiveComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .goLiveActivity(activity)
            .build()
            .also { it.inject(activity) }
    }

    /**
     * The dialog fragment hangs off the video activity component, so it needs a VideoActivity
     * injected beforehand.
     */
    fun inject(fragment: VideoSettingsDialogFragment) {
        videoActivityComponent?.videoSettingsComponent()
            ?.also { it.inject(fragment) }
    }

    /**
     * The only activity overload that keeps nothing: the component is built, used once to inject
     * the activity, and not stored, so no fragment overload here can reach it.
     */
    fun inject(activity: VideoLessonPlanActivity) {
        DaggerLessonPlanComponent.builder()
            .playerMainSubComponent(RootInjection.playerMainSubComponent(activity))
            .videoLessonPlanActivity(activity)
            .build()
            .inject(activity)
    }
}
