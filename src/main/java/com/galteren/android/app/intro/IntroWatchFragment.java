/*
 * Plays one intro page: the player, its background and a video fade in, then the video plays a
 * short segment, pauses and a swipe hint slides in. onActivityCreated prepares the handler and the
 * video source, startAnimation runs the fade and hands off to the fade's end listener, and
 * cancelAnimation undoes it. The animationStarted flag is shared by every step: cancelAnimation
 * clears it before stopping playback and dropping handler posts, so any callback that still fires
 * afterwards does nothing.
 */
package com.galteren.android.app.intro;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.AnimationRes;

@EFragment(R.layout.intro_watch)
public class IntroWatchFragment extends IntroBasePageFragment {

    @ViewById TextView watchSwipe;
    @ViewById VideoView watchVideo;
    @ViewById View videoWatchBackground;
    @ViewById ImageView watchPlayer;
    @AnimationRes Animation intro_swipe_translate, intro_fade_in;

    private Handler handler;
    private IntroTutorialActivity activity;
    private Uri videoUri;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after the views are bound in onViewCreated, so watchVideo is already set here;
        // the handler is created on the calling thread and later carries the delayed pause.
        handler = new Handler();
        activity = (IntroTutorialActivity) getActivity();
        videoUri = Uri.parse("android.resource://" + activity.getPackageName() + "/2131689523");
        watchVideo.setVideoURI(videoUri);
    }


    @Override
    public void startAnimation() {
        animationStarted = true;
        // The source is set again because cancelAnimation calls stopPlayback, so a page that is
        // started a second time needs its video reopened.
        watchVideo.setVideoURI(videoUri);
        watchPlayer.setVisibility(View.VISIBLE);
        videoWatchBackground.setVisibility(View.VISIBLE);
        watchPlayer.startAnimation(intro_fade_in);
        videoWatchBackground.startAnimation(intro_fade_in);
        watchVideo.setVisibility(View.VISIBLE);

        intro_fade_in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                // This is checked again because cancelAnimation may run while the fade is still in
                // progress.
                if (animationStarted) {
                    // Example: playback starts at the 2000 ms mark, so the pause posted 5300 ms
                    // later lands near the 7300 ms mark of the video, and the swipe hint then
                    // slides in.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A cancel during the 5300 ms wait clears the flag, so the pause and
                            // hint are skipped even if this post still runs.
                            if (animationStarted) {
                                watchVideo.pause();
                                UITools.show(watchSwipe);
                                watchSwipe.startAnimation(intro_swipe_translate);
                            }
                        }
                    }, 5300);
                    watchVideo.seekTo(2000);
                    watchVideo.start();
                    if (!watchVideo.isPlaying()) watchVideo.resume();
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {}
        });
        watchVideo.startAnimation(intro_fade_in);
    }

    @Override
    public void cancelAnimation() {
        animationStarted = false;
        watchVideo.stopPlayback();
        watchVideo.removeCallbacks(null);
        UITools.clearAndHide(watchVideo);
        UITools.clearAndHide(watchPlayer);
        UITools.clearAndHide(videoWatchBackground);
        UITools.clearAndHide(watchSwipe);
        // Passing null matches every token, so all pending posts on this handler are removed,
        // including the delayed pause.
        handler.removeCallbacksAndMessages(null);
    }
}
