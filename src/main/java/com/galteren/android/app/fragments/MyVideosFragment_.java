/*
 * Extends MyVideosFragment with resource loading, view binding and a UI-thread version of
 * removeTabs. During onCreate it makes its own OnViewChangedNotifier current, registers itself
 * with it and fills the string fields from the activity's resources, then restores the previous
 * notifier after super.onCreate. When the view is created, the notifier calls onViewChanged. That
 * method looks up tabLayout and viewPager in the content view and then runs initialize.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyVideosFragment_ extends MyVideosFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this instance's notifier is current; the
        // previous notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No root view exists before onCreateView or after onDestroyView, so lookups return null
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The my_videos_fragment layout is inflated only when the superclass returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_videos_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the bound views drops references to the destroyed hierarchy; they are looked up
        // again on the next onViewChanged.
        tabLayout = null;
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        // The strings are loaded before super.onCreate and well before initialize, which uses them
        // for the tab texts and the title. This step needs the fragment to be attached to an
        // activity.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        my_videos = resources_.getString(R.string.my_videos);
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        tabLayout = hasViews.internalFindViewById(R.id.tab_layout);
        viewPager = hasViews.internalFindViewById(R.id.view_pager);
        // initialize needs both views bound, so it runs only after the lookups.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // The superclass removeTabs is posted to the UI thread with zero delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyVideosFragment_.super.removeTabs();
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, MyVideosFragment>
    {


        @Override
        public MyVideosFragment build() {
            MyVideosFragment_ fragment_ = new MyVideosFragment_();
            // The builder's collected arguments become this fragment's arguments, for example a
            // TAB index that opens a given page.
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
