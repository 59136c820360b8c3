/*
 * Subclass of LevelTestReportPendingFragment that loads the my_lessons string before the parent's
 * onCreate, binds the coming-soon text with HTML formatting once the view exists, and then calls
 * the parent's init. The notifier swap in onCreate attaches this fragment as view-change listener,
 * and onViewCreated fires it. Because onViewChanged runs for every new view, init and its
 * analytics event run again each time the view is recreated. removeTabs is posted to the UI
 * thread.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestReportPendingFragment_
        extends LevelTestReportPendingFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes the registration in init_ land on it;
        // restoring the old one keeps later objects from registering here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null until onCreateView runs and again after onDestroyView.
        return (contentView_==null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Falls back to the pending layout when the parent returns no view; attachToRoot is
            // false because the fragment manager attaches it.
            contentView_ = inflater.inflate(R.layout.lt_report_pending, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view and the bound text view; both are set again when a new view is
        // created.
        contentView_ = null;
        ltComingSoonTxt = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Loaded here, before the parent's onCreate, so getTitle already has the string.
        my_lessons = resources_.getString(R.string.my_lessons);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ltComingSoonTxt = ((TextView) hasViews.internalFindViewById(R.id.lt_coming_soon_txt));
        if (ltComingSoonTxt != null) {
            // The HTML string is parsed and set only if the layout contains the id; a missing view
            // is left null.
            ltComingSoonTxt.setText(Html.fromHtml(getActivity().getString(R.string.tutor_lesson_report_is_coming_soon)));
        }
        // init runs after the text is set, so its argument handling sees a fully bound view.
        init();
    }

    @Override
    protected void removeTabs() {
        // Zero-delay post to the UI thread; super is named explicitly so the post does not loop
        // back into this override.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LevelTestReportPendingFragment_.super.removeTabs();
            }
        }
        , 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, LevelTestReportPendingFragment> {

        @Override
        public LevelTestReportPendingFragment build() {
            LevelTestReportPendingFragment_ fragment_ = new LevelTestReportPendingFragment_();
            // Returns this subclass with the builder's collected arguments, so the overrides above
            // apply.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
