/*
 * Extends MyVideosTabFragment to bind its views and click handlers, and to move several
 * UI-updating calls onto the main thread. onCreate registers this object with its own view-change
 * notifier, and onCreateView keeps the returned root. onViewCreated then fires the notifier, which
 * runs onViewChanged: it looks up each view by id, attaches the retry, browse and empty-image
 * click listeners, and finally calls initialize. onDestroyView drops the root and every bound view
 * reference, so internalFindViewById returns null until a new view is created. Instances are built
 * through builder().
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyVideosTabFragment_
    extends MyVideosTabFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; onViewChanged runs only because init_ registers this object with it
     * during onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root returned by the superclass; every id lookup searches under it, so it must be set before
     * onViewCreated fires the notifier.
     */
    private View contentView_;

    @Override
    public<T extends View>
    T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView there is no hierarchy, so every lookup yields
        // null and onViewChanged skips attaching listeners.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback inflation here: if the superclass returns null, all bound fields stay null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and bound views keeps a destroyed hierarchy from staying reachable
        // through this fragment while it is retained.
        contentView_ = null;
        dialogThumbnails = null;
        browseButton = null;
        myVideosContainer = null;
        myVideosLoadingContainer = null;
        retryConnection = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just swapped to
        // onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires only after super.onViewCreated, so the root from onCreateView is already stored
        // and lookups succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must surround init_, or registration would land on another notifier and the
        // views would never be bound.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so registrations made elsewhere are not captured by this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dialogThumbnails = ((ListView) hasViews.internalFindViewById(R.id.dialog_thumbnails));
        browseButton = ((Button) hasViews.internalFindViewById(R.id.browse_button));
        myVideosContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_container));
        myVideosLoadingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_loading_container));
        retryConnection = ((RelativeLayout) hasViews.internalFindViewById(R.id.retryConnection));
        // These two views are only needed for their click listeners, so they are kept as locals
        // rather than fields.
        View retryConnectionButton = hasViews.internalFindViewById(R.id.retryConnectionButton);
        View emptyImage = hasViews.internalFindViewById(R.id.ec_my_class_videos_image);
        // Each listener is attached only when its view exists in the layout, so a missing id
        // causes no crash.
        if (retryConnectionButton!= null) {
            retryConnectionButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyVideosTabFragment_.this.retryLoading();
                }

            }
            );
        }
        if (browseButton!= null) {
            browseButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyVideosTabFragment_.this.onBrowseClick();
                }

            }
            );
        }
        if (emptyImage!= null) {
            emptyImage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    MyVideosTabFragment_.this.onEmptyImageClick();
                }

            }
            );
        }
        // Runs last, once all fields and listeners are in place, so initialize can rely on the
        // bound views.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Posts the superclass call to the main thread with zero delay, so callers on background
        // threads may invoke it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyVideosTabFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    @Override
    protected void updateProgressList() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyVideosTabFragment_.super.updateProgressList();
            }

        }
        , 0);
    }

    @Override
    protected void showVideoCount(final int count) {
        // count is captured as a final parameter so the posted runnable passes the value given at
        // call time.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyVideosTabFragment_.super.showVideoCount(count);
            }

        }
        , 0);
    }

    @Override
    protected void removeVideoCountFooter() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyVideosTabFragment_.super.removeVideoCountFooter();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MyVideosTabFragment>
    {


        @Override
        public MyVideosTabFragment build() {
            // Builds the subclass so the binding above happens, and sets the builder's args as the
            // fragment arguments.
            MyVideosTabFragment_ fragment_ = new MyVideosTabFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
