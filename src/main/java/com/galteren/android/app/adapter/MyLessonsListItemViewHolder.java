/*
 * Binds one tutor session to a row and turns its taps into EventBus events. bind sets the type and
 * status labels and formats the schedule. It then picks the action: book again for cancelled or
 * missed sessions, shown only when the learner may book that type, and otherwise details or, for
 * completed sessions, the report. Tapping the row always opens the lesson. Booking a golive lesson
 * first checks experience points through the providers passed from the adapter, and posts a
 * not-enough-points dialog event instead when they fall short.
 */
package com.galteren.android.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.BookLessonAgainEvent;
import com.galteren.android.app.fragments.events.ShowNotEnoughXpDialog;
import com.galteren.android.app.fragments.events.ShowTutorScheduler;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;

import de.greenrobot.event.EventBus;

/**
 * One lesson of My lessons: its kind, time and status, and what can be done with it: open the
 * lesson (details, report or pending report) or book it again after a cancelled or missed one.
 */
public class MyLessonsListItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Whether the learner has the experience points a golive lesson costs.
     */
    public interface XpEligibilityProvider {
        boolean hasEnoughXpForGL();
    }

    /**
     * Which lessons the learner may book.
     */
    public interface UserEligibilityProvider {
        boolean isUserGlEligible();

        boolean isUserLTEligible();

        boolean isUserLUTEligible();

        boolean isUserOTLEligible();

        EcLessonEligibility getLessonEligibility(SessionType sessionType);
    }

    private final TextView tvType;
    private final TextView tvSchedule;
    private final TextView tvStatus;
    private final TextView tvAction;
    private final XpEligibilityProvider xpEligibilityProvider;
    private final UserEligibilityProvider userEligibilityProvider;
    /**
     * All three event kinds are posted to the default bus.
     */
    private final EventBus eventBus = EventBus.getDefault();

    public MyLessonsListItemViewHolder(View itemView, XpEligibilityProvider xpEligibilityProvider,
                                       UserEligibilityProvider userEligibilityProvider) {
        super(itemView);
        this.xpEligibilityProvider = xpEligibilityProvider;
        this.userEligibilityProvider = userEligibilityProvider;
        tvType = itemView.findViewById(R.id.my_lessons_item_type);
        tvSchedule = itemView.findViewById(R.id.my_lessons_item_schedule);
        tvStatus = itemView.findViewById(R.id.my_lessons_item_status);
        tvAction = itemView.findViewById(R.id.my_lessons_item_action);
    }

    /**
     * Holders are recycled, so every text, visibility and listener is set again on each call.
     * Skipping one would leave the previous session's text or click action on the row.
     */
    public void bind(final EcTutorSession session) {
        final SessionType sessionType = SessionType.parseSessionType(session.getSessionType());
        final SessionStatus status = session.getSessionStatus();
        tvType.setText(typeLabel(sessionType));
        // A session without a schedule shows an empty time rather than the time of the row's
        // previous session.
        tvSchedule.setText(session.getSchedule() == null ? ""
                : TutorSessionTextUtils.formatScheduledDate(itemView.getContext(), session.getSchedule()));
        tvStatus.setText(statusLabel(status));

        if (status == SessionStatus.CANCELLED || status == SessionStatus.MISSED) {
            tvAction.setText(R.string.my_lessons_book_again);
            // GONE rather than INVISIBLE, so the row closes the gap when the learner may not book
            // that type; the click listener is still set but cannot be reached.
            tvAction.setVisibility(canBook(sessionType) ? View.VISIBLE : View.GONE);
            tvAction.setOnClickListener(v -> bookAgain(sessionType, session));
        } else {
            // REPORT_PENDING, SCHEDULED and a null status all fall here and open details; only
            // COMPLETED says view report.
            tvAction.setText(status == SessionStatus.COMPLETED ? R.string.my_lessons_view_report : R.string.my_lessons_details);
            tvAction.setVisibility(View.VISIBLE);
            tvAction.setOnClickListener(v -> openLesson(sessionType, session));
        }
        itemView.setOnClickListener(v -> openLesson(sessionType, session));
    }

    private void openLesson(SessionType sessionType, EcTutorSession session) {
        // The row and the action button post this same event; session id and tutor account id say
        // which lesson to open.
        eventBus.post(new ShowTutorScheduler(sessionType, session.getSessionId(), session.getTutorAccountId(), "MyLessons"));
    }

    /**
     * A golive lesson costs experience points; without enough of them the learner is told how
     * many are missing instead.
     */
    private void bookAgain(SessionType sessionType, EcTutorSession session) {
        if (sessionType == SessionType.GL && !xpEligibilityProvider.hasEnoughXpForGL()) {
            EcLessonEligibility eligibility = userEligibilityProvider.getLessonEligibility(sessionType);
            // A missing eligibility or a missing threshold counts as a need of 0 points.
            int needed = eligibility == null || eligibility.getThresholdExperiencePoints() == null
                    ? 0 : eligibility.getThresholdExperiencePoints();
            int earned = 0;
            try {
                // Read on the click's thread, and earned stays 0 if the read fails. For example, a
                // threshold of 300 with 120 points earned posts a dialog event carrying 120 and
                // 300.
                earned = EcProgressManager.getInstance().getExperiencePoints(itemView.getContext());
            } catch (EcException e) {
                e.printStackTrace();
            }
            eventBus.post(new ShowNotEnoughXpDialog(earned, needed, sessionType));
            return;
        }
        eventBus.post(new BookLessonAgainEvent(sessionType, session));
    }

    private boolean canBook(SessionType sessionType) {
        // LT and any type without its own case use the level test eligibility.
        switch (sessionType) {
            case GL:
                return userEligibilityProvider.isUserGlEligible();
            case LUT:
                return userEligibilityProvider.isUserLUTEligible();
            case OT:
                return userEligibilityProvider.isUserOTLEligible();
            case LT:
            default:
                return userEligibilityProvider.isUserLTEligible();
        }
    }

    private int typeLabel(SessionType sessionType) {
        // LUT and OT share the lesson label, and LT and any other type read as level test.
        switch (sessionType) {
            case GL:
                return R.string.my_lessons_type_golive;
            case LUT:
            case OT:
                return R.string.my_lessons_type_lesson;
            case LT:
            default:
                return R.string.my_lessons_type_level_test;
        }
    }

    private int statusLabel(SessionStatus status) {
        // No status, and any status without its own case, reads as unscheduled.
        if (status == null) {
            return R.string.my_lessons_status_unscheduled;
        }
        switch (status) {
            case SCHEDULED:
                return R.string.my_lessons_status_scheduled;
            case COMPLETED:
                return R.string.my_lessons_status_completed;
            case REPORT_PENDING:
                return R.string.my_lessons_status_report_pending;
            case CANCELLED:
                return R.string.my_lessons_status_cancelled;
            case MISSED:
                return R.string.my_lessons_status_missed;
            default:
                return R.string.my_lessons_status_unscheduled;
        }
    }
}
