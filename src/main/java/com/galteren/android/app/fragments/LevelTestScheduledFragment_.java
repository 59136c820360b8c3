/*
 * Wraps LevelTestScheduledFragment with lifecycle overrides that load one string, supply a
 * fallback layout, bind six view fields and wire two click handlers. The order matches its
 * sibling: onCreate makes a per-instance notifier current while init_ registers, onCreateView
 * keeps the root, and onViewCreated triggers onViewChanged. onViewChanged then calls the
 * superclass init() after every field and listener is in place, and onDestroyView clears the
 * fields. removeTabs runs on the main thread through UiThreadExecutor, and FragmentBuilder_ builds
 * instances with arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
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

public final class LevelTestScheduledFragment_
    extends com.galteren.android.app.fragments.LevelTestScheduledFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and restored so that this fragment's registration in
        // init_ does not leak into fragments created afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run before super.onCreate, so that addToCalendarReminder is loaded by the
        // time the superclass onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null whenever no view exists yet or the view was destroyed.
        return ((contentView_ == null)?null:contentView_.<T> findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout resource is inflated only if the superclass returns no view of its own.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_scheduled_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These fields are rebound by onViewChanged on the next view creation, so nulling them is
        // all that is needed here.
        contentView_ = null;
        tvTimezone = null;
        etDateTime = null;
        header = null;
        etSkypeId = null;
        btSchedule = null;
        tvAddToCalendar = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, which is the case when onCreate calls this method.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        addToCalendarReminder = resources_.getString(R.string.add_to_calendar_reminder);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Placed after super.onViewCreated, so the superclass hook sees unbound fields and the
        // bound ones only exist afterwards.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestScheduledFragment_ .FragmentBuilder_ builder() {
        return new LevelTestScheduledFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        // Each field is stored even when null, and any view whose type does not match its cast
        // throws ClassCastException.
        tvTimezone = ((TextView) hasViews.internalFindViewById(R.id.timezone));
        etDateTime = ((TextView) hasViews.internalFindViewById(R.id.date_time));
        header = ((TextView) hasViews.internalFindViewById(R.id.header));
        etSkypeId = ((TextView) hasViews.internalFindViewById(R.id.skype_id));
        btSchedule = ((TextView) hasViews.internalFindViewById(R.id.schedule_lesson));
        tvAddToCalendar = ((TextView) hasViews.internalFindViewById(R.id.tv_add_to_calendar));
        // A view missing from the layout simply gets no listener instead of causing a
        // NullPointerException.
        if (tvAddToCalendar!= null) {
            tvAddToCalendar.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestScheduledFragment_.this.onClickAddToCalendar();
                }

            }
            );
        }
        if (btSchedule!= null) {
            btSchedule.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestScheduledFragment_.this.onClickReschedule();
                }

            }
            );
        }
        // Runs last, so the superclass init() can rely on the fields present in the layout being
        // bound and on clicks already reaching onClickAddToCalendar and onClickReschedule.
        init();
    }

    protected void removeTabs() {
        // Hands the superclass body to UiThreadExecutor with zero delay, so it runs on the main
        // thread and the call returns without waiting for it.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                LevelTestScheduledFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestScheduledFragment_ .FragmentBuilder_, LevelTestScheduledFragment>
    {


        @Override
        public LevelTestScheduledFragment build() {
            // The subclass is instantiated so that view binding and the click wiring take effect.
            LevelTestScheduledFragment_ fragment_ = new LevelTestScheduledFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
