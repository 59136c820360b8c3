/*
 * Extends ClassVideosTabFragment to bind its four views and the browse click listener once the
 * view exists. It also runs showVideoCount, removeVideoCountFooter and removeTabs on the main
 * thread. onCreate registers the fragment with its own OnViewChangedNotifier, onViewCreated fires
 * it, and onViewChanged assigns the fields and calls initialize(). onDestroyView clears the view
 * fields so the released hierarchy is not retained.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassVideosTabFragment_ extends ClassVideosTabFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap routes the registration in init_ to this fragment's notifier. The
        // previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")

    public <T extends View> T internalFindViewById(int id) {
        // Yields null outside the span between onCreateView and onDestroyView.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback layout is used here because the parent always inflates its own view; it is
        // kept for internalFindViewById.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // With dialogThumbnails null, the parent's removeVideoCountFooter check skips removal once
        // the view is gone.
        dialogThumbnails = null;
        browseButton = null;
        myVideosContainer = null;
        myVideosLoadingContainer = null;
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

    public void onViewChanged(HasViews hasViews) {
        dialogThumbnails = ((ListView) hasViews.internalFindViewById(R.id.dialog_thumbnails));
        browseButton = ((Button) hasViews.internalFindViewById(R.id.browse_button));
        myVideosContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_container));
        myVideosLoadingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_loading_container));
        // The listener is attached only if the layout has the button; a click calls onBrowseClick,
        // which posts the browse event.
        if (browseButton!= null) {
            browseButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBrowseClick();
                }

            });
        }
        // initialize() uses dialogThumbnails, so it runs after all fields are assigned.
        initialize();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ClassVideosTabFragment_.super.removeTabs();
            }

        }, 0);
    }

    @Override
    protected void showVideoCount(final int count) {
        // count is captured as final for the posted task. The parent method runs later on the main
        // thread with that value.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ClassVideosTabFragment_.super.showVideoCount(count);
            }

        }, 0);
    }

    @Override
    protected void removeVideoCountFooter() {
        // Queued like the other wrappers, so when called from onPause the footer is removed after
        // the pause completes.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ClassVideosTabFragment_.super.removeVideoCountFooter();
            }

        }, 0);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ClassVideosTabFragment_.FragmentBuilder_, ClassVideosTabFragment>
    {


        public ClassVideosTabFragment build() {
            // The builder returns this subclass so the views get bound; its arguments replace the
            // Bundle set in the constructor.
            ClassVideosTabFragment_ fragment_ = new ClassVideosTabFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
