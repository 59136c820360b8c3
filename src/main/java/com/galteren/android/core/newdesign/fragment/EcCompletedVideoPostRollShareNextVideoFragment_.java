/*
 * Subclass of EcCompletedVideoPostRollShareNextVideoFragment that wires its views and click
 * handlers through the AndroidAnnotations notifier and runs three UI updates on the main thread.
 * onCreate makes this instance's notifier current so init_ registers the fragment with it.
 * onCreateView keeps or inflates the root in contentView_. onViewCreated then fires the notifier,
 * which calls onViewChanged to bind each view field by id, attach the click listeners and call
 * init(). onDestroyView clears the root and every bound field, and FragmentBuilder_ creates
 * instances with their arguments.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcDialog;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcCompletedVideoPostRollShareNextVideoFragment_
    extends EcCompletedVideoPostRollShareNextVideoFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this instance. It collects listeners registered during onCreate and fires them from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view hierarchy; it is null before onCreateView and after onDestroyView,
     * so internalFindViewById returns null then.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this notifier the current static one, so the registration inside
        // init_ lands here; restoring the previous notifier after super.onCreate leaves whatever
        // was current before untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to the caller's expected type; gives null when there is no root yet or
        // the id is not in the layout.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass wins; the fixed layout is inflated only when it
        // returns null, with attachToRoot false so the fragment manager adds it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.completed_video_share_next_video_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass runs first, then every reference into the destroyed hierarchy is dropped
        // so it can be collected.
        super.onDestroyView();
        contentView_ = null;
        shareIt = null;
        nextVideoTitle = null;
        nextVideoDetails = null;
        nextVideoDuration = null;
        tvDifficulty = null;
        nextVideoContainer = null;
        completedVideoShareNextVideoContainer = null;
        nextVideoThumb = null;
        nextVideoProgress = null;
        btnClose = null;
        shareButton = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whatever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound only after super.onViewCreated returns, so superclass code in that
        // method cannot rely on them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null instead of failing; a view of a
        // different type than the cast throws ClassCastException here.
        shareIt = ((TextView) hasViews.internalFindViewById(R.id.shareIt));
        nextVideoTitle = ((TextView) hasViews.internalFindViewById(R.id.nextVideoTitle));
        nextVideoDetails = ((TextView) hasViews.internalFindViewById(R.id.nextVideoDetails));
        nextVideoDuration = ((TextView) hasViews.internalFindViewById(R.id.nextVideoDuration));
        tvDifficulty = ((TextView) hasViews.internalFindViewById(R.id.tvDifficulty));
        nextVideoContainer = hasViews.internalFindViewById(R.id.nextVideoContainer);
        completedVideoShareNextVideoContainer = hasViews.internalFindViewById(R.id.completed_video_share_next_video_container);
        nextVideoThumb = ((ImageView) hasViews.internalFindViewById(R.id.nextVideoThumb));
        nextVideoProgress = ((ImageView) hasViews.internalFindViewById(R.id.nextVideoProgress));
        btnClose = ((Button) hasViews.internalFindViewById(R.id.btnClose));
        shareButton = ((ImageButton) hasViews.internalFindViewById(R.id.shareButton));
        {
            // A listener is attached only if the view exists, so a missing view simply gets no
            // click handling.
            View view = hasViews.internalFindViewById(R.id.completed_video_share_next_video_container);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        EcCompletedVideoPostRollShareNextVideoFragment_.this.onCompletedVideoContainerClick();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.shareButton);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        EcCompletedVideoPostRollShareNextVideoFragment_.this.shareButtonClicked();
                    }

                });
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.nextVideoContainer);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View view) {
                        EcCompletedVideoPostRollShareNextVideoFragment_.this.nextVideoClicked();
                    }

                });
            }
        }
        // init() runs last, once every field and listener is in place.
        init();
    }

    @Override
    protected void hideShareUi() {
        // Hands the superclass call to UiThreadExecutor with an empty id and no delay so it runs
        // on the main thread whichever thread calls it.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                EcCompletedVideoPostRollShareNextVideoFragment_.super.hideShareUi();
            }

        }, 0);
    }

    @Override
    protected void updateNextVideo(final EcDialog ecDialog) {
        // ecDialog is final so the Runnable can capture it for the deferred superclass call.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                EcCompletedVideoPostRollShareNextVideoFragment_.super.updateNextVideo(ecDialog);
            }

        }, 0);
    }

    @Override
    protected void setNextVideoDetails(final EcDialog ecNextDialog) {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run() {
                EcCompletedVideoPostRollShareNextVideoFragment_.super.setNextVideoDetails(ecNextDialog);
            }

        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, EcCompletedVideoPostRollShareNextVideoFragment>
    {


        @Override
        public EcCompletedVideoPostRollShareNextVideoFragment build() {
            // The builder's accumulated args are set before returning, so the fragment reads them
            // through getArguments; the declared type is the base class, but the instance is this
            // subclass, so binding still happens.
            EcCompletedVideoPostRollShareNextVideoFragment_ fragment_ = new EcCompletedVideoPostRollShareNextVideoFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
