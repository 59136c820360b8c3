/*
 * Lets the learner reschedule or cancel one booked lesson, identified by the session id and the
 * optional tutor id read in onCreate. Reschedule only posts an event carrying the tutor id. Cancel
 * asks for confirmation, then cancels on a background thread as student-initiated and, back on the
 * UI thread, posts a status-update event and finishes the activity, or shows a toast when the
 * cancel fails.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.RescheduleSessionEvent;
import com.galteren.android.app.fragments.events.UpdateLtSessionStatusEvent;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * "Reschedule or cancel" under a booked lesson. The lesson comes in the arguments
 * "tutorSessionSessionID" (and "tutorAccountId" for rescheduling with the same tutor).
 */
@EFragment(R.layout.tutor_session_reschedule_cancel_fragment)
public class TutorSessionRescheduleCancelFragment extends TutorSessionBaseFragment {

    @ViewById TextView ltOrText;
    @ViewById TextView ltRescheduleLesson;
    @ViewById TextView ltCancelLesson;
    @ViewById ProgressBar spinner;

    @StringRes String or;
    @StringRes String cancelLessonMsg;
    @StringRes String cancelLessonYes;
    @StringRes String no;

    private long sessionId;
    /**
     * Boxed, so an absent tutor stays null instead of becoming 0.
     */
    private Long tutorAccountId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sessionId = arguments.getLong("tutorSessionSessionID", 0L);
            // Without the key, tutorAccountId is null rather than 0, and the reschedule event
            // carries null.
            tutorAccountId = arguments.containsKey("tutorAccountId") ? arguments.getLong("tutorAccountId") : null;
        }
    }

    @AfterViews
    protected void init() {
        removeTabs();
        ltOrText.setText(or);
        UITools.softHide(spinner);
    }

    @Click(R.id.lt_reschedule_lesson)
    protected void rescheduleLessonClicked() {
        eventBus.post(new RescheduleSessionEvent(tutorAccountId));
    }

    @Click(R.id.lt_cancel_lesson)
    protected void cancelLessonClicked() {
        // Only the positive button cancels; "no" just closes the dialog.
        new AlertDialog.Builder(getActivity())
                .setMessage(cancelLessonMsg)
                .setPositiveButton(cancelLessonYes, (dialog, which) -> cancelLesson())
                .setNegativeButton(no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Cancels the lesson as the learner's choice, off the main thread, and tells the lesson
     * screens its status changed.
     */
    private void cancelLesson() {
        // getActivity() must be non-null here, so cancelLesson runs only while the fragment is
        // attached.
        final Context context = getActivity().getApplicationContext();
        UITools.show(spinner);
        // The cancel button stays disabled while the request runs, so the lesson cannot be
        // cancelled twice at once.
        ltCancelLesson.setEnabled(false);
        BackgroundExecutor.execute(() -> {
            boolean cancelled = false;
            try {
                Boolean result = EcTutorManager.getInstance().cancelTutorSession(context, sessionId,
                        EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue());
                // A null or false result counts as failure, the same as an exception.
                cancelled = result != null && result;
            } catch (EcException e) {
                e.printStackTrace();
            }
            final boolean success = cancelled;
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    UITools.softHide(spinner);
                    ltCancelLesson.setEnabled(true);
                    if (success) {
                        // The status event is posted before finishing, so other lesson screens
                        // learn of the change even though this activity closes.
                        eventBus.post(new UpdateLtSessionStatusEvent());
                        getActivity().finish();
                    } else {
                        Toast.makeText(context, R.string.whoops_there_was_a_problem, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
