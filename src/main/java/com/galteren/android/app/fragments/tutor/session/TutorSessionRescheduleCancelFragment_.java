/*
 * Subclass of TutorSessionRescheduleCancelFragment that supplies its layout, widgets and strings.
 * onCreate reads the or, cancel-lesson message, cancel confirmation and no strings into base
 * fields and registers for view callbacks, and onCreateView inflates the reschedule/cancel layout.
 * onViewCreated then triggers onViewChanged, which binds the or text, both action labels and the
 * spinner. It routes taps on the two labels to rescheduleLessonClicked and cancelLessonClicked,
 * then calls init(). removeTabs is posted to the UI thread, and onDestroyView drops the widget
 * references.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionRescheduleCancelFragment_
    extends TutorSessionRescheduleCancelFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Only listeners registered while this notifier was current during onCreate receive its
     * notifyViewChanged call.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ must run between the two replaceNotifier calls. If it registered after the
        // previous notifier was restored, this fragment's onViewChanged would never be called.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when there is no view, so the listener setup below checks each action label
        // for null.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the base class returns no view. attachToRoot is false
        // because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_session_reschedule_cancel_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Only the widget fields are cleared. The strings from init_ survive and are reused when
        // the view is created again.
        super.onDestroyView();
        contentView_ = null;
        ltOrText = null;
        ltRescheduleLesson = null;
        ltCancelLesson = null;
        spinner = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is non-null during onCreate, so the resources can be read here once per
        // fragment instance.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        or = resources_.getString(R.string.or);
        cancelLessonMsg = resources_.getString(R.string.cancel_lesson_msg);
        cancelLessonYes = resources_.getString(R.string.cancel_lesson_yes);
        no = resources_.getString(R.string.no);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionRescheduleCancelFragment_.FragmentBuilder_ builder() {
        return new TutorSessionRescheduleCancelFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ltOrText = (TextView) hasViews.internalFindViewById(R.id.lt_or_text);
        ltRescheduleLesson = (TextView) hasViews.internalFindViewById(R.id.lt_reschedule_lesson);
        ltCancelLesson = (TextView) hasViews.internalFindViewById(R.id.lt_cancel_lesson);
        spinner = (ProgressBar) hasViews.internalFindViewById(R.id.spinner);
        // If the layout lacks one of these ids, its handler is simply not attached and binding
        // goes on.
        if (ltRescheduleLesson!= null) {
            ltRescheduleLesson.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TutorSessionRescheduleCancelFragment_.this.rescheduleLessonClicked();
                }
            });
        }
        if (ltCancelLesson!= null) {
            ltCancelLesson.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    TutorSessionRescheduleCancelFragment_.this.cancelLessonClicked();
                }
            });
        }
        // init() runs after both listeners are attached, so it sees a fully bound view.
        init();
    }

    @Override
    protected void removeTabs() {
        // Posts the base removeTabs to the UI thread with no delay, whichever thread calls it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionRescheduleCancelFragment_.super.removeTabs();
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionRescheduleCancelFragment_.FragmentBuilder_, TutorSessionRescheduleCancelFragment>
    {


        @Override
        public TutorSessionRescheduleCancelFragment build() {
            // Creates this subclass, typed as the base class, and passes it the args collected by
            // the builder.
            TutorSessionRescheduleCancelFragment_ fragment_ = new TutorSessionRescheduleCancelFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
