/*
 * Extends EcVideoDetailFragment to bind its eight annotated views, call the parent's two setup
 * methods, and run the share button update on the main thread. During onCreate, this instance
 * registers itself on its own notifier, which is current only between the two replaceNotifier
 * calls. onViewCreated fires the notifier, and onViewChanged finds each view by id and then calls
 * initializeUi followed by showLoadingUi. onDestroyView releases the content view and every bound
 * field.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcVideoDetailFragment_ extends EcVideoDetailFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the current notifier around init_ and super.onCreate makes the static
        // registration in init_ target this fragment's notifier; the previous one is restored
        // afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Fallback when the parent's onCreateView yields no view.
            contentView_ = inflater.inflate(R.layout.ec_video_detail_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears every field bound in onViewChanged so the old views are not kept; they are set
        // again when the next view is created.
        ecVideoDetailDuration = null;
        ecVideoDetailTitle = null;
        ecVideoDetailDifficultyText = null;
        ecVideoTopics = null;
        ecVideoDetailDifficultyIcon = null;
        ecVideoShareButton = null;
        ecVideoDetailContainer = null;
        tvViewsDurationDivider = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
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
        ecVideoDetailDuration = (TextView) hasViews.internalFindViewById(R.id.ecVideoDetailDuration);
        ecVideoDetailTitle = (TextView) hasViews.internalFindViewById(R.id.ecVideoDetailTitle);
        ecVideoDetailDifficultyText = (TextView) hasViews.internalFindViewById(
                R.id.ecVideoDetailDifficultyText);
        ecVideoTopics = (TextView) hasViews.internalFindViewById(R.id.ecVideoTopics);
        ecVideoDetailDifficultyIcon = (TextView) hasViews.internalFindViewById(
                R.id.ecVideoDetailDifficultyIcon);
        ecVideoShareButton = (ImageView) hasViews.internalFindViewById(R.id.ecVideoShareButton);
        ecVideoDetailContainer = (ViewGroup) hasViews.internalFindViewById(
                R.id.ecVideoDetailContainer);
        tvViewsDurationDivider = (TextView) hasViews.internalFindViewById(
                R.id.tvViewsDurationDivider);
        // Both setup methods touch bound views, so they run only after the lookups; initializeUi
        // reads the dialog id from the activity first.
        initializeUi();
        showLoadingUi();
    }

    @Override
    protected void showSharedTextOrSharebutton(final long ecDialogId) {
        // Hands the parent implementation to UiThreadExecutor with an empty task id and zero
        // delay, so the view changes are applied on the main thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EcVideoDetailFragment_.super.showSharedTextOrSharebutton(ecDialogId);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, EcVideoDetailFragment> {

        @Override
        public EcVideoDetailFragment build() {
            // Returns the generated subclass carrying the builder's argument bundle, so the view
            // binding above is in place.
            EcVideoDetailFragment_ fragment_ = new EcVideoDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
