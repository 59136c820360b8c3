/*
 * Extends MyEnglishFragment to bind its resources and views through AndroidAnnotations helpers.
 * During onCreate it swaps in its own notifier so that init_ registers this fragment as a
 * view-change listener and loads the myenglish string. onCreateView falls back to inflating
 * my_english_fragment, and onViewCreated fires the notifier, which calls onViewChanged to look up
 * the my_english_items list. removeTabs and initAdapter are re-posted to the UI thread, and the
 * nested builder creates this subclass with the given arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyEnglishFragment_ extends MyEnglishFragment implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier must be swapped before init_ so the registration inside it lands on
        // this fragment's notifier, then restored so other components are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, so any lookup outside the
        // view's lifetime yields null.
        return (contentView_ == null ? null : ((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.my_english_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Dropping the list reference together with the root view keeps no detached views alive
        // between view recreations.
        my_english_items = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        myenglish = resources_.getString(R.string.myenglish);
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
        my_english_items = ((ListView) hasViews.internalFindViewById(R.id.my_english_items));
    }

    @Override
    protected void removeTabs() {
        // Both overrides run the superclass method on the UI thread with no id and a zero delay,
        // so callers on any thread can use them.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyEnglishFragment_.super.removeTabs();
            }

        }, 0);
    }

    @Override
    protected void initAdapter() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                MyEnglishFragment_.super.initAdapter();
            }

        }, 0);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, MyEnglishFragment> {


        @Override
        public MyEnglishFragment build() {
            // The builder creates this subclass, not the base class, so the bindings above run for
            // fragments it builds.
            MyEnglishFragment_ fragment_ = new MyEnglishFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
