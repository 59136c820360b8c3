/*
 * Subclass that adds the AndroidAnnotations plumbing. It keeps the created view for
 * internalFindViewById and notifies view-change listeners after onViewCreated. It also runs
 * refreshLine through the main-thread executor and offers a builder that makes this subclass with
 * the given arguments.
 */
package com.galteren.android.core.video.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SwipeableTranscriptAreaFragment_
    extends SwipeableTranscriptAreaFragment
    implements HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is installed only while init_ and the base onCreate run, so any
        // registration made during that window goes to it; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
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
    public void refreshLine() {
        // The base refreshLine is handed to the UI-thread executor with an empty id and zero
        // delay, so callers on any thread can use it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SwipeableTranscriptAreaFragment_.super.refreshLine();
            }
        }
        , 0);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SwipeableTranscriptAreaFragment>
    {


        @Override
        public SwipeableTranscriptAreaFragment build() {
            // Callers get this subclass, so the UI-thread refreshLine applies.
            SwipeableTranscriptAreaFragment_ fragment_ = new SwipeableTranscriptAreaFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
