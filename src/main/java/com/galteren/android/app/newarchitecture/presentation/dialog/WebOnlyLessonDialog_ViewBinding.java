/*
 * Binds the web-only lesson dialog's header, benefit texts and schedule text to fields of a
 * WebOnlyLessonDialog, and sends taps on the close button to its onCloseButtonClick handler.
 * unbind clears these again. Every lookup here is required, so construction throws if any id is
 * missing or has the wrong type. After a successful construction, every bound field is non-null.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WebOnlyLessonDialog_ViewBinding implements Unbinder {
    private WebOnlyLessonDialog target;

    private View view2131953111;

    @UiThread
    public WebOnlyLessonDialog_ViewBinding(WebOnlyLessonDialog target, View source) {
        this.target = target;

        View view;
        // A required typed lookup throws instead of returning null, and its message names the
        // field.
        target.tvHeaderText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'tvHeaderText'", TextView.class);
        target.tvYouWillGet = Utils.findRequiredViewAsType(source, R.id.you_will_get_txt, "field 'tvYouWillGet'", TextView.class);
        target.tvA20Minute = Utils.findRequiredViewAsType(source, R.id.a_20_minute, "field 'tvA20Minute'", TextView.class);
        target.tvAnEvaluation = Utils.findRequiredViewAsType(source, R.id.an_evaluation, "field 'tvAnEvaluation'", TextView.class);
        target.tvAPersonalizedStudyPlan = Utils.findRequiredViewAsType(source, R.id.a_personalized_study_plan, "field 'tvAPersonalizedStudyPlan'", TextView.class);
        // Bound only as text, and no click handler is attached to this view here.
        target.tvScheduleAFreeLesson = Utils.findRequiredViewAsType(source, R.id.schedule_a_free_lesson, "field 'tvScheduleAFreeLesson'", TextView.class);
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClick'");
        // Kept so that unbind can detach the listener.
        view2131953111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before clearing the field lets the method still reach the
        // dialog. A second unbind finds null and throws.
        WebOnlyLessonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHeaderText = null;
        target.tvYouWillGet = null;
        target.tvA20Minute = null;
        target.tvAnEvaluation = null;
        target.tvAPersonalizedStudyPlan = null;
        target.tvScheduleAFreeLesson = null;

        // No null check is needed because the required lookup guaranteed this view.
        view2131953111.setOnClickListener(null);
        view2131953111 = null;
    }
}
