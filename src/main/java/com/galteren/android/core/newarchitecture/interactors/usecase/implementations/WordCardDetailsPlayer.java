/*
 * Plays a word's audio on a study card, then its phonemes one at a time, highlighting the current
 * phoneme tile and animating the word title. playWordAndPhonemes stores the views and phoneme
 * sound ids, disables the speaker button, registers on the default EventBus and starts playback.
 * After that, each EcWordStudyCardPlayPhonemesEvent delivered to onEvent advances one step. Once
 * the index reaches the end of the list, the whole word plays again, the button is re-enabled and
 * the player unregisters. Every play call stops current audio first, and stopPlayingOnDestroy
 * resets all state.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.UiThread;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.audio.player.WordStudyCardAudioPlayer;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlayPhonemesEvent;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlaySingleWordRecordEvent;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WordCardDetailsPlayer implements WordCardDetailsPlayerUseCase {

    private Context context;
    /**
     * Sound ids in playback order, taken from the phoneme tile container and emptied by
     * stopPlayingOnDestroy.
     */
    private List<Integer> phonemeSoundIds = new ArrayList<>();
    EventBus eventBus = EventBus.getDefault();
    private EcWordPhonemeTileContainer ecPhonemes;
    private TextView ecWordTitle;
    private String audioUrl;
    private ImageView ecWordSpeaker;
    @ColorRes
    int transcript_color_highlight;
    /**
     * Position of the next phoneme onEvent will play; it is reset to 0 whenever the speaker button
     * is re-enabled.
     */
    private int phonemeSoundIdsIndex = 0;

    @Inject
    public WordCardDetailsPlayer() {
    }

    @UiThread
    protected void animateHighlightedText(final TextView text) {

        // Saved so the title's original colors, including state-dependent ones, are restored when
        // the fade ends.
        final ColorStateList colorStateListHolder = text.getTextColors();

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(Color.parseColor("#FFFF00"), Color.parseColor("#000000"));
        // ArgbEvaluator interpolates each color channel separately, whereas plain int
        // interpolation between two packed colors would pass through unrelated colors over the
        // 1500 ms fade.
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                text.setTextColor((Integer) animator.getAnimatedValue());
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                text.setTextColor(colorStateListHolder);
                text.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        valueAnimator.setDuration(1500);
        valueAnimator.start();

    }


    public void onEvent(EcWordStudyCardPlayPhonemesEvent m) {

        // With a single phoneme, playWordAndPhonemes has already played it, so the event posts a
        // single-word record event instead of stepping through the list.
        if (phonemeSoundIds.size() == 1) {
            eventBus.post(new EcWordStudyCardPlaySingleWordRecordEvent());
        } else if (phonemeSoundIds.size() != phonemeSoundIdsIndex) {

            // With three sound ids, the first three events play indices 0, 1 and 2, and the fourth
            // finds the index equal to the size and takes the final branch.
            playPhoneme(phonemeSoundIds.get(phonemeSoundIdsIndex));
            ecPhonemes.highLightCurrentPhonemeTile(phonemeSoundIdsIndex);
            phonemeSoundIdsIndex++;
        } else {
            // Finished playing all phonemes, play the whole word again
            WordStudyCardAudioPlayer.play(context, audioUrl, false);
            setAudioButtonClickable(true);
            animateHighlightedText(ecWordTitle);
            // Unregistering ends the sequence; the next playWordAndPhonemes call registers again.
            eventBus.unregister(this);
        }
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void playWordAndPhonemes(EcWord ecWord, TextView ecWordTitle, EcWordPhonemeTileContainer ecPhonemes, ImageView ecWordSpeaker) {
        // Stopping can re-enable the button, so the button is disabled only afterwards, which
        // keeps it disabled for the whole sequence.
        stopPlaying();

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        phonemeSoundIds = ecPhonemes.getPhonemeSoundIds();
        this.ecPhonemes = ecPhonemes;
        this.ecWordTitle = ecWordTitle;
        audioUrl = ecWord.getAudioUrl();
        this.ecWordSpeaker = ecWordSpeaker;

        setAudioButtonClickable(false);

        if (ecPhonemes != null && ecPhonemes.getPhonemeSoundIds() != null &&  phonemeSoundIds.size() == 0) {
            addAllPhonemeSoundsIdsToList();
        }

        // A single phoneme is played directly and tile 0 is highlighted. Otherwise the whole word
        // plays first and the phonemes follow through onEvent.
        if (phonemeSoundIds.size() == 1) {
            this.playPhoneme(phonemeSoundIds.get(0));
            this.ecPhonemes.highLightCurrentPhonemeTile(0);
        } else {
            WordStudyCardAudioPlayer.play(context, ecWord.getAudioUrl(), true);
            animateHighlightedText(ecWordTitle);
        }
    }

    private void addAllPhonemeSoundsIdsToList() {
        phonemeSoundIds.addAll(ecPhonemes.getPhonemeSoundIds());
    }

    @Override
    public void playWordAudio(String audioUrl) {
        stopPlaying();
        WordStudyCardAudioPlayer.play(context, audioUrl, false);
    }

    @Override
    public void playPhoneme(int phoneme) {
        stopPlaying();
        WordStudyCardAudioPlayer.play(context, phoneme);
    }

    /**
     * Enabling the button also resets the phoneme index, so the next sequence starts from the
     * first phoneme; a null speaker view is skipped.
     */
    protected void setAudioButtonClickable(boolean clickable) {
        if (clickable) {
            phonemeSoundIdsIndex = 0;
        }
        if (this.ecWordSpeaker != null) {
            this.ecWordSpeaker.setClickable(clickable);
        }
    }

    @Override
    public void stopPlayingOnDestroy() {
        // Emptying the list, resetting the index and unregistering keep later events from resuming
        // playback.
        phonemeSoundIds.clear();
        phonemeSoundIdsIndex = 0;

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        stopPlaying();
    }

    protected void stopPlaying() {
        // The button is re-enabled only when audio was actually playing, because an interrupted
        // sequence would otherwise leave it disabled.
        if (WordStudyCardAudioPlayer.isPlaying()){
            setAudioButtonClickable(true);
        }
        WordStudyCardAudioPlayer.stop();
    }
}
