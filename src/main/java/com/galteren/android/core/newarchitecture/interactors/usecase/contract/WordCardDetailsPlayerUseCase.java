/*
 * Declares word card playback. A Context is handed in through a setter, and a word plays together
 * with the title, phoneme tile and speaker views passed to it. A single word's audio plays from a
 * link and a phoneme from an int, and stopPlayingOnDestroy is a separate call.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.contract;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The WordCardDetailsPlayerUseCase contract
 */
public interface WordCardDetailsPlayerUseCase {
    void setContext(Context context);

    void playWordAndPhonemes(EcWord ecWord, TextView ecWordTitle, EcWordPhonemeTileContainer ecPhonemes, ImageView ecWordSpeaker);

    void playWordAudio(String audioUrl);

    void playPhoneme(int phoneme);

    void stopPlayingOnDestroy();
}
