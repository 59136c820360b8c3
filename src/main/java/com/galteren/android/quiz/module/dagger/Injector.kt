/*
 * Builds the Dagger components for the quiz screens and injects each screen's dependencies,
 * keeping the latest component of each kind in a field. The comprehension quiz activity and the
 * vocab builder start fragment each build a component that a later screen reuses through a
 * subcomponent, so those two must be injected first. The other screens build a new component of
 * their own on every call. Each inject call replaces the stored component, so later screens see
 * the graph of the most recent injection.
 */
package com.galteren.android.quiz.module.dagger

import com.galteren.android.quiz.module.cq.ComprehensionQuizFragment
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultFragment
import com.galteren.android.quiz.module.dagger.cq.ComprehensionQuizComponent
import com.galteren.android.quiz.module.dagger.cq.DaggerComprehensionQuizComponent
import com.galteren.android.quiz.module.dagger.cq.cqend.ComprehensionQuizEndFragmentComponent
import com.galteren.android.quiz.module.dagger.cq.cqend.DaggerComprehensionQuizEndFragmentComponent
import com.galteren.android.quiz.module.dagger.viewwords.DaggerViewWordsComponent
import com.galteren.android.quiz.module.dagger.viewwords.ViewWordsComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.DaggerVocabBuilderComponent
import com.galteren.android.quiz.module.dagger.vocabbuilder.VocabBuilderComponent
import com.galteren.android.quiz.module.dagger.wordlists.DaggerWordListComponent
import com.galteren.android.quiz.module.dagger.wordlists.WordListComponent
import com.galteren.android.quiz.module.viewwords.ViewWordsFragment
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.base.RootInjection

object Injector {

    /**
     * Set by inject(activity) and read by inject(ComprehensionQuizFragment), so quiz fragments get
     * the graph of whichever activity was injected last.
     */
    private var comprehensionQuizComponent: ComprehensionQuizComponent? = null
    /**
     * Rebuilt on each result-fragment injection and read only within that same call.
     */
    private var comprehensionQuizResultComponent: ComprehensionQuizEndFragmentComponent? = null
    /**
     * Built when the start fragment is injected. The setting fragment takes its subcomponent from
     * this one, so until a start fragment has been injected the setting fragment receives nothing.
     */
    private var vocabBuilderComponent: VocabBuilderComponent? = null
    private var wordListComponent: WordListComponent? = null
    private var viewWordsComponent: ViewWordsComponent? = null

    //---------------------- Comprehension Quiz -------------------------
    fun inject(activity: ComprehensionQuizParentActivity) {
        // The root QuizMainSubComponent supplies shared dependencies, and the activity is bound as
        // an instance. The generated build() throws if either setter is skipped.
        comprehensionQuizComponent = DaggerComprehensionQuizComponent.builder()
                .quizMainSubComponent(RootInjection.quizMainSubComponent(activity))
                .comprehensiveActivity(activity)
                .build()
        comprehensionQuizComponent?.inject(activity)
    }

    fun inject(fragment: ComprehensionQuizFragment) {
        // Each call creates a new subcomponent, so @PerFragment objects are new for each injection
        // while @FeatureScope objects are shared with the activity. If no activity has been
        // injected yet, the ?. calls leave the fragment unfilled without any error.
        val fragmentComponent = comprehensionQuizComponent?.comprehensiveQuizFragmentComponent()
        fragmentComponent?.inject(fragment)
    }

    fun inject(fragment: ComprehensionQuizResultFragment){
        // This is a separate component rather than a child of the activity's, so its @FeatureScope
        // objects are not shared with the quiz activity. fragment.activity!! throws if the
        // fragment is not attached.
        comprehensionQuizResultComponent = DaggerComprehensionQuizEndFragmentComponent.builder()
            .quizMainSubComponent(RootInjection.quizMainSubComponent(fragment.activity!!))
            .comprehensionQuizResultFragment(fragment)
            .build()
        comprehensionQuizResultComponent?.inject(fragment)
    }

    //---------------------- Vocab Builder Start -------------------------
    fun inject(fragment: VocabBuilderStartFragment) {
        // Replaces any earlier vocab builder graph, so a setting fragment injected afterwards
        // shares the scoped objects of this new graph.
        vocabBuilderComponent = DaggerVocabBuilderComponent.builder()
                .quizMainSubComponent(RootInjection.quizMainSubComponent(fragment.activity!!))
                .build()
        val component = vocabBuilderComponent?.vocabBuilderStartComponent()
        component?.inject(fragment)
    }

    //---------------------- Vocab Builder Setting -------------------------
    fun inject(fragment: VocabBuilderSettingFragment) {
        // No-op until inject(VocabBuilderStartFragment) has run at least once.
        val component = vocabBuilderComponent?.vocabBuilderSettingComponent()
        component?.inject(fragment)
    }

    fun inject(fragment: ViewWordsFragment) {
        // Rebuilt on every call, so no scoped object survives between injections of this screen.
        viewWordsComponent = DaggerViewWordsComponent.builder()
                .quizMainSubComponent(RootInjection.quizMainSubComponent(fragment.activity!!))
                .build()
        viewWordsComponent?.inject(fragment)
    }

    fun inject(fragment: WordListFragment) {
        wordListComponent = DaggerWordListComponent.builder()
                .quizMainSubComponent(RootInjection.quizMainSubComponent(fragment.activity!!))
                .build()
        wordListComponent?.inject(fragment)
    }

}
