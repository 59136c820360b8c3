/*
 * AndroidAnnotations subclass of LevelTestIntroVideoFragment that wires its views, resources and
 * one click handler. onCreate reads a string, three pixel dimensions and a color into fields while
 * this fragment's notifier is the current one. onViewCreated then calls onViewChanged, which binds
 * the video, thumbnails, button, container and spinner by id, attaches the thumbnail container's
 * click listener and finally calls initializeUi. onDestroyView drops all view references, and
 * builder() returns a builder that creates this subclass.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestIntroVideoFragment_
    extends LevelTestIntroVideoFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ targets whichever notifier is current at that moment, so this
        // instance's notifier is installed first and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the intro video layout only when the superclass returns no view, and leaves
        // attaching to the fragment manager.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.level_test_intro_video_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Nulls the view fields after super.onDestroyView, so the fragment instance no longer
        // holds the old view hierarchy.
        super.onDestroyView();
        contentView_ = null;
        ltIntroVideo = null;
        ltIntroVideoThumbnail = null;
        ltIntroVideoButton = null;
        ltIntroVideoFragment = null;
        ltIntroVideoThumbnailContainer = null;
        ltIntroSpinner = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lt_wall_thumbnail_message = resources_.getString(R.string.lt_wall_thumbnail_message);
        // getDimensionPixelSize returns whole pixels, so these sizes are stored as ints.
        lt_wall_video_message_width = resources_.getDimensionPixelSize(R.dimen.lt_wall_video_message_width);
        lt_wall_video_message_height = resources_.getDimensionPixelSize(R.dimen.lt_wall_video_message_height);
        lt_wall_video_message_text_size = resources_.getDimensionPixelSize(R.dimen.lt_wall_video_message_text_size);
        // Holds a resolved color int, not a resource id.
        black = ContextCompat.getColor(getActivity(), R.color.black);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ltIntroVideo = ((VideoView) hasViews.internalFindViewById(R.id.ltIntroVideo));
        ltIntroVideoThumbnail = ((ImageView) hasViews.internalFindViewById(R.id.ltIntroVideoThumbnail));
        ltIntroVideoButton = ((ImageView) hasViews.internalFindViewById(R.id.ltIntroVideoButton));
        ltIntroVideoFragment = ((ViewGroup) hasViews.internalFindViewById(R.id.ltIntroVideoFragment));
        ltIntroVideoThumbnailContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ltIntroVideoThumbnailContainer));
        ltIntroSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.ltIntroSpinner));
        {
            // The container is looked up again to attach the listener; if it is missing, no click
            // handler is set and no error is raised.
            View view = hasViews.internalFindViewById(R.id.ltIntroVideoThumbnailContainer);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        // Forwards the click to the base class handler on the fragment instance,
                        // not on the clicked view.
                        LevelTestIntroVideoFragment_.this.ltIntroVideoThumbnailContainerClicked();
                    }
                });
            }
        }
        // initializeUi runs after the fields and the click listener are both set.
        initializeUi();
    }

    @Override
    protected void removeTabs() {
        // Posts the superclass removeTabs to the UI thread executor with zero delay, so it runs on
        // the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                LevelTestIntroVideoFragment_.super.removeTabs();
            }
        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LevelTestIntroVideoFragment> {


        @Override
        public LevelTestIntroVideoFragment build() {
            // Creates the subclass so the bindings above apply, and attaches the builder's
            // arguments.
            LevelTestIntroVideoFragment_ fragment_ = new LevelTestIntroVideoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
