/*
 * Binds the recommended-videos fragment to its layout. On create it registers itself with its own
 * view-change notifier. Once the view exists, onViewCreated fires that notifier, which looks up
 * the grid view and then calls init(). The content view is inflated from
 * tutor_session_continue_studying_fragment when the superclass supplies none, and the builder
 * produces this subclass with the collected arguments.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionDetailsRecommendedVideosFragment_
    extends TutorSessionDetailsRecommendedVideosFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static current notifier is swapped for this fragment's own while init_ runs, so
        // registerOnViewChangedListener attaches to it. It is then restored, so instances created
        // later are not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so any lookup made in those
        // windows yields null views.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.tutor_session_continue_studying_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clears the bound grid so the fragment keeps no reference to the destroyed view
        // hierarchy, for example while it sits on the back stack.
        this.ltDialogsGridview = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionDetailsRecommendedVideosFragment_ .FragmentBuilder_ builder() {
        return new TutorSessionDetailsRecommendedVideosFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ltDialogsGridview = ((GridView) hasViews.internalFindViewById(R.id.lt_dialogs_gridview));
        // Runs after the grid is bound, so init() can use it.
        init();
    }

    @Override
    protected void removeTabs() {
        // super.removeTabs() is handed to UiThreadExecutor with zero delay, so it runs on the UI
        // thread whichever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionDetailsRecommendedVideosFragment_ .super.removeTabs();
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TutorSessionDetailsRecommendedVideosFragment>
    {


        @Override
        public TutorSessionDetailsRecommendedVideosFragment build() {
            TutorSessionDetailsRecommendedVideosFragment_ fragment_ = new TutorSessionDetailsRecommendedVideosFragment_();
            // args is the bundle filled by the FragmentBuilder setters.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
