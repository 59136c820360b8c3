/*
 * Binds the lesson-schedule text of a WebOnlyScheduledLessonDialog and sends taps on its close
 * button to onCloseButtonClick. unbind sets the text field to null and removes the listener. Both
 * lookups are required, so a missing id throws during construction.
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

public class WebOnlyScheduledLessonDialog_ViewBinding implements Unbinder {
    private WebOnlyScheduledLessonDialog target;

    private View view2131953111;

    @UiThread
    public WebOnlyScheduledLessonDialog_ViewBinding(WebOnlyScheduledLessonDialog target, View source) {
        this.target = target;

        View view;
        target.tvLessonSchedule = Utils.findRequiredViewAsType(source, R.id.lesson_schedule, "field 'tvLessonSchedule'", TextView.class);
        // The close view is found without a type because it only gets a listener and is not stored
        // in a field of the dialog.
        view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClick'");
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
        WebOnlyScheduledLessonDialog target = this.target;
        // A second call throws here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLessonSchedule = null;

        // No null check is needed because the required lookup guaranteed this view.
        view2131953111.setOnClickListener(null);
        view2131953111 = null;
    }
}
