/*
 * Wires the typing-recall fragment: its presenter, plus a BasicExoPlayer offered as
 * ExoPlayerAdapter. Both are PerFragment, so the presenter and other consumers in one fragment
 * graph share the same player.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.typingrecall.VocabBuilderTypingRecallPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderTypingModule {

    @PerFragment
    @Provides
    fun providesVocabBuilderTypingPresenter(presenter: VocabBuilderTypingRecallPresenter): VocabBuilderTypingRecallContract.ActionListener {
        return presenter
    }

    /**
     * This repeats the player binding in SpeakRecallModule. A graph installing both modules would
     * bind ExoPlayerAdapter twice, which Dagger rejects at compile time.
     */
    @PerFragment
    @Provides
    fun providesBasicExoPlayer(basicExoPlayer: BasicExoPlayer): ExoPlayerAdapter {
        return basicExoPlayer
    }

}
