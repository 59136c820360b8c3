/*
 * Subclass of BrowseFragment through which AndroidAnnotations binds the annotated fields. It loads
 * the tab label strings in onCreate and inflates browse_fragment when the base returns no view.
 * Once the view exists, it looks up the ViewPager and calls initialize. Views are looked up in
 * contentView_, which is cleared when the view is destroyed.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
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

public final class BrowseFragment_ extends BrowseFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current only while init_ runs, so the registration inside
        // init_ lands on it; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so that the string fields are filled before base code can use
        // them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.browse_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Dropping the view references lets the destroyed views be collected; the next
        // onViewCreated binds them again.
        viewPager = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
        this.browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
        this.browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
        this.topicNameAll = resources_.getString(R.string.topic_name_all);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged, which binds viewPager and then runs initialize, so initialize
        // runs again for every recreated view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BrowseFragment_.FragmentBuilder_ builder() {
        return new BrowseFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager));
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Queues the base removeTabs on the UI thread with no delay; the empty string is the task
        // id.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowseFragment_.super.removeTabs();
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BrowseFragment>
    {


        @Override
        public BrowseFragment build() {
            // Builds the subclass so the bindings above apply, giving it the arguments collected
            // by the builder.
            BrowseFragment_ fragment_ = new BrowseFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
