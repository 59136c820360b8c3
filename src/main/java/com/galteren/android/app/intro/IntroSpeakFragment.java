/*
 * Plays a self-running demo of a speaking exercise on an intro tutorial page. Content fades in, an
 * animated pointer taps the speak button, a bundled recording plays while a looping visualizer
 * runs, the pointer taps again to stop, and a smiley, a green corner and a swipe hint finish the
 * page. startAnimation and cancelAnimation start and reset the demo, and each step chains to the
 * next from an animation-end or playback-completion callback. Every step first checks
 * animationStarted, so cancelling halts the chain at the next callback, while hasClicked tells the
 * shared pointer sequence whether it is making the start tap or the stop tap.
 */
package com.galteren.android.app.intro;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.DrawableRes;

@EFragment(R.layout.intro_speak)
public class IntroSpeakFragment extends IntroBasePageFragment {
    @ViewById
    ImageView speakCorner;

    @ViewById
    ImageView speakSpeak;

    @ViewById
    ImageView speakPointer;

    @ViewById
    ImageView speakStop;

    @ViewById
    View speakShade;

    @ViewById
    ImageView speakVisualizer;

    @ViewById
    ImageView speakDetails;

    @ViewById
    ImageView speakDetailsResult;

    @ViewById
    RelativeLayout speakMainContainer;

    @ViewById
    RelativeLayout speakTopContainer;

    @ViewById
    RelativeLayout speakSmileyContainer;

    @ViewById
    ImageView speakSmiley;

    @ViewById
    TextView speakSwipe;

    @AnimationRes
    Animation intro_speak_smiley;

    @AnimationRes
    Animation intro_speak_pointer;

    @AnimationRes
    Animation intro_click;

    @AnimationRes
    Animation outro_animation;

    @AnimationRes
    Animation intro_speak_smiley_scale;

    @AnimationRes
    Animation intro_speak_smiley_translate;

    @AnimationRes
    Animation intro_swipe_translate;

    @AnimationRes
    Animation intro_fade_in;

    @DrawableRes
    Drawable intro_speak_cornergreen;

    @DrawableRes
    Drawable intro_speak_cornergray;

    @DrawableRes
    Drawable intro_speak_visualizer_0;

    /**
     * Frames of the looping visualizer in play order; createVisualizerDrawable shows each for 50
     * ms, so one cycle of these 6 frames takes 300 ms.
     */
    private static final int[] VISUALIZER_FRAMES = {
            R.drawable.intro_speak_visualizer_6,
            R.drawable.intro_speak_visualizer_5,
            R.drawable.intro_speak_visualizer_2,
            R.drawable.intro_speak_visualizer_1,
            R.drawable.intro_speak_visualizer_3,
            R.drawable.intro_speak_visualizer_4
    };

    /**
     * False until the first pointer tap finishes; pointerClick and hideShowItems read it to choose
     * between the start path and the stop path, and cancelAnimation resets it.
     */
    private boolean hasClicked;

    private Handler handler;

    /**
     * Player for the demo recording, created on the first tap; cancelAnimation stops and releases
     * it.
     */
    private MediaPlayer mp;

    /**
     * Visualizer animation attached to speakVisualizer; stopSpeak freezes it on the idle frame,
     * and cancelAnimation stops it and drops the reference.
     */
    private AnimationDrawable frameAnimation;

    private IntroTutorialActivity activity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, so stopSpeak, which the playback completion callback posts to this
        // handler, runs on the thread that called onActivityCreated; cancelAnimation removes any
        // such pending posts.
        handler = new Handler();
        // The host must be an IntroTutorialActivity or this cast throws; it serves as the context
        // for the sounds and the recording.
        activity = (IntroTutorialActivity) getActivity();
    }

    /**
     * First step: shows the details, the speak button and the shade, then fades them in together
     * with the top container, and the end of the fade triggers the first pointer tap.
     */
    private void fadeInVideo() {
        if(animationStarted) {
            speakDetails.setVisibility(View.VISIBLE);
            speakSpeak.setVisibility(View.VISIBLE);
            speakShade.setVisibility(View.VISIBLE);
            speakDetails.startAnimation(intro_fade_in);
            speakSpeak.startAnimation(intro_fade_in);
            // The listener is attached to the single fade-in Animation object that all three views
            // share, and it replaces any listener set on an earlier run.
            intro_fade_in.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    speakTopContainer.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    pointerClick();
                }
            });
            // The top container starts last, and its onAnimationStart makes it visible as soon as
            // the fade begins.
            speakTopContainer.startAnimation(intro_fade_in);
        }
    }

    /**
     * Moves the pointer to the button, then plays a click sound and a press animation whose end
     * runs hideShowItems. It is called twice per run: from fadeInVideo for the start tap and from
     * stopSpeak for the stop tap.
     */
    private void pointerClick() {
        if(animationStarted) {
            speakPointer.setVisibility(View.VISIBLE);
            intro_speak_pointer.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(animationStarted) {
                        SimpleMediaPlayer.play(activity, R.raw.intro_click);
                        intro_click.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                hideShowItems();
                            }
                        });
                        speakPointer.startAnimation(intro_click);
                    }
                    // The recording starts only on the first tap, because hideShowItems has
                    // already set hasClicked by the second tap. MediaPlayer.create returns null if
                    // the resource cannot be prepared, and then nothing posts stopSpeak, so the
                    // sequence stays at the visualizer.
                    if(!hasClicked && animationStarted) {
                        mp = MediaPlayer.create(activity, R.raw.intro_speak_recording);
                        if(mp != null) {
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // Posting through the handler lets cancelAnimation still
                                    // remove the pending stopSpeak; the player that just finished
                                    // is released here.
                                    handler.post(stopSpeak);
                                    mp.release();
                                }
                            });
                            mp.start();
                        }
                    }
                }
            });
            speakPointer.startAnimation(intro_speak_pointer);
        }
    }

    /**
     * Runs once the recording ends: sends the pointer for the stop tap, then freezes the
     * visualizer.
     */
    Runnable stopSpeak = new Runnable() {
        @Override
        public void run() {
            if(animationStarted) {
                pointerClick();
                if(frameAnimation != null) {
                    frameAnimation.stop();
                    // Append the idle frame and show it
                    frameAnimation.addFrame(intro_speak_visualizer_0, 50);
                    // With 6 frames at indices 0 to 5, the idle frame appended above lands at
                    // index 6, so this selects it.
                    frameAnimation.selectDrawable(6);
                    frameAnimation.invalidateSelf();
                }
            }
        }
    };

    /**
     * Runs at the end of each pointer press. On the first tap it sets hasClicked, swaps the speak
     * button for the stop button and attaches a new looping visualizer; on the second tap it hides
     * the stop button, plays the outro on the shade and moves on to the smiley.
     */
    private void hideShowItems() {
        if(animationStarted) {
            speakPointer.setVisibility(View.INVISIBLE);
            if (!hasClicked) {
                hasClicked = true;
                speakSpeak.setVisibility(View.INVISIBLE);
                speakStop.setVisibility(View.VISIBLE);
                speakVisualizer.setVisibility(View.VISIBLE);
                setVisualizerDrawable(speakVisualizer, createVisualizerDrawable());
                // getBackground returns the drawable set on the line above, so the cast holds;
                // keeping it in the field lets stopSpeak and cancelAnimation reach it.
                frameAnimation = (AnimationDrawable) speakVisualizer.getBackground();
                frameAnimation.start();
            } else {
                speakStop.setVisibility(View.INVISIBLE);
                speakShade.startAnimation(outro_animation);
                showSmiley();
            }
        }
    }

    /**
     * Final step: plays the correct-answer sound, turns the corner green, shows the result details
     * in place of the plain details and hides the visualizer. The smiley then scales, then
     * animates while its container slides, and when that ends the corner turns gray and the swipe
     * hint slides in.
     */
    private void showSmiley() {
        if(animationStarted) {
            SimpleMediaPlayer.play(activity, R.raw.ec_quiz_answer_correct);
            speakSmiley.setVisibility(View.VISIBLE);
            speakCorner.setImageDrawable(intro_speak_cornergreen);
            speakCorner.setVisibility(View.VISIBLE);
            speakDetails.setVisibility(View.INVISIBLE);
            speakDetailsResult.setVisibility(View.VISIBLE);
            speakVisualizer.setVisibility(View.INVISIBLE);
            intro_speak_smiley_scale.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    intro_speak_smiley.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            speakCorner.setImageDrawable(intro_speak_cornergray);
                            UITools.show(speakSwipe);
                            speakSwipe.startAnimation(intro_swipe_translate);
                        }
                    });
                    speakSmiley.startAnimation(intro_speak_smiley);
                    speakSmileyContainer.startAnimation(intro_speak_smiley_translate);
                }
            });
            speakSmiley.startAnimation(intro_speak_smiley_scale);
        }
    }

    /**
     * Entry point for the page: sets the flag that every step checks, then begins with the
     * fade-in.
     */
    @Override
    public void startAnimation() {
        animationStarted = true;
        fadeInVideo();
    }

    /**
     * Resets the page so startAnimation can run from scratch. It clears both flags, passes every
     * view the demo makes visible to UITools.clearAndHide, stops the recording and the visualizer,
     * and drops queued stopSpeak posts; the flag is cleared first so callbacks still in flight do
     * nothing.
     */
    @Override
    public void cancelAnimation() {
        animationStarted = false;
        hasClicked = false;
        UITools.clearAndHide(speakSpeak);
        UITools.clearAndHide(speakCorner);
        UITools.clearAndHide(speakPointer);
        UITools.clearAndHide(speakStop);
        UITools.clearAndHide(speakShade);
        UITools.clearAndHide(speakVisualizer);
        UITools.clearAndHide(speakDetails);
        UITools.clearAndHide(speakDetailsResult);
        UITools.clearAndHide(speakTopContainer);
        UITools.clearAndHide(speakSwipe);
        UITools.clearAndHide(speakSmiley);
        // The player may already have been released by its completion listener, and stop on a
        // released player throws IllegalStateException, which is logged here instead of
        // propagated.
        if(mp != null) {
            try {
                mp.stop();
                mp.release();
            } catch (IllegalStateException ise) {
                Log.w("Intro Tutorial", "Media player cannot be stopped.");
            }
        }
        if(frameAnimation != null) {
            frameAnimation.stop();
            frameAnimation = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds a looping drawable from VISUALIZER_FRAMES at 50 ms per frame; because each run gets a
     * new drawable, the idle frame that stopSpeak appends does not carry into the next run.
     */
    private AnimationDrawable createVisualizerDrawable() {
        AnimationDrawable frameAnimation;
        frameAnimation = new AnimationDrawable();
        frameAnimation.setOneShot(false);
        for (int i = 0; i < VISUALIZER_FRAMES.length; i++) {
            frameAnimation.addFrame(getResources()
                    .getDrawable(VISUALIZER_FRAMES[i]), 50);
        }
        return frameAnimation;
    }

    /**
     * setBackground exists from API 16, so older devices fall back to the deprecated
     * setBackgroundDrawable; the lint suppression covers the newer call.
     */
    @SuppressLint("NewApi")
    private void setVisualizerDrawable(View view, Drawable frameAnimation) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 16) {
            view.setBackground(frameAnimation);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(frameAnimation);
        }
    }
}
