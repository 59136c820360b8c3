/*
 * Books the learner's level test from a chained date-then-time dialog and a Skype name. init fills
 * in the Skype name from the cached contact information. If the cache already holds a scheduled
 * level test, init switches the button to its reschedule label and shows the instruction. A click
 * checks the Skype name and the picked date on the main thread. It then hands both to
 * scheduleLevelTest on a background executor, which saves the contact first and books the test
 * second. Every outcome comes back through the @UiThread setters or runOnUiThread, which hide the
 * spinners and re-enable the button; a booked session closes the host activity.
 */
package com.galteren.android.app.fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Books (or rebooks) the learner's level test: a date and time in the device time zone and the
 * Skype name the tutor will call. A time the tutors can't take is reported as a conflict.
 */
@EFragment(R.layout.scheduler_fragment)
public class LevelTestSchedulerFragment extends BaseFragment {

    @ViewById(R.id.header) TextView tvHeader;
    @ViewById(R.id.timezone) TextView tvTimezone;
    @ViewById(R.id.date_time) EditText etDateTime;
    @ViewById(R.id.skype_id) EditText etSkypeId;
    /**
     * Two spinners: sbSpinner covers the whole booking, while sbSkypeIdSpinner covers only the
     * Skype name save.
     */
    @ViewById(R.id.spinner) ProgressBar sbSpinner;
    @ViewById(R.id.skype_id_spinner) ProgressBar sbSkypeIdSpinner;
    @ViewById(R.id.schedule_lesson) Button btSchedule;
    @ViewById(R.id.forgot_skype_id) TextView tvForgotSkypeId;
    /**
     * Hidden until the Skype name has been saved on the server.
     */
    @ViewById(R.id.ll_valid_skype_id) LinearLayout llValidSkypeId;
    @ViewById(R.id.tv_reschedule_instruction) TextView tvRescheduleInstruction;

    /**
     * The picked test time, with seconds and milliseconds zeroed. It stays null until the time
     * dialog confirms, and while it is null a schedule click opens the picker instead of booking.
     */
    private Date selectedDate;

    @AfterViews
    protected void init() {
        removeTabs();
        // The device default time zone is the one Calendar.getInstance() uses in pickDate, so the
        // picked time is read in the zone named here.
        tvTimezone.setText(TimeZone.getDefault().getDisplayName());
        UITools.hide(sbSpinner);
        UITools.hide(sbSkypeIdSpinner);
        UITools.hide(llValidSkypeId);
        // Not focusable, so a tap opens the dialogs instead of the keyboard; only pickDate ever
        // sets its text.
        etDateTime.setFocusable(false);
        etDateTime.setOnClickListener(v -> pickDate());
        boolean rescheduling = false;
        try {
            // If this throws, rescheduling stays false and the Skype name is not read, so the
            // screen falls back to booking mode with an empty Skype field.
            rescheduling = ecTutorManager.hasScheduledLtFromCache(getActivity());
            EcAccountContactInformation skype = EcPostOfficeManager.getInstance()
                    .getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
            // Null when no active Skype contact is cached.
            if (skype != null) {
                etSkypeId.setText(skype.getContactValue());
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        if (rescheduling) {
            btSchedule.setText(R.string.lt_scheduler_reschedule);
            UITools.show(tvRescheduleInstruction);
        } else {
            UITools.hide(tvRescheduleInstruction);
        }
    }

    private void pickDate() {
        // Starts from now, or from the previous pick so that reopening the dialogs shows the last
        // chosen time.
        final Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) {
            calendar.setTime(selectedDate);
        }
        new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            // Only the local calendar changes here. selectedDate is set only once the time dialog
            // confirms, so cancelling the time dialog keeps the old pick.
            calendar.set(year, month, day);
            // The false argument opens the time dialog in 12-hour mode.
            new TimePickerDialog(getActivity(), (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                // Zeroing the seconds and milliseconds makes a 14:30 pick exactly 14:30:00.000,
                // rather than carrying over the seconds of the moment the dialog opened.
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                selectedDate = calendar.getTime();
                // Clears a conflict error left by an earlier booking, since a new time has now
                // been picked.
                etDateTime.setError(null);
                etDateTime.setText(TutorSessionTextUtils.formatScheduledDate(getActivity(), selectedDate));
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Click(R.id.forgot_skype_id)
    protected void onForgotSkypeIdClick() {
        SkypeHelper.loadSkypeHelpLink(getActivity());
    }

    @Click(R.id.schedule_lesson)
    protected void onScheduleSessionClick() {
        // Trimmed, so surrounding spaces neither fail the check nor get saved.
        String skypeId = etSkypeId.getText().toString().trim();
        if (!SkypeHelper.isValidSkypeId(skypeId)) {
            setSkypeIdAsInvalid();
            return;
        }
        // Without a date, the click opens the picker and books nothing.
        if (selectedDate == null) {
            pickDate();
            return;
        }
        // Disabled so that a second click can't start a second booking while this one runs.
        btSchedule.setEnabled(false);
        UITools.show(sbSpinner);
        UITools.show(sbSkypeIdSpinner);
        // The date is captured now, so a new pick made during the request does not change the date
        // being booked.
        final Date date = selectedDate;
        BackgroundExecutor.execute(() -> scheduleLevelTest(skypeId, date));
    }

    /**
     * Saves the Skype name, then books the test. Runs off the main thread.
     */
    protected void scheduleLevelTest(String skypeId, Date date) {
        try {
            // A failed save stops here and marks the Skype field, so no test is booked under an
            // unsaved Skype name.
            EcPostOfficeManager.getInstance().postContactInformation(getActivity(), EcConstants.ContactType.SKYPE, skypeId);
            setSkypeIdAsValid();
        } catch (EcException e) {
            e.printStackTrace();
            setSkypeIdAsInvalid();
            return;
        }
        try {
            EcTutorSession session = ecTutorManager.scheduleTutorSession(getActivity(), EcConstants.SessionType.LT, date,
                    null, null, null, false, null, false, null, null);
            // The result is dropped if the fragment has left its activity by the time the booking
            // returns.
            runOnUiThread(() -> onScheduled(session));
        } catch (EcException e) {
            e.printStackTrace();
            // A taken time slot marks the date field. Any other failure reports through
            // onScheduled(null), which shows the time slot error toast.
            if (e.getCode() == EcException.Code.HTTP_404_TUTOR_TIMESLOTNOTAVAILABLE) {
                setConflictTimeSlotMessage();
            } else {
                runOnUiThread(() -> onScheduled(null));
            }
        }
    }

    /**
     * getActivity() is null once the fragment is detached; the task is then dropped, since there
     * are no views left to update.
     */
    private void runOnUiThread(Runnable task) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(task);
        }
    }

    protected void onScheduled(EcTutorSession session) {
        UITools.hide(sbSpinner);
        btSchedule.setEnabled(true);
        // A null session means the booking failed for a reason other than a slot conflict.
        if (session == null) {
            showToast(getActivity(), getString(R.string.lt_scheduler_time_slot_error));
        } else {
            getActivity().finish();
        }
    }

    @UiThread
    public void setConflictTimeSlotMessage() {
        UITools.hide(sbSpinner);
        btSchedule.setEnabled(true);
        etDateTime.setError(getString(R.string.schedule_time_conflict));
    }

    /**
     * Used both for a failed local check and for a failed save. It resets the whole form so the
     * learner can edit the name and retry.
     */
    @UiThread
    void setSkypeIdAsInvalid() {
        UITools.hide(sbSkypeIdSpinner);
        UITools.hide(sbSpinner);
        UITools.hide(llValidSkypeId);
        btSchedule.setEnabled(true);
        etSkypeId.setError(getString(R.string.invalid_skype_id));
    }

    @UiThread
    void setSkypeIdAsValid() {
        // Only the Skype side is updated; sbSpinner keeps running until the booking result
        // arrives.
        UITools.hide(sbSkypeIdSpinner);
        etSkypeId.setError(null);
        UITools.show(llValidSkypeId);
    }
}
