/*
 * Plays an intro page in which a video segment runs, then a pointer moves onto the player, taps
 * it, a dialog pops up and finally a swipe hint appears. startAnimation fades the views in, and
 * the fade's end starts playback, schedules a pause and, one second later, posts translatePointer.
 * That runnable adds a fresh pointer image to containerForPointer and chains its move animation
 * into pointerClick, whose click animation reveals the dialog and then the swipe hint. Each stage
 * checks animationStarted, which cancelAnimation clears before stopping the video, hiding the
 * views and dropping handler posts.
 */
package com.galteren.android.app.intro;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;
import org.androidannotations.annotations.res.DrawableRes;

@EFragment(R.layout.intro_word_detail)
public class IntroWordDetailFragment extends IntroBasePageFragment {

    @ViewById ImageView wordDetailPlayer;
    @ViewById ImageView wordDetailDialog;
    @ViewById RelativeLayout containerForPointer;
    @ViewById VideoView wordDetailVideo;
    @ViewById TextView wordDetailFooter;
    @ViewById TextView wordDetailSwipe;
    @ViewById View videoWordDetailBackground;
    @DrawableRes Drawable intro_page_pointer;
    @AnimationRes Animation intro_word_detail_pointer, intro_click, intro_fade_in, intro_swipe_translate, intro_word_detail_dialog;

    /**
     * A new pointer is created on each run of translatePointer and is read later by pointerClick
     * and cancelAnimation.
     */
    private ImageView pointerImage;
    private Handler handler;
    private IntroTutorialActivity activity;
    private Uri videoUri;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        activity = (IntroTutorialActivity) getActivity();
        videoUri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131689523");
        wordDetailVideo.setVideoURI(videoUri);
        // The footer is made visible once at setup, and cancelAnimation does not hide it.
        wordDetailFooter.setVisibility(View.VISIBLE);
    }

    private void pointerClick() {
        // The click is skipped once cancelAnimation has run, so a pointer move that ends after a
        // cancel does not start it.
        if (animationStarted) {
            intro_click.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    UITools.show(wordDetailDialog);
                    wordDetailDialog.startAnimation(intro_word_detail_dialog);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This runs when the click animation finishes, after any repeats, so the swipe
                    // hint is the last step of the page.
                    UITools.show(wordDetailSwipe);
                    wordDetailSwipe.startAnimation(intro_swipe_translate);
                }
            });
            pointerImage.startAnimation(intro_click);
        }
    }

    /**
     * The fade-in end listener posts this with a 1000 ms delay; the flag check covers a cancel
     * that happens within that delay.
     */
    Runnable translatePointer = new Runnable() {
        @Override
        public void run() {
            if (animationStarted) {
                // The size is read at run time, after layout, so it reflects the measured player;
                // if the player has not been laid out, both values are 0 and the pointer sits at
                // the container's top-left.
                int imageWidth = wordDetailPlayer.getWidth();
                int imageHeight = wordDetailPlayer.getHeight();
                pointerImage = new ImageView(activity);
                pointerImage.setId(activity.findUnusedId());
                pointerImage.setImageDrawable(intro_page_pointer);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Place the pointer relative to the player's size
                params.leftMargin = imageWidth - (int) (imageWidth * 0.48F);
                // Example: a 500 x 400 player gives leftMargin 500 - 240 = 260 and topMargin 400 -
                // 220 = 180, which puts the pointer about 52% across and 45% down.
                params.topMargin = imageHeight - (int) (imageHeight * 0.55F);
                containerForPointer.addView(pointerImage, params);
                // pointerClick runs only when the move finishes, so the tap always follows the
                // pointer's arrival.
                intro_word_detail_pointer.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        pointerClick();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                pointerImage.startAnimation(intro_word_detail_pointer);
            }
        }
    };


    @Override
    public void startAnimation() {
        animationStarted = true;
        wordDetailVideo.setVideoURI(videoUri);
        wordDetailPlayer.setVisibility(View.VISIBLE);
        videoWordDetailBackground.setVisibility(View.VISIBLE);
        wordDetailPlayer.startAnimation(intro_fade_in);
        videoWordDetailBackground.startAnimation(intro_fade_in);
        wordDetailVideo.setVisibility(View.VISIBLE);

        intro_fade_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Seeking as the fade starts leaves the video positioned at the 19600 ms mark
                // while the views fade in, so playback begins from there.
                wordDetailVideo.seekTo(19600);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (animationStarted) {
                    wordDetailVideo.start();
                    // Example: playback from 19600 ms, paused 2600 ms later, stops near the 22200
                    // ms mark. The pointer starts moving 1000 ms after playback begins, while the
                    // video is still running.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (animationStarted) wordDetailVideo.pause();
                        }
                    }, 2600);
                    handler.postDelayed(translatePointer, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        wordDetailVideo.startAnimation(intro_fade_in);
    }

    @Override
    public void cancelAnimation() {
        animationStarted = false;
        wordDetailVideo.stopPlayback();
        wordDetailVideo.removeCallbacks(null);
        UITools.clearAndHide(wordDetailDialog);
        UITools.clearAndHide(pointerImage);
        UITools.clearAndHide(wordDetailPlayer);
        UITools.clearAndHide(wordDetailVideo);
        UITools.clearAndHide(wordDetailSwipe);
        UITools.clearAndHide(videoWordDetailBackground);
        // This drops both the pending pause and translatePointer if they have not yet run.
        handler.removeCallbacksAndMessages(null);
    }
}
