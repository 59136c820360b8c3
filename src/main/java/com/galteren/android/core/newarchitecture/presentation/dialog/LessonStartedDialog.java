/*
 * Shows a non-cancellable dialog whose only button takes the user to the classroom for the nearest
 * lesson that has not yet ended. While building the dialog, it reads upcoming sessions from the
 * EcTutorManager cache. It picks the first session whose end time is still in the future and keeps
 * that session's id and go-live dialog id for the button. A listener set through
 * setClassroomListener receives those ids on click. The shown flag tracks show and dismiss, so
 * callers can ask isDialogShown.
 */
package com.galteren.android.core.newarchitecture.presentation.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.presentation.ClassroomClickListener;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import java.util.Date;
import java.util.List;

@Instrumented
public class LessonStartedDialog extends DialogFragment implements TraceFieldInterface {

    public Trace _nr_trace;
    /**
     * Turns a duration in minutes into milliseconds; because it is a long, the multiplication is
     * done in long arithmetic.
     */
    private static final long ONE_MINUTE_IN_MILLIS = 60000;//millisecs
    /**
     * Fallback lesson lengths, used only when a session reports no positive duration.
     */
    private static final int FREE_LESSON_DURATION_IN_MIN = 20;//minutes 
    private static final int PAID_LESSON_DURATION_IN_MIN = 25;//minutes 
    /**
     * Stays null when no session qualifies or the cache lookup throws; the button then dismisses
     * without calling the listener.
     */
    private Long sessionId;
    private Long dialogId = null;

    @BindView(R.id.btn_classroom)
    Button btnClassroom;

    private ClassroomClickListener classroomClickListener;

    /**
     * True from show until onDismiss.
     */
    private boolean shown;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View v = View.inflate(getContext(), R.layout.lesson_started_dialog, null);
		ButterKnife.bind(this, v);
        Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(v);
        // Back presses and outside touches cannot close the dialog, so the user leaves it through
        // the classroom button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        try{
            // Picks the session from the cached upcoming lessons, filtered by the status chosen in
            // EcConstants; an EcException from the cache is printed and leaves both ids unset.
            EcTutorSession goLiveSession = determineClosestScheduledSession(EcTutorManager.getInstance().getUpcomingLessonFromCache(getContext(), EcConstants.SessionStatus.getUpcomingLessonStatusForRTCTimer()));
            if(goLiveSession != null){
                sessionId = goLiveSession.getSessionId();
                dialogId = goLiveSession.getDialogGoLive();
            }
        }catch (EcException e){
            e.printStackTrace();
        }

        btnClassroom.setOnClickListener(view -> {
            dialog.dismiss();
            // Dismisses first, then calls the listener only if one was set and a session was
            // found; dialogId is passed as it is, even if null.
            if(classroomClickListener != null && sessionId != null) {
                classroomClickListener.goToClassroom(sessionId, dialogId);
            }
        });

        dialog.show();
        // Also marks the fragment itself non-cancellable, matching the dialog settings above.
        setCancelable(false);
        return dialog;
    }

    /**
     * Walks the list in its given order and returns the first session whose end time is after now.
     * It returns null for an empty list or when every session has ended. The end is the start plus
     * the session's duration if that is positive, otherwise a default by session type. For
     * example, a GL session starting at 10:00 with duration 0 ends at 10:25, so at 10:20 it is
     * returned.
     */
    private EcTutorSession determineClosestScheduledSession(List<EcTutorSession> ecTutorSessionList) {
        if (!ecTutorSessionList.isEmpty()) {

            for (EcTutorSession session : ecTutorSessionList) {
                Date currentDate = new Date(System.currentTimeMillis());//Current date
                Date lessonEndTime = getLessonEndTimeBasedOnStartTime(session.getLessonStartTime(), 
                                        (session.getDuration().intValue() > 0)?session.getDuration().intValue():getLessonDurationBySessionType(session.getSessionType()));

                // True once the lesson has ended, including the exact end instant; despite its
                // name, it compares against the end time, not the start.
                boolean closeToStartTime = currentDate.compareTo(lessonEndTime) == 0 || currentDate.after(lessonEndTime);

                // First session that has not ended yet
                if(!closeToStartTime)
                    return session;

            }
        }
        return null;
    }

    private Date getLessonEndTimeBasedOnStartTime(Date startTime, int duration){
        // duration is widened to long before multiplying, so 25 minutes adds 25 * 60000 =
        // 1,500,000 ms to the start.
        long milliSecondsEndTime = startTime.getTime() + (duration * ONE_MINUTE_IN_MILLIS);
        return new Date(milliSecondsEndTime);
    }

    private int getLessonDurationBySessionType(String sessionType){
        int lessonDuration = FREE_LESSON_DURATION_IN_MIN;
        EcConstants.SessionType  type = EcConstants.SessionType.parseSessionType(sessionType);
        // GL and OT sessions get 25 minutes; every other parsed type gets 20.
        switch(type) {
            case GL:
            case OT:
                lessonDuration = PAID_LESSON_DURATION_IN_MIN;
                break;
             default:
                 lessonDuration = FREE_LESSON_DURATION_IN_MIN;
        }
        return lessonDuration;
    }

    public void setClassroomListener(ClassroomClickListener classroomClickListener){
        this.classroomClickListener = classroomClickListener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before super.onDismiss, so isDialogShown is already false during the dismissal.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Set after super.show, which only commits a fragment transaction, so true here means the
        // dialog was requested, not that it is already on screen.
        shown = true;
    }

    public boolean isDialogShown() {
        return shown;
    }

    @Override
    public void onStart() {
        super.onStart();
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);

    }

}
