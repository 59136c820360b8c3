/*
 * Subclass of VideoButtonsFragment that keeps its content view for id lookups, tells registered
 * view listeners when that view is created, and runs toastErrorMessage on the UI thread through
 * UiThreadExecutor. FragmentBuilder_.build creates an instance of this subclass with the builder's
 * arguments, so these overrides take effect.
 */
package com.galteren.android.core.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.core.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoButtonsFragment_
    extends VideoButtonsFragment
    implements HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one while init_ and super.onCreate run, then
        // restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Null before onCreateView and after onDestroyView, so lookups outside the view's lifetime
        // return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates ec_mode_buttons itself if the superclass returned no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_mode_buttons, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view is not held and later lookups return null.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after super.onViewCreated, once the view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VideoButtonsFragment_.FragmentBuilder_ builder() {
        return new VideoButtonsFragment_.FragmentBuilder_();
    }

    @Override
    void toastErrorMessage(final Context ctx, final String msg) {
        // Posted to the main thread with an empty id and no delay; the base implementation then
        // shows the toast there.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                VideoButtonsFragment_.super.toastErrorMessage(ctx, msg);
            }

        }
        , 0L);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<VideoButtonsFragment_.FragmentBuilder_, VideoButtonsFragment>
    {


        @Override
        public VideoButtonsFragment build() {
            VideoButtonsFragment_ fragment_ = new VideoButtonsFragment_();
            // The arguments gathered by the builder become the new fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
