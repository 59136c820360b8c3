/*
 * Looks up the paywall dialog's views in a source view, assigns them to fields of a PaywallDialog
 * and routes clicks to its handler methods, and unbind later reverses every assignment. The
 * constructor must run on the UI thread. The three View fields keep the clicked views so unbind
 * can detach their listeners. Most lookups here are optional and may find nothing in the layout,
 * but the close button is required and construction fails without it.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class PaywallDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks that the bindings are gone.
     */
    private PaywallDialog target;

    private View view2131952298;
    private View view2131952286;
    private View view2131952288;

    @UiThread
    public PaywallDialog_ViewBinding(PaywallDialog target, View source) {
        this.target = target;

        // Holds each looked-up view before it is stored and given a listener.
        View view;
        // An optional lookup leaves the field null when the id is absent instead of throwing.
        target.tvA20Minute = Utils.findOptionalViewAsType(source, R.id.a_20_minute, "field 'tvA20Minute'", TextView.class);
        target.tvAnEvaluation = Utils.findOptionalViewAsType(source, R.id.an_evaluation, "field 'tvAnEvaluation'", TextView.class);
        target.tvAPersonalizedStudyPlan = Utils.findOptionalViewAsType(source, R.id.a_personalized_study_plan, "field 'tvAPersonalizedStudyPlan'", TextView.class);
        // Looked up directly so that a missing button gives null. The listener below is attached
        // only when the view exists, and the stored reference lets unbind skip it.
        view = source.findViewById(R.id.schedule_a_free_lesson);
        target.btScheduleAFreeLesson = Utils.castView(view, R.id.schedule_a_free_lesson, "field 'btScheduleAFreeLesson'", Button.class);
        if (view != null) {
            view2131952298 = view;
            // The debouncing listener ignores rapid repeat clicks, so a quick double tap runs the
            // handler once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onScheduleAFreeLessonClick();
                }
            });
        }
        target.tvYouCanStillWatch = Utils.findOptionalViewAsType(source, R.id.you_can_still_watch_our_videos, "field 'tvYouCanStillWatch'", TextView.class);
        target.tvLearnSpeak = Utils.findOptionalViewAsType(source, R.id.learn_speak, "field 'tvLearnSpeak'", TextView.class);
        target.tvGetMore = Utils.findOptionalViewAsType(source, R.id.get_more, "field 'tvGetMore'", TextView.class);
        // This view is not stored in any field of the dialog; when it is present it is only wired
        // to onSeePlansClick.
        view = source.findViewById(R.id.see_plans);
        if (view != null) {
            view2131952286 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSeePlansClick();
                }
            });
        }
        // The required lookup throws if the close button is missing, so after construction this
        // listener is always set and its field is never null.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseClick'");
        view2131952288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
    }

    /**
     * Clears each bound field and detaches the listeners. A second call throws because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        PaywallDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvA20Minute = null;
        target.tvAnEvaluation = null;
        target.tvAPersonalizedStudyPlan = null;
        target.btScheduleAFreeLesson = null;
        target.tvYouCanStillWatch = null;
        target.tvLearnSpeak = null;
        target.tvGetMore = null;

        // These null checks mirror the optional lookups, since these views may never have been
        // found.
        if (view2131952298 != null) {
            view2131952298.setOnClickListener(null);
            view2131952298 = null;
        }
        if (view2131952286 != null) {
            view2131952286.setOnClickListener(null);
            view2131952286 = null;
        }
        // No null check is needed because the required lookup guaranteed the close button.
        view2131952288.setOnClickListener(null);
        view2131952288 = null;
    }
}
