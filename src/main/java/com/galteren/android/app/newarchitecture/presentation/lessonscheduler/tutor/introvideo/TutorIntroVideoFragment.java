/*
 * Shows one tutor's introduction video from a URL held in the fragment arguments. onViewCreated
 * builds a new player for each view, binds it to the player view and starts playback. A missing
 * URL removes the fragment instead. onPause only pauses. onDestroyView detaches and releases the
 * player, so no player outlives its view.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galteren.android.app.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import dagger.android.support.DaggerFragment;

/**
 * Plays a tutor's introductory video over the scheduler; the close button removes it.
 */
public class TutorIntroVideoFragment extends DaggerFragment {

    private static final String ARG_VIDEO_URL = "videoUrl";

    @BindView(R.id.video_view)
    SimpleExoPlayerView playerView;

    @BindView(R.id.close_btn)
    ImageView ivCloseButton;

    private SimpleExoPlayer player;
    private Unbinder unbinder;

    /**
     * The URL is put in the arguments, so it survives the fragment being recreated.
     */
    public static TutorIntroVideoFragment newInstance(String videoUrl) {
        TutorIntroVideoFragment fragment = new TutorIntroVideoFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_VIDEO_URL, videoUrl);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tutor_intro_video_fragment, container, false);
        // The Unbinder is kept so onDestroyView can release the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing URL are handled the same way: the fragment removes
        // itself before any player exists.
        String videoUrl = getArguments() == null ? null : getArguments().getString(ARG_VIDEO_URL);
        if (videoUrl == null) {
            finish();
            return;
        }
        player = new SimpleExoPlayer.Builder(requireContext()).build();
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)));
        // prepare with play-when-ready set to true starts playback once the media is loaded.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            // Leaves the player and its loaded media in place; only onDestroyView releases them.
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            // The player view is detached before release, so it never points to a released player.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * getFragmentManager is null when the fragment is not attached, and then nothing happens.
     * commit schedules the removal rather than running it at once.
     */
    void finish() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
