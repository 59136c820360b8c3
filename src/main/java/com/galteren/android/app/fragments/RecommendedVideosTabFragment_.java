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

public final class RecommendedVideosTabFragment_
    extends RecommendedVideosTabFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    /**
     * The Fragment has been created.  The fragment is not yet attached to its
     * parent and neither views nor listeners have been created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that registerOnViewChangedListener in init_ registers
        // on this instance's notifier. The previous one is restored afterwards so other fragments
        // created later are unaffected. init_ must run inside this window.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Search for the view with the id in the content view, and return it.
     *
     * @param id
     * . the id of the view to search.
     * @return The view found with the correct type, or null if there is no content view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This is null before onCreateView and after onDestroyView, so binding during those
        // windows yields null fields.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        T castView = (T) view.findViewById(id);
        return castView;
    }

    /**
     * The Fragment hierarchy's view has been created. The view is
     * fully constructed and the listeners created through xml are wired together.
     * One should not perform any processing here, and instead do any logic in {@code AfterViews} method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback layout is needed because the base onCreateView always returns the inflated
        // empty-state view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    /**
     * The Fragment hierarchy is going to be destroyed. One should clean up
     * references.
     */
    @Override
    public void onDestroyView() {
        // View fields are nulled so the fragment does not keep the destroyed hierarchy. Queued UI
        // tasks must tolerate this.
        super.onDestroyView();
        contentView_ = null;
        dialogThumbnails = null;
        browseButton = null;
        myVideosContainer = null;
        myVideosLoadingContainer = null;
        retryConnection = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Callback when the Fragment's view has been created; notifies the
     * registered listeners so that the views get bound.
     *
     * @param view (created view)
     * @param savedInstanceState (if the fragment is being re-created and
     *            previously Save State available)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound only here, after onCreateView returns, so the base onCreateView must
        // not touch any @ViewById field.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecommendedVideosTabFragment_.FragmentBuilder_ builder() {
        return new RecommendedVideosTabFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dialogThumbnails = ((ListView) hasViews.internalFindViewById(R.id.dialog_thumbnails));
        // R.id.browse_button is also the id the base onCreateView hides in the empty-state layout.
        browseButton = ((Button) hasViews.internalFindViewById(R.id.browse_button));
        myVideosContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_container));
        myVideosLoadingContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.my_videos_loading_container));
        retryConnection = ((RelativeLayout) hasViews.internalFindViewById(R.id.retryConnection));
        View retryConnectionButton = hasViews.internalFindViewById(R.id.retryConnectionButton);
        // A missing button id leaves retry unwired rather than failing.
        if (retryConnectionButton!= null) {
            retryConnectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    RecommendedVideosTabFragment_.this.retryLoading();
                }
            }
            );
        }
        // init() needs dialogThumbnails already bound and non-null.
        init();
    }

    @Override
    protected void removeTabs() {
        // Queued on the main thread with no delay, so the caller returns before removeTabs runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RecommendedVideosTabFragment_.super.removeTabs();
            }
        }
        , 0L);
    }

    /**
     * Show the video count on the UI thread.
     * @param videoCount
     */
    @Override
    protected void showVideoCount(final int videoCount) {
        // The count is captured as a final value. Calls from loading callbacks on any thread end
        // up on the main thread in queue order.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RecommendedVideosTabFragment_.super.showVideoCount(videoCount);
            }
        }
        , 0L);
    }

    /**
     * Remove Footer view for video count.
     * this method must run in UiThread
     */
    @Override
    protected void removeVideoCountFooter() {
        // Queued like showVideoCount, so a remove requested before a show runs first.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RecommendedVideosTabFragment_.super.removeVideoCountFooter();
            }
        }
        , 0L);
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, RecommendedVideosTabFragment>
    {


        @Override
        public RecommendedVideosTabFragment build() {
            // args replaces the constructor's bundle, including its "name" entry.
            RecommendedVideosTabFragment_ fragment_ = new RecommendedVideosTabFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
