/*
 * Subclass of BrowseTabFragment through which AndroidAnnotations binds its views. Once
 * onViewCreated runs, it finds the list, the retry panel and the retry button, wires the button to
 * retryConnectionBrowse and calls initialize. It also moves removeTabs and the video count handler
 * onto the UI thread through UiThreadExecutor, and it drops every view reference in onDestroyView.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.EcShowVideoCountEvent;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BrowseTabFragment_ extends BrowseTabFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current only while init_ registers the listener, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view exists or after it is destroyed.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to inflating browse_tab_fragment when the base class supplies no view.
            contentView_ = inflater.inflate(R.layout.browse_tab_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing these stops the destroyed view tree from being held; onViewChanged binds them
        // again for the next view.
        dialogList = null;
        retryConnection = null;
        retryConnectionBrowse = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged for the new view, which in turn calls initialize.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BrowseTabFragment_.FragmentBuilder_ builder() {
        return new BrowseTabFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        dialogList = ((ListView) hasViews.internalFindViewById(R.id.dialog_list));
        retryConnection = ((RelativeLayout) hasViews.internalFindViewById(R.id.retryConnection));
        retryConnectionBrowse = ((Button) hasViews.internalFindViewById(R.id.retryConnectionBrowse));
        // The click handler is attached only if the layout contains the button.
        if (retryConnectionBrowse!= null) {
            retryConnectionBrowse.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    BrowseTabFragment_.this.retryConnectionBrowse();
                }

            });
        }
        // Runs after the fields are bound, because initialize uses dialogList.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Queues the base removeTabs on the UI thread with no delay; the empty string is the task
        // id.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowseTabFragment_.super.removeTabs();
            }

        }, 0L);
    }

    @Override
    public void onEventMainThread(final EcShowVideoCountEvent event) {
        // The base handler body runs as a UI thread task with no delay, whichever thread delivered
        // the event.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                BrowseTabFragment_.super.onEventMainThread(event);
            }

        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, BrowseTabFragment>
    {


        @Override
        public BrowseTabFragment build() {
            // Returns the subclass carrying the builder's arguments.
            BrowseTabFragment_ fragment_ = new BrowseTabFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
