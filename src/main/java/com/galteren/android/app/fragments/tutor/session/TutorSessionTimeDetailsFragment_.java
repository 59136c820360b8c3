/*
 * Extends TutorSessionTimeDetailsFragment to carry out the view lookup, click wiring, resource
 * loading and thread switching that the base class leaves to the AndroidAnnotations runtime.
 * onCreate loads the strings and registers for view notifications, and onCreateView keeps the root
 * in contentView_. onViewCreated then triggers onViewChanged, which binds the widget fields,
 * attaches click listeners and finally calls the base init(). onDestroyView clears every bound
 * reference again. Two base methods are moved onto a background executor and one onto the main
 * thread, and a static builder creates instances with their arguments attached.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ColorFilteredImageView;
import com.galteren.android.core.data.db.progress.EcTutorSession;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionTimeDetailsFragment_ extends TutorSessionTimeDetailsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root returned from onCreateView; internalFindViewById searches only inside it, and it is
     * null before the view exists and after onDestroyView.
     */
    private View contentView_;
    /**
     * Per-instance notifier; this fragment registers on it during onCreate, and it later calls
     * onViewChanged once the view has been created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TutorSessionTimeDetailsFragment_() {
    }

    /**
     * Installs this fragment's notifier as the current one so that the registration made in init_
     * lands on it, then restores the previous notifier so that components created later are not
     * registered here. init_ runs before super.onCreate, so the cached strings already hold values
     * when the base onCreate runs.
     */
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Returns null rather than throwing when no view exists, which is why onViewChanged checks
     * each clickable view before attaching a listener.
     */
    public <T extends View> T internalFindViewById(int id) {
        return contentView_ != null? contentView_.findViewById(id) : null;
    }

    /**
     * A non-null view from the base class wins; only when it returns null is the fixed layout
     * inflated, with attachToRoot false because the fragment manager adds the view to the
     * container itself.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if( contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_session_schedule_time_details_fragment, container, false);
        }
        return contentView_;
    }

    /**
     * Drops every bound widget after the base teardown so the discarded view hierarchy is not kept
     * alive while the fragment instance lives on, for example on the back stack; onViewChanged
     * binds them again for the next view.
     */
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        lessonDate = null;
        lessonTimezone = null;
        lessonDetailsHeaderText = null;
        dialogDetailContainer = null;
        addTutorToSkypeProgressBar = null;
        dialogDetailImage = null;
        dialogDetailTitle = null;
        dialogDetailCardview = null;
        tutorLessonTimeDetailsCardview = null;
        addTutorToSkypeBtn = null;
        lessonAddToCalendarBtn = null;
        lessonTimeDetailsRightArrow = null;
        dividerBeforeTimeDetails = null;
        dialogDetailContainerHr = null;
    }

    /**
     * Needs an attached activity because it reads resources through getActivity(), which holds by
     * the time onCreate runs. The listener registration must happen here, while
     * onViewChangedNotifier_ is the current notifier.
     */
    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        addToCalendarReminder = resources_.getString(R.string.add_to_calendar_reminder);
        scheduleBookedAt = resources_.getString(R.string.schedule_booked_at);
        scheduleDetailsFreeLessonConfirmation = resources_.getString(R.string.schedule_details_free_lesson_confirmation);
        scheduleDetailsFreeLevelTestConfirmation = resources_.getString(R.string.schedule_details_free_level_test_confirmation);
        scheduleDetailsLessonConfirmation = resources_.getString(R.string.schedule_details_lesson_confirmation);
    }

    /**
     * The base onViewCreated runs first, then the notifier calls onViewChanged with this fragment,
     * whose internalFindViewById now searches the new contentView_.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating instances; build() returns this subclass typed as the base
     * fragment.
     */
    public static TutorSessionTimeDetailsFragment_.FragmentBuilder_ builder() {
        return new TutorSessionTimeDetailsFragment_.FragmentBuilder_();
    }

    /**
     * Binds each widget field by id, casting to the type the base class declares; an id absent
     * from the layout yields null, and only non-null targets get click listeners.
     */
    public void onViewChanged(HasViews hasViews) {
        lessonDate = ((TextView) hasViews.internalFindViewById(R.id.lesson_date));
        lessonTimezone = ((TextView) hasViews.internalFindViewById(R.id.lesson_timezone));
        lessonDetailsHeaderText = ((TextView) hasViews.internalFindViewById(R.id.lesson_details_header_text));
        dialogDetailContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.dialog_detail_container));
        addTutorToSkypeProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.add_tutor_to_skype_progress_bar));
        dialogDetailImage = ((ImageView) hasViews.internalFindViewById(R.id.dialog_detail_image));
        dialogDetailTitle = ((TextView) hasViews.internalFindViewById(R.id.dialog_detail_title));
        dialogDetailCardview = ((CardView) hasViews.internalFindViewById(R.id.dialog_detail_cardview));
        tutorLessonTimeDetailsCardview = ((CardView) hasViews.internalFindViewById(R.id.tutor_lesson_time_details_cardview));
        addTutorToSkypeBtn = ((Button) hasViews.internalFindViewById(R.id.add_tutor_to_skype));
        lessonAddToCalendarBtn = ((Button) hasViews.internalFindViewById(R.id.lesson_add_to_calendar));
        lessonTimeDetailsRightArrow = ((ColorFilteredImageView) hasViews.internalFindViewById(R.id.lesson_time_details_right_arrow));
        // These two are plain View fields, so the generic lookup needs no cast.
        dividerBeforeTimeDetails = hasViews.internalFindViewById(R.id.divider_before_time_details);
        dialogDetailContainerHr = hasViews.internalFindViewById(R.id.dialog_detail_container_hr);
        if (addTutorToSkypeBtn!= null) {
            addTutorToSkypeBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionTimeDetailsFragment_.this.onClickAddTutorToSkype();
                }
            });
        }
        if (lessonAddToCalendarBtn!= null) {
            lessonAddToCalendarBtn.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionTimeDetailsFragment_.this.addToCalendarClicked();
                }
            });
        }
        if (dialogDetailCardview!= null) {
            dialogDetailCardview.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionTimeDetailsFragment_.this.onClickDialogDetailCardView();
                }
            });
        }
        if (tutorLessonTimeDetailsCardview!= null) {
            tutorLessonTimeDetailsCardview.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TutorSessionTimeDetailsFragment_.this.onClickTutorLessonTimeDetailsCardview();
                }
            });
        }
        // Called last so that the base init() sees every field bound and every click listener in
        // place.
        init();
    }

    /**
     * Hands the base removeTabs to the main thread through UiThreadExecutor with zero delay, so
     * the method may be called from a background thread.
     */
    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionTimeDetailsFragment_ .super.removeTabs();
            }
        }
        , 0L);
    }

    /**
     * Runs the base method on BackgroundExecutor and returns at once; the final parameters are
     * captured by the task. Any Throwable is passed to the default uncaught exception handler of
     * the worker thread instead of being lost inside the executor.
     */
    protected void updateAddTutorToSkypeButton(final EcTutorSession ltSession, final String firstTag) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    TutorSessionTimeDetailsFragment_.super.updateAddTutorToSkypeButton(ltSession, firstTag);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Same background handoff and error forwarding as updateAddTutorToSkypeButton, here for the
     * contact event.
     */
    protected void sendAddTutorToContactEvent(final String isContactInstalled) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    TutorSessionTimeDetailsFragment_.super.sendAddTutorToContactEvent(isContactInstalled);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Builder typed on the base class, so callers never need to name this subclass.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionTimeDetailsFragment_.FragmentBuilder_, TutorSessionTimeDetailsFragment>
    {


        /**
         * Creates this subclass, so that the binding and thread routing above apply, and attaches
         * the argument bundle collected by the builder.
         */
        @Override
        public TutorSessionTimeDetailsFragment build() {
            TutorSessionTimeDetailsFragment_ fragment_ = new TutorSessionTimeDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
