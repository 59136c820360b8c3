/*
 * Plays the level test intro on demand. initializeUi overlays a message on the thumbnail. A tap
 * shows the spinner and loads the video URL off the UI thread; play then swaps the thumbnail for
 * the video once the player is prepared, posting start and analytics events on the bus. After
 * completion or a failed lookup, the thumbnail and play button return so the user can tap again.
 * onPause pauses an active playback.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.LtIntroVideoStarted;
import com.galteren.android.app.fragments.events.SendGaLtVideoPlayedEvent;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.processor.EcPromoVideoProcessor;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The level test's introduction video: a thumbnail with a message and a play button; a tap
 * fetches the video for the site language and plays it.
 */
@EFragment(R.layout.level_test_intro_video_fragment)
public class LevelTestIntroVideoFragment extends BaseFragment {

    @ViewById VideoView ltIntroVideo;
    @ViewById ImageView ltIntroVideoThumbnail;
    @ViewById ImageView ltIntroVideoButton;
    @ViewById ViewGroup ltIntroVideoFragment;
    @ViewById RelativeLayout ltIntroVideoThumbnailContainer;
    @ViewById ProgressBar ltIntroSpinner;

    @StringRes String lt_wall_thumbnail_message;
    @DimensionPixelSizeRes int lt_wall_video_message_width;
    @DimensionPixelSizeRes int lt_wall_video_message_height;
    @DimensionPixelSizeRes int lt_wall_video_message_text_size;
    @ColorRes int black;

    @AfterViews
    protected void initializeUi() {
        // The spinner and the video stay hidden until a tap asks for playback.
        removeTabs();
        UITools.softHide(ltIntroSpinner);
        UITools.softHide(ltIntroVideo);
        // The message is built in code, sized from the dimension resources and pinned to the top
        // centre of the thumbnail container.
        TextView message = new TextView(getActivity());
        message.setText(lt_wall_thumbnail_message);
        message.setTextColor(black);
        // Uses the pixel unit because the DimensionPixelSizeRes value is already in pixels.
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, lt_wall_video_message_text_size);
        message.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(lt_wall_video_message_width, lt_wall_video_message_height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        ltIntroVideoThumbnailContainer.addView(message, params);
    }

    @Click(R.id.ltIntroVideoThumbnailContainer)
    protected void ltIntroVideoThumbnailContainerClicked() {
        UITools.show(ltIntroSpinner);
        UITools.softHide(ltIntroVideoButton);
        // The context and language are read on the UI thread before the work starts, and the
        // background code uses only these copies. A null preferences object passes a null
        // language.
        final Context context = getActivity().getApplicationContext();
        final String siteLanguage = preferences == null ? null : preferences.getSiteLanguage();
        BackgroundExecutor.execute(() -> {
            String url = null;
            try {
                url = new EcPromoVideoProcessor(context, EcContentManager.getInstance())
                        .loadPromoVideoUrl(EcConstants.IntroVideoType.LT.getName(), siteLanguage,
                                EcConstants.IntroVideoSize.MEDIUM.getName());
            } catch (EcException e) {
                // A failed lookup leaves url null, which play treats as no video.
                e.printStackTrace();
            }
            final String videoUrl = url;
            // Skipped when the fragment has detached in the meantime, since there is no activity
            // to run on.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> play(videoUrl));
            }
        });
    }

    private void play(String videoUrl) {
        // The video view is null once the views are torn down; then there is nothing to play into.
        if (ltIntroVideo == null) {
            return;
        }
        // With no URL, the loading state is undone and the play button returns for another try.
        if (videoUrl == null) {
            UITools.softHide(ltIntroSpinner);
            UITools.show(ltIntroVideoButton);
            return;
        }
        ltIntroVideo.setVideoURI(Uri.parse(videoUrl));
        // The visible changes wait for onPrepared, so the thumbnail stays up while the stream
        // buffers.
        ltIntroVideo.setOnPreparedListener(player -> {
            UITools.softHide(ltIntroSpinner);
            UITools.hide(ltIntroVideoThumbnailContainer);
            ltIntroVideoThumbnail.setVisibility(View.GONE);
            UITools.show(ltIntroVideo);
            ltIntroVideo.start();
            // Both events fire on every start, including replays after a completion.
            EventBus.getDefault().post(new LtIntroVideoStarted());
            EventBus.getDefault().post(new SendGaLtVideoPlayedEvent());
        });
        // Restores the thumbnail state, so a later tap starts the fetch again.
        ltIntroVideo.setOnCompletionListener(player -> {
            UITools.hide(ltIntroVideo);
            UITools.show(ltIntroVideoThumbnailContainer);
            ltIntroVideoThumbnail.setVisibility(View.VISIBLE);
            UITools.show(ltIntroVideoButton);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only while playing; VideoView.pause keeps the current position.
        if (ltIntroVideo != null && ltIntroVideo.isPlaying()) {
            ltIntroVideo.pause();
        }
    }
}
