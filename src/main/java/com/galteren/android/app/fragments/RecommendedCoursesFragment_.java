/*
 * Extends RecommendedCoursesFragment to fill its string fields from resources, bind the pager view
 * and run removeTabs and setViewPagerItem on the main thread. onCreate installs this fragment's
 * own notifier while init_ registers itself and reads seven strings, then restores the previous
 * notifier. onCreateView keeps the parent's view or inflates the pager layout, and onViewCreated
 * fires the notifier so that onViewChanged binds my_courses_view_pager and calls init().
 * onDestroyView clears both the content view and the pager reference, and builder() creates this
 * subclass with the builder's arguments.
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

public final class RecommendedCoursesFragment_
    extends RecommendedCoursesFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ attaches to this fragment's notifier, and the previous notifier is
        // put back once creation ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Yields null when no content view exists, for example after onDestroyView.
        return (T) (view == null ? null : view.findViewById(id));
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated without attaching to the container, and only when the parent supplies no
            // view.
            contentView_ = inflater.inflate(R.layout.my_english_default_view_pager_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Dropping the pager reference keeps a destroyed view from being held; the next
        // onViewChanged binds it again.
        my_courses_view_pager = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Resources come from the activity, so getActivity() must be non-null during onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The strings are set before super.onCreate runs, so getTitle and the tab labels already
        // have values.
        tutor_recommended_courses = resources_.getString(R.string.tutor_recommended_courses);
        browseBeginnerTab = resources_.getString(R.string.browse_beginner_tab);
        browseIntermediateTab = resources_.getString(R.string.browse_intermediate_tab);
        browseAdvancedTab = resources_.getString(R.string.browse_advanced_tab);
        topicNameAll = resources_.getString(R.string.topic_name_all);
        myenglish_in_progress_tab = resources_.getString(R.string.myenglish_in_progress_tab);
        myenglish_completed_tab = resources_.getString(R.string.myenglish_completed_tab);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RecommendedCoursesFragment_.FragmentBuilder_ builder() {
        return new RecommendedCoursesFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        my_courses_view_pager = ((ViewPager) hasViews.internalFindViewById(R.id.my_courses_view_pager));
        // init() creates Preferences right after the pager is bound, before onResume needs both.
        init();
    }

    @Override
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                RecommendedCoursesFragment_
                    .super
                    .removeTabs();
            }

        }
        , 0);
    }

    @Override
    public void setViewPagerItem() {
        // Posting means initializePager returns before the smooth scroll and tab sync run, so the
        // plain setCurrentItem call there takes effect first.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                RecommendedCoursesFragment_
                    .super
                    .setViewPagerItem();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RecommendedCoursesFragment_.FragmentBuilder_, RecommendedCoursesFragment>
    {


        @Override
        public RecommendedCoursesFragment build() {
            // The builder's collected arguments become this new fragment's arguments.
            RecommendedCoursesFragment_ recommendedCoursesFragment_ = new RecommendedCoursesFragment_();
            recommendedCoursesFragment_.setArguments(args);
            return recommendedCoursesFragment_;
        }

    }

}
