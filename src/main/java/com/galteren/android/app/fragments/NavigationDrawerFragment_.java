/*
 * Extends NavigationDrawerFragment to resolve its color resource, bind its views and My English
 * click handler, and post removeTabs and toastMessage onto the main thread. onCreate installs a
 * private notifier, lets init_ register this object with it, then restores the previous notifier.
 * onViewCreated fires that notifier, which runs onViewChanged and then initialize. onDestroyView
 * clears the root and bound views, so internalFindViewById returns null until the next view.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NavigationDrawerFragment_
    extends NavigationDrawerFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public<T extends View>
    T internalFindViewById(int id) {
        // With no root yet, or after destruction, lookups return null and the click listener is
        // skipped.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, the drawer layout is inflated without attaching,
        // since the framework adds it to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.navigation_drawer_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releasing the bound views keeps a destroyed hierarchy from being reached through this
        // fragment.
        navigationList = null;
        myEnglish = null;
        ec_my_english_icon = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolved during onCreate, once the fragment is attached and getActivity is available.
        ec_red_500 = ContextCompat.getColor(getActivity(), R.color.ec_red_500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ must happen while this notifier is current, or onViewChanged would
        // never run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        navigationList = ((ListView) hasViews.internalFindViewById(R.id.navigation_list));
        // Looked up by the same id that the superclass's click annotation names, so the handler
        // below targets this container.
        myEnglish = ((RelativeLayout) hasViews.internalFindViewById(R.id.ec_my_english_container));
        ec_my_english_icon = ((ImageView) hasViews.internalFindViewById(R.id.ec_my_english_icon));
        if (myEnglish!= null) {
            myEnglish.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    NavigationDrawerFragment_.this.onMyEnglishClick(view);
                }

            }
            );
        }
        // Called after binding so initialize finds navigationList set.
        initialize();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NavigationDrawerFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    @Override
    protected void toastMessage(final String message) {
        // message is final so the posted runnable shows the text passed at call time.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                NavigationDrawerFragment_.super.toastMessage(message);
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, NavigationDrawerFragment>
    {


        @Override
        public NavigationDrawerFragment build() {
            // Returns the subclass with the builder's args set as its arguments.
            NavigationDrawerFragment_ fragment_ = new NavigationDrawerFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
