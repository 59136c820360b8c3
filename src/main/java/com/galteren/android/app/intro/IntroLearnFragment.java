/*
 * Runs the "learn" page of the intro tutorial. Calling startAnimation fades in the middle area and
 * keyboard images, then the top area and transcript. After that a shade animates, the six letter
 * boxes light up one after another, and finally all boxes turn green with a sound and a swipe
 * hint. The steps are chained through animation listeners and Runnables posted on one Handler, and
 * each step checks animationStarted. cancelAnimation stops the chain by clearing that flag and
 * removing all pending posts. currentPosition is the cursor shared by successive turnRed runs, and
 * handler and activity must be set in onActivityCreated before startAnimation is called.
 */
package com.galteren.android.app.intro;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

@EFragment(R.layout.intro_learn)
public class IntroLearnFragment extends IntroBasePageFragment {

    /**
     * Box view IDs in display order; the array length sets how many turnRed posts are scheduled
     * and the position at which turnGreen is posted.
     */
    private final static int[] boxedLetters = {R.id.colorbox_1, R.id.colorbox_2, R.id.colorbox_3, R.id.colorbox_4,
            R.id.colorbox_5, R.id.colorbox_6};
    private Handler handler;
    private IntroTutorialActivity activity;

    @ViewById
    RelativeLayout learnMainContainer, learnTopContainer, learnMiddleContainer, transcriptContainer;
    @ViewById
    View learnShade;
    @ViewById
    TextView learnCorrect, learnType, learnSwipe;
    @ViewById
    ImageView learnPlay, learnKeyboard, learnKeyboardLowerHalf;

    @AnimationRes
    Animation intro_animation, intro_fade_in, intro_learn_transcript_fade_in, intro_swipe_translate;

    @DrawableRes
    Drawable colorbox_container_green, colorbox_container_gray, colorbox_container_light_red;

    private int currentPosition;
    private TextView currentBoxedLetter, nextBoxedLetter;

    /**
     * Posted when the transcript fade-in starts: reveals the shade and plays intro_animation on
     * it.
     */
    Runnable fadeIn = new Runnable() {
        @Override
        public void run() {
            if (animationStarted) {
                learnShade.setVisibility(View.VISIBLE);
                learnShade.startAnimation(intro_animation);
            }
        }
    };
    /**
     * Box i is scheduled at i*300 ms plus under 200 ms of jitter, so box 2 fires between 600 and
     * 799 ms. The jitter is smaller than the step, so runs keep their order. Each turnRed acts on
     * currentPosition rather than on a fixed box.
     */
    Runnable startAnimation = new Runnable() {
        @Override
        public void run() {
            // Give a random interval of time for each box to turn red
            if (animationStarted)
                for (int i = 0; i < boxedLetters.length; i++) {
                    if (animationStarted)
                        handler.postDelayed(turnRed, (int) (Math.random() * 200 + i * 300));
                }
        }
    };
    /**
     * Each run greys every box, highlights the box at currentPosition and marks the next one, then
     * advances. After the sixth run currentPosition is 6, so turnGreen is posted 100 ms later.
     */
    Runnable turnRed = new Runnable() {
        @Override
        public void run() {
            if (animationStarted) {
                setAllBackground(colorbox_container_gray);
                setCurrentLetter();
                currentPosition++;
                if (currentPosition >= boxedLetters.length) {
                    handler.postDelayed(turnGreen, 100);
                }
            }
        }
    };
    /**
     * End state: all boxes green, the correct label and play icon shown, the type prompt
     * soft-hidden, the success sound played, and the swipe hint sliding.
     */
    Runnable turnGreen = new Runnable() {
        @Override
        public void run() {
            if (animationStarted) {
                setAllBackground(colorbox_container_green);
                UITools.show(learnCorrect);
                UITools.show(learnPlay);
                UITools.softHide(learnType);
                SimpleMediaPlayer.play(activity, R.raw.ec_sound_good);
                // Show swipe icon with animation
                UITools.show(learnSwipe);
                learnSwipe.startAnimation(intro_swipe_translate);
            }
        }
    };


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The no-argument Handler binds to the looper of the thread running onActivityCreated, so
        // every posted step touches views on that thread.
        handler = new Handler();
        activity = (IntroTutorialActivity) getActivity();
        // Starts hidden so that fadeIn is what reveals the shade.
        learnShade.setVisibility(View.INVISIBLE);
    }

    /**
     * Boxes are looked up in the activity's view hierarchy, not the fragment's own view; unlike
     * setAllBackground, this does not check animationStarted.
     */
    private void resetBoxes() {
        for (int i = 0; i < boxedLetters.length; i++) {
            currentBoxedLetter = (TextView) activity.findViewById(boxedLetters[i]);
            setBoxedLetterBackgroundAndTextColor(currentBoxedLetter);
        }
    }

    private void setBoxedLetterBackgroundAndTextColor(TextView boxedLetter) {
        // A box absent from the activity's hierarchy is skipped.
        if (boxedLetter == null) return;
        setBackground(boxedLetter, colorbox_container_gray);
        boxedLetter.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Does nothing once animationStarted is false.
     */
    private void setAllBackground(Drawable drawable) {
        if (animationStarted) {
            for (int i = 0; i < boxedLetters.length; i++) {
                TextView tv = (TextView) activity.findViewById(boxedLetters[i]);
                setBackground(tv, drawable);
            }
        }
    }

    /**
     * Highlights the current box and marks the next one in red
     */
    private void setCurrentLetter() {
        if (animationStarted) {
            // The current box gets white text on gray, and the following box gets light red text
            // and background. At the last position (5) there is no next box, so only the highlight
            // and click sound happen.
            currentBoxedLetter = (TextView) activity.findViewById(boxedLetters[currentPosition]);
            currentBoxedLetter.setTextColor(getResources().getColor(android.R.color.white));
            setBackground(currentBoxedLetter, colorbox_container_gray);

            // Setting next box to red
            if ((currentPosition + 1) < boxedLetters.length) {
                nextBoxedLetter = (TextView) activity.findViewById(boxedLetters[currentPosition + 1]);
                nextBoxedLetter.setTextColor(getResources().getColor(R.color.light_red));
                setBackground(nextBoxedLetter, colorbox_container_light_red);
            }

            SimpleMediaPlayer.play(activity, R.raw.ec_quiz_mouse_click);
        }
    }

    /**
     * View.setBackground exists from Jelly Bean (API 16); older versions fall back to
     * setBackgroundDrawable. The annotation silences the lint NewApi check on the guarded call.
     */
    @SuppressLint("NewApi")
    private void setBackground(TextView textView, Drawable drawable) {
        if (textView == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            textView.setBackground(drawable);
        else textView.setBackgroundDrawable(drawable);
    }


    // OVERRIDES

    @Override
    public void startAnimation() {
        // Set first so that every listener and Runnable in the chain passes its guard;
        // currentPosition restarts at box 0.
        animationStarted = true;
        currentPosition = 0;

        learnMiddleContainer.setVisibility(View.VISIBLE);
        learnKeyboard.setVisibility(View.VISIBLE);
        learnKeyboardLowerHalf.setVisibility(View.VISIBLE);
        learnMiddleContainer.startAnimation(intro_fade_in);
        learnKeyboard.startAnimation(intro_fade_in);
        learnKeyboardLowerHalf.startAnimation(intro_fade_in);

        // onAnimationStart greys the boxes and shows the top container. onAnimationEnd starts the
        // transcript fade-in, whose start posts fadeIn and whose end posts startAnimation after
        // 500 ms.
        intro_fade_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                resetBoxes();
                learnTopContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the chain if the page was cancelled during the fade.
                if (animationStarted) {
                    intro_learn_transcript_fade_in.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            transcriptContainer.setVisibility(View.VISIBLE);
                            handler.post(fadeIn);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (animationStarted)
                                handler.postDelayed(startAnimation, 500);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    transcriptContainer.startAnimation(intro_learn_transcript_fade_in);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        learnTopContainer.startAnimation(intro_fade_in);
    }

    @Override
    public void cancelAnimation() {
        // Reset everything
        animationStarted = false;
        // Reset so that the next startAnimation begins at the first box.
        currentPosition = 0;

        learnShade.setVisibility(View.INVISIBLE);
        setAllBackground(colorbox_container_gray);
        setAllTextColor(getResources().getColor(R.color.gray));
        UITools.softHide(learnCorrect);
        UITools.softHide(learnPlay);
        UITools.show(learnType);

        UITools.clearAndHide(learnMiddleContainer);
        UITools.clearAndHide(learnKeyboard);
        UITools.clearAndHide(learnKeyboardLowerHalf);
        UITools.clearAndHide(learnTopContainer);
        UITools.clearAndHide(transcriptContainer);
        UITools.clearAndHide(learnSwipe);

        // Passing null removes every pending post on this handler, including queued turnRed and
        // turnGreen runs, so nothing resumes after the reset.
        handler.removeCallbacksAndMessages(null);
    }

    private void setAllTextColor(int color) {
        if (animationStarted) {
            for (int i = 0; i < boxedLetters.length; i++) {
                TextView tv = (TextView) activity.findViewById(boxedLetters[i]);
                tv.setTextColor(color);
            }
        }
    }
}
