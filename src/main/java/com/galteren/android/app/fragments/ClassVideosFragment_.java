/*
 * Extends ClassVideosFragment with resource loading and view binding. During onCreate it reads
 * seven strings into inherited fields and registers itself for view callbacks. onCreateView keeps
 * the root view, falling back to my_videos_fragment. onViewCreated then triggers onViewChanged,
 * which looks up the tab layout and view pager before calling initialize(). removeTabs is rerouted
 * through the main-thread executor, and the nested builder creates instances that carry the
 * builder's arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ClassVideosFragment_ extends ClassVideosFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes the registration inside init_ attach to it.
        // The previous notifier is restored after super.onCreate, so later creations elsewhere are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so lookups outside that window
        // yield null views.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent supplies no view. attachToRoot is false because the
            // fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.my_videos_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these stops the destroyed view tree from being held while the fragment instance
        // lives on. They are rebound on the next onViewCreated.
        contentView_ = null;
        tabLayout = null;
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() must be non-null here, which holds because onCreate runs after the
        // fragment is attached.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        class_videos = resources_.getString(R.string.class_videos);
        browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
        browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
        browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
        topicNameAll = resources_.getString(R.string.topic_name_all);
        myenglish_in_progress_tab = resources_.getString(R.string.myenglish_in_progress_tab);
        myenglish_completed_tab = resources_.getString(R.string.myenglish_completed_tab);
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
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        // initialize() runs only after both fields are assigned. Either field is null if the
        // layout lacks that id.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // The parent removeTabs is posted to the main thread with no delay, so it runs after the
        // current message finishes rather than inside this call.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ClassVideosFragment_.super.removeTabs();
            }

        }, 0);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ClassVideosFragment_.FragmentBuilder_, ClassVideosFragment>
    {


        public ClassVideosFragment build() {
            // The builder returns this subclass so views and strings get bound, and it replaces
            // any arguments with the builder's Bundle.
            ClassVideosFragment_ fragment_ = new ClassVideosFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
