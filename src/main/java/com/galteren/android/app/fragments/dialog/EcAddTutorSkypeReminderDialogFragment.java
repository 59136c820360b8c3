/*
 * Shows a full-screen reminder dialog for a tutor session with two actions: adding the session to
 * the device calendar, and opening Skype to contact the tutor or, when configured, a CSR account.
 * onCreateDialog finds the session in the arguments, trying a serialized session first and then a
 * cached lookup by id. It then inflates the layout and calls updateButtons, which recomputes the
 * addedToContact and addedToCalendar flags and hides buttons whose step is already done. onResume
 * and the LessonSavedOnCalendarEvent handler repeat that check and dismiss the dialog once both
 * flags are true. Clicks route through onClick to addToCalendar, launchSkype or dismissDialog,
 * which record their outcome through the tutor manager and send GA events; the close button, the
 * back key and onDestroy each post ShowAddToSkypeCalendarEvent on the default EventBus.
 */
package com.galteren.android.app.fragments.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.ShowAddToSkypeCalendarEvent;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.fragment.EcBaseDialogFragment;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.ContactType;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.PermissionUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.calendar.CalendarUtil;
import com.galteren.android.core.util.calendar.LessonSavedOnCalendarEvent;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.event.EventBus;

import java.util.Date;

import org.androidannotations.annotations.EFragment;

@EFragment
@Instrumented
public class EcAddTutorSkypeReminderDialogFragment extends EcBaseDialogFragment implements View.OnClickListener {


    /**
     * Headline whose text updateText picks from the session type; it is also passed to
     * showDeniedMessage as the view for the calendar permission message.
     */
    private TextView title;

    /**
     * Argument key for a session id, read only when no serialized session is stored under
     * TUTOR_SESSION; the session is then loaded from the tutor manager's cache.
     */
    public static String TUTOR_SESSION_ID = "tutorSessionId";
    /**
     * Argument key for a serialized EcTutorSession; when present it takes precedence over
     * TUTOR_SESSION_ID.
     */
    public static String TUTOR_SESSION = "tutorSession";

    Button addTutorBtn;
    private Button addToCalendarBtn;
    private EcTutorSession ecTutorSession;

    /**
     * Shown while launchSkype runs and hidden again in onResume.
     */
    ProgressBar skypeReminderAddTutorProgressBar;

    /**
     * Results of the last updateButtons call; when both flags are true the dialog dismisses itself
     * in onCreateDialog, onResume and on a calendar-saved event.
     */
    private boolean addedToContact;
    private boolean addedToCalendar;

    private Dialog customDialog;

    EcTutorManager ecTutorManager = EcTutorManager.getInstance();
    private EcGaManager ecGaManager = EcGaManager.getInstance();
    /**
     * Defaults to the LT machine name, so titles and GA labels have a value when no arguments are
     * passed; it is replaced by the session's own type once a session is found.
     */
    private String sessionType = SessionType.LT.getMachineName();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cleared before any session check, so the preference is reset even on the early-dismiss
        // paths below.
        new Preferences(getActivity()).setShowModularLessonReminder(false);

        // The back key posts ShowAddToSkypeCalendarEvent and then takes the same close path as the
        // close button, including the Cancel GA event.
        customDialog = new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                EventBus.getDefault().post(new ShowAddToSkypeCalendarEvent());
                dismissDialog();
            }
        };
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // ColorDrawable(0) is fully transparent, so only the inflated layout shows over the
        // fullscreen window.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        customDialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        Bundle args = getArguments();
        if(args != null) {
            ecTutorSession = (EcTutorSession) args.getSerializable(TUTOR_SESSION);
            if(ecTutorSession == null) {
                // Falls back to id 0 when the key is absent, leaving the cache lookup to decide
                // whether a session comes back.
                long id = args.getLong(TUTOR_SESSION_ID, 0);
                try {
                    ecTutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(getActivity(),id);
                } catch (EcException e) {
                    // A failed lookup leaves ecTutorSession null, so the dismiss branch below is
                    // taken.
                    e.printStackTrace();
                }
            }

            // Without a session the dialog is dismissed and returned with no content view. The
            // view fields then stay null, which onResume detects through addTutorBtn.
            if (ecTutorSession == null) {
                dismiss();
                return customDialog;
            }
            // This only runs when arguments exist; with a null Bundle the LT default is kept and
            // ecTutorSession stays null.
            sessionType = ecTutorSession.getSessionType();
        }

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.ec_add_tutor_skype_reminder, null);
        customDialog.setContentView(view);
        ImageView closeImageBtn =  (ImageView) view.findViewById(R.id.skype_reiminder_close_btn);
        closeImageBtn.setOnClickListener(this);
        addTutorBtn = (Button) view.findViewById(R.id.skype_reminder_add_tutor);
        addTutorBtn.setOnClickListener(this);
        addToCalendarBtn = (Button) view.findViewById(R.id.skype_reminder_add_to_calendar);
        addToCalendarBtn.setOnClickListener(this);

        skypeReminderAddTutorProgressBar = (ProgressBar) view.findViewById(R.id.skype_reminder_add_tutor_progress_bar);
        title = (TextView) view.findViewById(R.id.skype_reminder_title);

        // Order matters here: title must be bound before updateText, and all buttons before
        // updateButtons, which may hide them.
        updateText(getActivity());
        updateButtons();

        // If both steps are already done there is nothing left to offer, so the dialog closes
        // before the screen GA event is sent.
        if(addedToContact && addedToCalendar) {
            dismiss();
            return customDialog;
        }
        sendGaEvent(sessionType);

        return customDialog;
    }

    /**
     * Picks the title from the parsed session type. LT chooses between the free-level-test and
     * free-lesson strings by isPremium, GL uses the plain lesson string, and any other type keeps
     * the layout's own text.
     */
    private void updateText(Context context) {

        SessionType type = SessionType.parseSessionType(sessionType);
        if (type == SessionType.LT) {
            if (isPremium(context)) {
                title.setText(context.getString(R.string.get_ready_for_free_level_test));
            } else {
                title.setText(context.getString(R.string.get_ready_for_free_lesson));
            }
        } else if (type == SessionType.GL) {
            title.setText(context.getString(R.string.get_ready_for_lesson));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // addTutorBtn is null when onCreateDialog returned early without inflating the layout; the
        // calls below would otherwise touch unbound views.
        if (addTutorBtn == null) {
            return;
        }
        updateButtons();
        // Clears a progress bar left visible by launchSkype when the user comes back to this
        // screen.
        showAddTutorSkypeProgressBar(false);
        if(ecTutorSession != null) {
            updateAddTutorToSkypeButton(ecTutorSession, "skype");
        }
        if(addedToContact && addedToCalendar) {
            dismiss();
        }
    }

    /**
     * Checks on a pool thread that the fragment is still attached and the session is non-null.
     * Back on the main thread it shows the add-tutor button, enabled only if both checks held, and
     * leaves the button untouched when shouldShowPhoneDetailsOnly is true.
     */
    protected void updateAddTutorToSkypeButton(final EcTutorSession session, final String detailType) {
        AsyncTaskInstrumentation.executeOnExecutor(new AsyncTask<Void, Integer, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                if (getActivity() != null && session != null) {
                    return true;
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean rtn) {
                if(!shouldShowPhoneDetailsOnly()) {
                    addTutorBtn.setVisibility(View.VISIBLE);
                    addTutorBtn.setEnabled(rtn);
                }
            }
        }, AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Shows or hides the progress bar and disables addTutorBtn for as long as the bar is visible.
     */
    protected void showAddTutorSkypeProgressBar(boolean isShow) {
        if(isShow) {
            UITools.show(skypeReminderAddTutorProgressBar);
        } else {
            UITools.hide(skypeReminderAddTutorProgressBar);
        }
        addTutorBtn.setEnabled(!isShow);
    }


    /**
     * Recomputes both completion flags and hides the calendar button once the session is recorded
     * as added. For phone-details-only accounts it hides the add-tutor button; otherwise it
     * refreshes that button asynchronously, but only while the contact step is not done.
     */
    private void updateButtons() {
        // The contact step counts as done only when phone numbers are enabled for this session
        // type and the account has one cached; see isTutorAddedToContact.
        addedToContact = isTutorAddedToContact(getActivity());
        addedToCalendar = isSessionAddedToCalendar(ecTutorSession);

        if(addedToCalendar && addToCalendarBtn != null) {
            UITools.hide(addToCalendarBtn);
        }
        if(shouldShowPhoneDetailsOnly()) {
            UITools.hide(addTutorBtn);
        } else if (!addedToContact)
            updateAddTutorToSkypeButton(ecTutorSession, "skype");
    }

    @Override
    public void onClick(View v) {
        // Any other view id falls back to a plain dismiss, with no EventBus post and no Cancel GA
        // event.
        switch (v.getId()) {
            case R.id.skype_reiminder_close_btn:
                EventBus.getDefault().post(new ShowAddToSkypeCalendarEvent());
                dismissDialog();
                break;
            case R.id.skype_reminder_add_to_calendar:
                addToCalendar();
                break;
            case R.id.skype_reminder_add_tutor:
                launchSkype();
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * Dismisses through the Dialog object and then records a Cancel GA event labelled with the
     * session type.
     */
    private void dismissDialog() {
        if (customDialog != null) {
            customDialog.dismiss();
        }
        ecGaManager.sendGaEvent(EcGaEventConstants.EVENT_TUTOR_REMINDER_CATEGORY, "Cancel", EcGaEventsUtil.getSessionTypeEvent(sessionType), EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Needs both write and read calendar permissions. If either is missing it requests only the
     * missing ones and returns, so the user has to tap again after granting. With both granted it
     * creates a CalendarUtil for the session's schedule and records the session as added. The
     * add-to-calendar GA event is sent whenever a session exists, even if its schedule is null.
     */
    private void addToCalendar() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PermissionUtils permissionUtils = PermissionUtils.getInstance();
            if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) ||
                    !permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
                if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR))
                    permissionUtils.requestWriteCalendarPermission(this);
                if (!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR))
                    permissionUtils.requestCalendarPermission(this);
            } else {
                if (ecTutorSession != null) {
                    Date schedule = ecTutorSession.getSchedule();
                    if (schedule != null) {
                        new CalendarUtil(activity, schedule, 20, ecTutorSession);
                        trackSessionAddedToCalendar(ecTutorSession.getSessionId(), ecTutorSession.getSchedule());
                    }
                    ecGaManager.sendGaEvent("TutorSession", EcGaEventConstants.EVENT_ADD_TO_CALENDAR_ACTION,
                            EcGaEventsUtil.getAddToCalendarLessonReminderEvent(sessionType, EcGaEventConstants.EVENT_MODULAR_LABEL_VALUE), EcGaEventsUtil.getGaEventTimeStamp());
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FragmentActivity activity = getActivity();
        // Only the first grant result is checked, and the denial message is shown only if the
        // permission is still missing.
        if (activity != null && requestCode == PermissionUtils.PERMISSION_WRITE_CALENDAR_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!PermissionUtils.getInstance().hasSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)) {
                    PermissionUtils.getInstance().showDeniedMessage(this, title, Manifest.permission.WRITE_CALENDAR);
                }
            }
        } else if (activity != null && requestCode == PermissionUtils.PERMISSION_CALENDAR_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!PermissionUtils.getInstance().hasSelfPermission(activity, Manifest.permission.READ_CALENDAR)) {
                    PermissionUtils.getInstance().showDeniedMessage(this, title, Manifest.permission.READ_CALENDAR);
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns false when the session, its tutor account or the context is missing, and for GoLive
     * sessions or accounts without phone numbers enabled. Otherwise the result is whether an
     * active phone contact with a non-empty value is cached; the Skype id is not consulted.
     */
    private boolean isTutorAddedToContact(Context context) {
        if(ecTutorSession == null || ecTutorSession.getEcTutorAccount() == null || context == null)
            return false;

        if (isPhoneNumberEnabled(context, ecTutorSession.getSessionType())) {
            return hasPhoneNumber();
        } else {
            return false;
        }
    }

    /**
     * Reads the active Skype contact from the post-office cache; a missing entry, an empty value
     * or a lookup exception all give false.
     */
    final boolean hasSkypeId() {
        try {
            EcAccountContactInformation contactInfo = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(ContactType.SKYPE);
            if(contactInfo != null && !contactInfo.getContactValue().isEmpty()){
                return true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rule as hasSkypeId, applied to the PHONE contact type.
     */
    final boolean hasPhoneNumber() {
        try {
            EcAccountContactInformation contactInfo = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(ContactType.PHONE);
            if(contactInfo != null && !contactInfo.getContactValue().isEmpty()){
                return true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * GoLive sessions never count as phone-enabled, whatever the account setting says.
     */
    final boolean isPhoneNumberEnabled(Context context, String sessionType) {
        return (!SessionType.isGoLive(sessionType)) && EcAccountManager.getInstance().isPhoneNumberEnabled(context);
    }

    /**
     * Stores a record linking the session to its tutor account through the tutor manager. It runs
     * after every launchSkype call, whether or not Skype opened, and does nothing without a
     * session or tutor account.
     */
    private void trackTutorAddedToContact() {
        if(ecTutorSession != null) {
            if (ecTutorSession.getEcTutorAccount() != null) {
                EcTutorSessionContact tutorSessionCalendar = new EcTutorSessionContact();
                tutorSessionCalendar.setSessionId(ecTutorSession.getSessionId());
                tutorSessionCalendar.setTutorAccountID(ecTutorSession.getEcTutorAccount().getTutorAccountId());
                try {
                    ecTutorManager.addTutorToContact(getActivity(), tutorSessionCalendar);
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks the session up by both its id and its schedule; a null session or a lookup exception
     * both count as not added.
     */
    protected boolean isSessionAddedToCalendar(EcTutorSession tutorSession) {
        if(tutorSession != null) {
            try {
                return EcTutorManager.getInstance().isTutorSessionAddedToCalendar(getActivity(), tutorSession.getSessionId(), tutorSession.getSchedule());
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Writes the id-and-schedule record that isSessionAddedToCalendar later looks up; failures are
     * only logged.
     */
    protected void trackSessionAddedToCalendar(long sessionId, Date schedule) {
        EcTutorSessionCalendar tutorSessionCalendar = new EcTutorSessionCalendar();
        tutorSessionCalendar.setSessionId(sessionId);
        tutorSessionCalendar.setSchedule(schedule);
        tutorSessionCalendar.setIsSessionAdded(true);
        try {
            EcTutorManager.getInstance().addTutorSessionToCalendar(getActivity(), tutorSessionCalendar);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the progress bar, then checks for the Skype client. If it is installed, Skype opens
     * for the tutor's Skype id, and the store page opens instead if the launch fails. When the
     * client is missing the store page opens directly and the status is NO; an installed client
     * reports YES even if no id was found.
     */
    private void launchSkype() {
        boolean isSuccess = true;

        showAddTutorSkypeProgressBar(true);
        if (SkypeHelper.isSkypeClientInstalled(getActivity())) {
            if (ecTutorSession != null && ecTutorSession.getEcTutorAccount() != null) {
                String skypeId = ecTutorSession.getEcTutorAccount().getSkypeId();
                if(Config.isSkypeContactTypeCsr(getActivity())) {
                    try {
                        Long id = ecTutorSession.getCsrAccountId();
                        if(id != null) {
                            // The CSR account's Skype id replaces the tutor's only when the CSR
                            // contact type is configured and the session carries a CSR id. If
                            // loading the CSR account throws, the tutor's id is kept.
                            skypeId = EcTutorManager.getInstance().loadCsrAccount(getActivity(), id).getSkypeID();
                        }
                    } catch (EcException e) {
                        e.printStackTrace();
                    }
                }
                if (skypeId != null && !skypeId.isEmpty()) {
                    if (!SkypeHelper.launchSkype(getActivity(), skypeId)) {
                        SkypeHelper.downLoadToGooglePlay(getActivity());
                    }
                }
            }
        } else {
            SkypeHelper.downLoadToGooglePlay(getActivity());
            isSuccess = false;
        }
        trackTutorAddedToContact();

        sendAddTutorToContactEvent(isSuccess ? "YES" : "NO");
    }

    /**
     * Labels the GA event with the CSR or TUTOR staff type, chosen by the same config flag
     * launchSkype uses to pick the id, plus the YES or NO status. Nothing is sent when the
     * fragment is detached.
     */
    protected void sendAddTutorToContactEvent(String status) {
        if(getActivity() != null) {
            String staffType = EcConstants.SkypeStaffType.TUTOR.getValue();
            if(Config.isSkypeContactTypeCsr(getActivity())) {
                staffType = EcConstants.SkypeStaffType.CSR.getValue();
            }
            ecGaManager.sendGaEvent("TutorSession", EcGaEventConstants.EVENT_ADD_TO_SKYPE_ACTION,
                    EcGaEventsUtil.getAddToSkypeLessonReminderEvent(sessionType, EcGaEventConstants.EVENT_MODULAR_LABEL_VALUE, staffType, status),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    /**
     * Runs on the main thread when EventBus delivers a LessonSavedOnCalendarEvent. It recomputes
     * the flags so a just-saved session hides the calendar button, and closes the dialog if the
     * contact step is also done.
     */
    public void onEventMainThread(LessonSavedOnCalendarEvent e) {
        updateButtons();
        if(addedToContact && addedToCalendar) {
            dismiss();
        }
    }

    /**
     * Screen-view GA event, sent only when onCreateDialog leaves the dialog open.
     */
    private void sendGaEvent(String sessionType) {
        ecGaManager.sendGaEvent(EcGaEventConstants.EVENT_TUTOR_REMINDER_SCREEN_NAME, "Screen", EcGaEventConstants.EVENT_LESSON_REMINDER_ACTION, EcGaEventsUtil.getSessionTypeEvent(sessionType), EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, including after the early-dismiss paths in onCreateDialog.
        EventBus.getDefault().post(new ShowAddToSkypeCalendarEvent());

    }

    // The paying-user feature value is read but every user is treated as premium.
    private boolean isPremium(Context context) {
        EcAccountManager.getInstance().getEcAccountFeatureValue(context, "isPayingUser", false);
        return true;
    }

    /**
     * True when the account is set to phone-number-only contact and is not a paying user. In that
     * case updateButtons hides the add-tutor button and the async refresh never shows it.
     */
    private boolean shouldShowPhoneDetailsOnly() {
        return EcAccountManager.getInstance().isContactPhoneNumberOnly(getActivity()) && !EcAccountManager.getInstance().isPayingUser(getActivity());
    }

    
}
