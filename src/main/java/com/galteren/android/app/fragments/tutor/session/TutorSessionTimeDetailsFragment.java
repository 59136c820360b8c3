/*
 * Shows the date, time zone and optional lesson-plan dialog card of a scheduled tutor session, and
 * controls two action buttons: adding the session to the device calendar and adding the tutor as a
 * Skype contact. The session state fields (sessionType, goLiveDialogId, sessionId, ecTutorSession,
 * sessionDate) are first filled in init from the fragment arguments and the host activity's intent
 * extras. They are reloaded from the tutor session cache on every onResume and replaced in full
 * when a ShowLevelTestDetails event arrives. updateHeaderText, hideViewsIfSkypeIsNotAvailable and
 * showOrHideDefaultCtaButtons recompute visibility from cached Skype and phone contacts and call
 * one another, so a later call can override what an earlier one set. Clicks launch Skype or the
 * Play Store, write a calendar reminder once both calendar permissions are held, open the lesson
 * plan, or post a reschedule event, and each click sends an analytics event.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.ShowLevelTestDetails;
import com.galteren.android.app.fragments.events.RescheduleSessionEvent;
import com.galteren.android.app.fragments.events.ShowAddToSkypeCalendarEvent;
import com.galteren.android.app.fragments.events.ShowUserSkypeDetailsEvent;
import com.galteren.android.app.util.SkypeHelper;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.app.widgets.ColorFilteredImageView;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.EcConstants.StaffContactStatus;
import com.galteren.android.core.util.PermissionUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.calendar.CalendarUtil;
import com.galteren.android.core.util.calendar.LessonSavedOnCalendarEvent;
import com.galteren.android.core.util.image.ImageHelper;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.tutor_session_schedule_time_details_fragment)
public class TutorSessionTimeDetailsFragment extends TutorSessionBaseFragment {
    /**
     * Argument key for the Date of a just-booked session; it is read only when
     * SCHEDULE_REQUEST_TIME_CONFLICT is also present.
     */
    public static final String SCHEDULE_DATE = "scheduleDate";
    /**
     * Only the presence of this key matters and its value is never read; when present, init shows
     * the booked-at header and skips updateHeaderText.
     */
    public static final String SCHEDULE_REQUEST_TIME_CONFLICT = "scheduleRequestTimeConflict";
    /**
     * Set from the last ShowLevelTestDetails event; when true, tapping the time card never
     * reschedules, and the calendar analytics status becomes "Popin".
     */
    private boolean isFromPopIn = false;


    @ViewById
    TextView lessonDate, lessonTimezone, lessonDetailsHeaderText;

    @ViewById
    CardView tutorLessonTimeDetailsCardview,dialogDetailCardview;

    @ViewById
    RelativeLayout dialogDetailContainer;

    @ViewById
    ImageView dialogDetailImage;

    @ViewById
    TextView dialogDetailTitle;

    @ViewById
    View dividerBeforeTimeDetails;

    @ViewById
    View dialogDetailContainerHr;

    @ViewById(resName = "lesson_add_to_calendar")
    Button lessonAddToCalendarBtn;

    @ViewById(resName = "add_tutor_to_skype")
    Button addTutorToSkypeBtn;

    @ViewById(resName = "add_tutor_to_skype_progress_bar")
    ProgressBar addTutorToSkypeProgressBar;

    @ViewById(resName = "lesson_time_details_right_arrow")
    ColorFilteredImageView lessonTimeDetailsRightArrow;

    /**
     * Stays a level test until intent extras, the cached session or an event set another type.
     */
    SessionType sessionType = SessionType.LT;

    /**
     * Date written to the calendar; addToCalendarClicked does nothing while it is null.
     */
    Date sessionDate;
    EcTutorSession ecTutorSession;
    /**
     * Comes from the "tutorSessionSessionID" extra; onResume reloads the cached session with it,
     * and a null id skips the reload.
     */
    Long sessionId;
    /**
     * A non-null id means a lesson-plan dialog is attached, so the dialog card can be filled and
     * opened.
     */
    Long goLiveDialogId = null;
    PermissionUtils permissionUtils;

    @StringRes
    String addToCalendarReminder;

    @StringRes
    String scheduleDetailsLessonConfirmation,scheduleBookedAt,scheduleDetailsFreeLessonConfirmation,scheduleDetailsFreeLevelTestConfirmation;
    private EcGaManager ecGaManager = EcGaManager.getInstance();

    @AfterViews
    public void init() {
        // Remembers that the header already holds the booked-at text, so the final
        // updateHeaderText call does not replace it.
        boolean isScheduleConflict = false;
        Bundle bundle = getArguments();
        permissionUtils = PermissionUtils.getInstance();
        if(bundle != null && bundle.containsKey(SCHEDULE_REQUEST_TIME_CONFLICT)) {
            isScheduleConflict = true;
            sessionDate = (Date) bundle.getSerializable(SCHEDULE_DATE);
            lessonDetailsHeaderText.setText(scheduleBookedAt);
            setDetails(sessionDate);
        }
        // Runs after the argument branch, so a cached session found here can replace the type and
        // dialog id that were just read from extras before the switch below uses them.
        parseFromActivityBundle();
        // GL always fills the dialog card; LT, OT and LUT show it only with a dialog id, e.g. LT
        // with a null goLiveDialogId hides dialogDetailContainer.
        switch (sessionType) {
            case GL: {
                setDialogDetail();
                break;
            }
            case LT:
            case OT:
            case LUT: {
                Log.i("GoLiveDialogId", "" + goLiveDialogId);
                if (goLiveDialogId != null) {
                    setDialogDetail();
                    UITools.show(dialogDetailContainer);
                } else {
                    UITools.hide(dialogDetailContainer);
                }
                break;
            }
            default:
                break;
        }
        if (!isScheduleConflict) {
            updateHeaderText();
        }
    }


    private boolean isPremium(Context context) {
        EcAccountManager.getInstance().getEcAccountFeatureValue(context, "isPayingUser", false);
        return true;
    }

    /**
     * True only when a session and activity exist, the session is not go-live, phone contact is
     * enabled for the account, and a phone contact is cached.
     */
    private boolean isSessionNotGLAndWithPhoneNumber(EcTutorSession session) {
        FragmentActivity activity = getActivity();
        if (session != null && activity != null && isPhoneNumberEnabled(activity, session.getSessionType())) {
            return hasPhoneNumber();
        } else {
            return false;
        }
    }

    public boolean hasSkypeId() {
        String skypeId = getSkypeId();
        return skypeId != null && !skypeId.isEmpty();
    }

    /**
     * Reads the active Skype contact from the post-office cache; it returns null when nothing is
     * cached or the lookup throws, so callers treat a failure as having no Skype id.
     */
    private String getSkypeId() {
        String skypeId = null;
        try {
            EcAccountContactInformation accountContactInformation = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
            if(accountContactInformation != null) {
                skypeId = accountContactInformation.getContactValue();
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return skypeId;
    }

    /**
     * A failed cache lookup counts as having no phone number.
     */
    private boolean hasPhoneNumber() {
        try {
            return EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.PHONE) != null;
        } catch (EcException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Go-live sessions never use phone contact, whatever the account setting is.
     */
    private boolean isPhoneNumberEnabled(Context context, String sessionType) {
        return !SessionType.isGoLive(sessionType) && EcAccountManager.getInstance().isPhoneNumberEnabled(context);

    }

    private void updateHeaderText() {
        FragmentActivity activity = getActivity();
        // Because && binds tighter than ||, the condition is (student has a Skype id) or (phone
        // enabled for LT and a phone contact cached). Inside it, LT without a dialog gets the
        // free-level-test text and GL gets the lesson text; OT, LUT and LT with a dialog keep the
        // current text.
        if (getSkypeId() != null && !getSkypeId().isEmpty() || isPhoneNumberEnabled(getActivity(), SessionType.LT.getMachineName()) && hasPhoneNumber()) {
            if (isPremium(activity)) {
                if (sessionType == SessionType.LT && goLiveDialogId == null) {
                    lessonDetailsHeaderText.setText(scheduleDetailsFreeLevelTestConfirmation);
                    UITools.show(lessonDetailsHeaderText);
                }
                else if(sessionType == SessionType.GL) {
                    lessonDetailsHeaderText.setText(scheduleDetailsLessonConfirmation);
                    UITools.show(dividerBeforeTimeDetails);
                }
            } else {
                lessonDetailsHeaderText.setText(scheduleDetailsFreeLessonConfirmation);
                UITools.show(lessonDetailsHeaderText);
            }
        } else {
            UITools.hide(lessonDetailsHeaderText);
            UITools.hide(dividerBeforeTimeDetails);
        }
        // Runs last, so its Skype-based visibility rules can undo what was just shown or hidden
        // above.
        hideViewsIfSkypeIsNotAvailable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any spinner left from a Skype launch and re-enables the button, because the user
        // may be returning from Skype or the Play Store.
        showAddTutorSkypeProgressBar(false);
        // Reloads the session from the cache on each resume, so the type, dialog id and buttons
        // reflect changes made while the fragment was in the background.
        updateSessionData(sessionId);
        showOrHideDefaultCtaButtons(ecTutorSession);
    }

    @UiThread
    protected void showAddToCalendarBtn(boolean show) {
        UITools.setVisibility(lessonAddToCalendarBtn, show);
    }

    @UiThread
    protected void showAddTutorToSkype(boolean show) {
        if (show) {
            UITools.show(addTutorToSkypeBtn);
        } else {
            UITools.hide(addTutorToSkypeBtn);
        }
    }

    /**
     * Each button gets its own mutated copy of the icon; mutate keeps the calendar icon's color
     * filter from reaching the Skype icon through shared drawable state.
     */
    private void setCtaButtonsImage() {
        Drawable buttonDrawable = getResources().getDrawable(R.drawable.ic_add_circle_outline_white_24dp).mutate();
        addTutorToSkypeBtn.setCompoundDrawablesWithIntrinsicBounds(buttonDrawable, null, null, null);
        Drawable calBtnDrawable = getResources().getDrawable(R.drawable.ic_add_circle_outline_white_24dp).mutate();
        // MULTIPLY with gray turns the white icon gray on the calendar button only.
        calBtnDrawable.setColorFilter(getResources().getColor(R.color.ec_gray_800), PorterDuff.Mode.MULTIPLY);
        lessonAddToCalendarBtn.setCompoundDrawablesWithIntrinsicBounds(calBtnDrawable, null, null, null);
    }

    /**
     * Calls getActivity() without a null check, so it must run while the fragment is attached, as
     * it does from init.
     */
    private void parseFromActivityBundle() {
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("tutorSessionDialogID")) {
                    goLiveDialogId = bundle.getLong("tutorSessionDialogID");
                }
                if (bundle.containsKey("sessionType")) {
                    sessionType = SessionType.parseSessionType(bundle.getString("sessionType"));
                }
                if (bundle.containsKey("tutorSessionSessionID")) {
                    sessionId = bundle.getLong("tutorSessionSessionID");
                    // When the session is found in the cache, loading it here overwrites the type
                    // and dialog id read from the two keys above.
                    updateSessionData(sessionId);
                }
            }
        }
    }

    /**
     * A null id or a missing cache entry leaves every field unchanged; a lookup error is logged as
     * non-fatal and also changes nothing.
     */
    private void updateSessionData(Long sessionId) {
        if (sessionId != null) {
            try {
                ecTutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(getActivity(), sessionId);
                if (ecTutorSession != null) {
                    sessionType = SessionType.parseSessionType(ecTutorSession.getSessionType());
                    // The cached session's own dialog id replaces any id taken from the intent.
                    goLiveDialogId = ecTutorSession.getDialogGoLive();
                }
            } catch (EcException e) {
                e.printStackTrace();
                CrashlyticsReporter.logNonFatalException(e);
            }
        }
    }

    /**
     * Loads the dialog from the content cache and fills its thumbnail and title, or hides the
     * container when there is no id; callers decide whether to show the container. It does nothing
     * while the fragment is detached.
     */
    private void setDialogDetail() {
        if(goLiveDialogId != null) {
            try {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    EcDialog dialog = EcContentManager.getInstance().loadDialogFromCache(activity, goLiveDialogId);
                    ImageHelper.loadFromURI(activity, dialogDetailImage, dialog.getThumbnailUrl(), false, null);
                    dialogDetailTitle.setText(dialog.getTitle());
                    // Re-applies the Skype-based visibility, because the dialog divider depends on
                    // it.
                    hideViewsIfSkypeIsNotAvailable();
                }
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
        } else {
            UITools.hide(dialogDetailContainer);
        }
    }

    /**
     * Does nothing until a session is loaded. Without a student Skype id it hides the header and
     * divider; for GL it then hides the dialog divider and shows the time divider again, and for
     * other types it shows both again when phone contact is usable. With a Skype id only GL
     * changes, showing the header and both dividers.
     */
    @UiThread
    public void hideViewsIfSkypeIsNotAvailable() {
        if (ecTutorSession != null) {
            if (getSkypeId() == null || getSkypeId().isEmpty()) {
                UITools.hide(lessonDetailsHeaderText);
                UITools.hide(dividerBeforeTimeDetails);
                if (sessionType == SessionType.GL) {
                    UITools.hide(dialogDetailContainerHr);
                    UITools.show(dividerBeforeTimeDetails);
                } else {
                    if (isPhoneNumberEnabled(getActivity(), SessionType.LT.getMachineName()) && hasPhoneNumber()) {
                        UITools.show(lessonDetailsHeaderText);
                        UITools.show(dividerBeforeTimeDetails);
                    }
                }
            } else {
                if (sessionType == SessionType.GL) {
                    UITools.show(dividerBeforeTimeDetails);
                    UITools.show(dialogDetailContainerHr);
                    UITools.show(lessonDetailsHeaderText);
                }
            }
        }
    }

    @UiThread
    public void setDetails(Date dateTime) {
        long timeDiff = 0;
        if(dateTime != null) {
            // Positive for future sessions. A lesson 90 minutes away gives 5,400,000 ms, over the
            // 3,600,000 ms threshold, so the buttons are updated; 45 minutes away gives 2,700,000
            // ms and skips the update.
            timeDiff = dateTime.getTime() - System.currentTimeMillis();
        }
        // only when the lesson is more than an hour away
        if (dateTime != null && timeDiff > 3600000) {
            showOrHideDefaultCtaButtons(ecTutorSession);
        }
        // The date label is set even when dateTime is null, in which case the formatter receives
        // null.
        lessonDate.setText(TutorSessionTextUtils.formatScheduledDateByShortLocaleWithTimezone(getActivity(), dateTime));
        // Uses the long name of the device's default time zone in the current locale, and switches
        // to English names when the site language is not supported.
        String timeZone = TimeZone.getDefault().getDisplayName();
        if(!isSiteLanguageSupported()){
            timeZone = TimeZone.getDefault().getDisplayName(Locale.ENGLISH);
        }
        lessonTimezone.setText(timeZone);
    }

    /**
     * The Skype contact info has changed, so the dividers and header are recomputed from it.
     */
    public void onEventMainThread(ShowUserSkypeDetailsEvent e) {
        hideViewsIfSkypeIsNotAvailable();
        updateHeaderText();
    }

    /**
     * Replaces all session state with the event's session. OT, LUT and LT show the dialog card
     * only with a dialog id, while GL shows the container after setDialogDetail in every case.
     */
    public void onEventMainThread(ShowLevelTestDetails details) {
        EcTutorSession tutorSession = details.getEcTutorSession();
        if (tutorSession != null) {
            ecTutorSession = tutorSession;
            sessionDate = ecTutorSession.getSchedule();
            sessionType = SessionType.parseSessionType(ecTutorSession.getSessionType());
            setDetails(sessionDate);
            switch (sessionType) {
                case OT: {
                    goLiveDialogId = ecTutorSession.getDialogGoLive();
                    if(goLiveDialogId != null) {
                        setDialogDetail();
                        UITools.show(dialogDetailContainer);
                    }else{
                        UITools.hide(dialogDetailContainer);
                    }
                    break;
                }
                case LUT: {
                    goLiveDialogId = ecTutorSession.getDialogGoLive();
                    if(goLiveDialogId != null) {
                        setDialogDetail();
                        UITools.show(dialogDetailContainer);
                    }else{
                        UITools.hide(dialogDetailContainer);
                    }
                    break;
                }
                case LT: {
                    // level tests
                    goLiveDialogId = ecTutorSession.getDialogGoLive();
                    if(goLiveDialogId != null) {
                        setDialogDetail();
                        UITools.show(dialogDetailContainer);
                    }else{
                        UITools.hide(dialogDetailContainer);
                    }
                    break;
                }
                case GL: {
                    goLiveDialogId = ecTutorSession.getDialogGoLive();
                    setDialogDetail();
                    UITools.show(dialogDetailContainer);
                    break;
                }
                default:
                    UITools.hide(dialogDetailContainer);
                    break;

            }

            // Stored before the button update and later clicks, so the calendar analytics and
            // reschedule behavior follow this event.
            isFromPopIn = details.isFromPopIn();
            showOrHideDefaultCtaButtons(ecTutorSession);
            // OT and LUT can be rescheduled only through the new scheduler, so the arrow hint is
            // hidden without it; onClickTutorLessonTimeDetailsCardview applies the same rule.
            if (sessionType == SessionType.OT || sessionType == SessionType.LUT) {
                if (!ecAccountManager.isNewSchedulerEnabled(getActivity())) {
                    UITools.hide(lessonTimeDetailsRightArrow);
                }
            }
        }
        FragmentActivity activity = getActivity();
        // Runs even when the event carried no session; the arrow is hidden for the pop-in or when
        // level tests are disabled for the account.
        if (details.isFromPopIn() || (activity != null && !ecAccountManager.isLevelTestEnabled(activity))) {
            lessonTimeDetailsRightArrow.setVisibility(View.GONE);
        }
        updateHeaderText();
    }

    @UiThread
    protected void showOrHideDefaultCtaButtons(EcTutorSession tutorSession) {
        FragmentActivity activity = getActivity();
        if(tutorSession != null && activity != null){
            // Checks the tutor's Skype id on the session, while hasSkypeId below checks the
            // student's own cached contact.
            if (ECStringUtils.isBlank(tutorSession.getSkypeId()) && isPhoneNumberEnabled(activity,tutorSession.getSessionType()) && !hasPhoneNumber()) {
                showAddToCalendarBtn(false);
                showAddTutorToSkype(false);
            } else {
                if (tutorSession.getSkypeId() != null && !tutorSession.getSkypeId().isEmpty()) {
                    updateAddTutorToSkypeButton(tutorSession, "skype");
                    if (isSessionAddedToCalendar(tutorSession)) {
                        showAddToCalendarBtn(false);
                    } else {
                        showAddToCalendarBtn(true);
                        setCtaButtonsImage();
                        updateHeaderText();
                    }
                } else if (isPhoneNumberEnabled(activity,tutorSession.getSessionType()) && hasPhoneNumber()) {
                    if (!isSessionAddedToCalendar(tutorSession)) {
                        showAddToCalendarBtn(true);
                        setCtaButtonsImage();
                    }
                    if (hasSkypeId()) {
                        showAddTutorToSkype(true);
                    }
                } else {
                    showAddTutorToSkype(false);
                    showAddToCalendarBtn(false);
                }
            }
        }else{
            showAddToCalendarBtn(false);
        }
    }

    @Click(resName = "add_tutor_to_skype")
    public void onClickAddTutorToSkype() {
        FragmentActivity activity = getActivity();
        // A detached fragment returns before the spinner is shown.
        if(activity == null){
            return;
        }
        // The spinner also disables the button until onResume clears it, which stops repeated
        // taps.
        showAddTutorSkypeProgressBar(true);
        boolean isSkypeClientNotAvailble = false;
        String skypeId = null;
        if (SkypeHelper.isSkypeClientInstalled(activity)) {
                if (ecTutorSession != null && ecTutorSession.getEcTutorAccount() != null) {
                    EcTutorAccount tutorAccount = ecTutorSession.getEcTutorAccount();
                    if (tutorAccount != null) {
                        skypeId = tutorAccount.getSkypeId();
                        // In CSR contact mode the contact becomes the session's CSR account; a
                        // null CSR id or a load error keeps the tutor's Skype id.
                        if (Config.isSkypeContactTypeCsr(getActivity())) {
                            try {
                                if (ecTutorSession.getCsrAccountId() != null) {
                                    skypeId = EcTutorManager.getInstance().loadCsrAccount(getActivity(), ecTutorSession.getCsrAccountId()).getSkypeID();
                                }
                            } catch (EcException ex) {
                                CrashlyticsReporter.logNonFatalException(ex);
                                ex.printStackTrace();
                            }
                        }
                        if (skypeId != null && !skypeId.isEmpty()) {
                            boolean isSkypeOpen = SkypeHelper.launchSkype(activity, skypeId);
                            // If Skype fails to open, the user is sent to the Play Store instead.
                            if (!isSkypeOpen) {
                                SkypeHelper.downLoadToGooglePlay(activity);
                            }
                        }
                    }
            }
        } else {
            isSkypeClientNotAvailble = true;
        }
        if (isSkypeClientNotAvailble) {
            SkypeHelper.downLoadToGooglePlay(activity);
        }
        // YES when the Skype client is installed, NO otherwise
        trackTutorAddedToContact(ecTutorSession);
        sendAddTutorToContactEvent(isSkypeClientNotAvailble ? "NO" : "YES");
    }

    @Background
    protected void updateAddTutorToSkypeButton(EcTutorSession tutorSession, String source) {
        EcStaffStudentContactStatus contactStatus = getEcStaffStudentContactStatus(tutorSession, source);
        if (contactStatus != null) {
            String staffContactStatus = contactStatus.getStatus();
            // For example, a SENT status with studentInitialized false is not treated as done, so
            // the button can still be offered.
            if (staffContactStatus.equalsIgnoreCase(StaffContactStatus.ACCEPTED.getValue()) || (staffContactStatus.equalsIgnoreCase(StaffContactStatus.SENT.getValue()) && contactStatus.getStudentInitialized())
                    ) {
                showAddTutorToSkype(false);
            } else if (sessionType == SessionType.GL) {
                if (hasSkypeId()){
                    showAddTutorToSkype(true);
                }else{
                    showAddToCalendarBtn(false);
                }
            } else {
                if (isPhoneNumberEnabled(getActivity(), tutorSession.getSessionType()) && hasPhoneNumber() && !hasSkypeId()) {
                    showAddTutorToSkype(false);
                } else {
                    showAddTutorToSkype(true);
                    UITools.show(lessonDetailsHeaderText);
                }
            }
        } else {
            // no contact status yet
            showAddTutorToSkype(true);
        }
    }

    @Background
    protected void sendAddTutorToContactEvent(String status) {
        if (getActivity() != null && ecTutorSession != null) {
            String staffType = EcConstants.SkypeStaffType.TUTOR.getValue();
            if (Config.isSkypeContactTypeCsr(this.getActivity())) {
                staffType = EcConstants.SkypeStaffType.CSR.getValue();
            }
            ecGaManager.sendGaEvent("TutorSession", EcGaEventConstants.EVENT_ADD_TO_SKYPE_ACTION, EcGaEventsUtil.getAddToSkypeLessonReminderEvent(ecTutorSession.getSessionType(), EcGaEventConstants.EVENT_LESSON_DETAILS_LABEL_VALUE, staffType,status), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Click(resName = "lessonAddToCalendar")
    public void addToCalendarClicked() {
        // Requests whichever calendar permission is missing; the reminder is written only on a
        // later tap once both read and write are held, because the permission result handler does
        // not retry.
        if(!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) || !permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
            if(!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR)) {
                permissionUtils.requestWriteCalendarPermission(this);
            }
            if(!permissionUtils.hasSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR)) {
                permissionUtils.requestCalendarPermission(this);
            }
        }else{
            if (sessionDate != null) {
                // The CalendarUtil instance is created only for the constructor's effect and is
                // not kept.
                new CalendarUtil(getActivity(),sessionDate,20,ecTutorSession);
                // Sends two analytics events: a Calendar/Start event with the lesson-detail or
                // pop-in status, and the TutorSession add-to-calendar event.
                sendGaEvent();
                // send ga event for lesson details add to calendar
                ecGaManager.sendGaEvent("TutorSession", EcGaEventConstants.EVENT_ADD_TO_CALENDAR_ACTION, EcGaEventsUtil.getAddToCalendarLessonReminderEvent(ecTutorSession.getSessionType(), EcGaEventConstants.EVENT_LESSON_DETAILS_LABEL_VALUE), EcGaEventsUtil.getGaEventTimeStamp());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Shows a denial message only when the first result was denied and the permission is still
        // not held; a grant does nothing more, so the user must tap again.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (requestCode == PermissionUtils.PERMISSION_WRITE_CALENDAR_REQUEST_CODE) {
                // show a message if the permission was denied
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!permissionUtils.hasSelfPermission(activity, Manifest.permission.WRITE_CALENDAR)) {
                        PermissionUtils.getInstance().showDeniedMessage(this, getView(), Manifest.permission.WRITE_CALENDAR);
                    }
                }
            } else if (requestCode == PermissionUtils.PERMISSION_CALENDAR_REQUEST_CODE) {
                // show a message if the permission was denied
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    if (!permissionUtils.hasSelfPermission(activity, Manifest.permission.READ_CALENDAR)) {
                        PermissionUtils.getInstance().showDeniedMessage(this, getView(), Manifest.permission.READ_CALENDAR);
                    }
                }
            }
        }
        // The base class still receives every result, including request codes not handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Click(2131296649)
    protected void onClickDialogDetailCardView() {
        String eventLabel = "LessonPlan";
        sendGaEvent("TutorSession", eventLabel);
        if(goLiveDialogId != null) {
            startActivity(VideoLessonPlanActivity.createLaunchIntent(getActivity(), goLiveDialogId));
        }
    }

    @Click(resName = "tutorLessonTimeDetailsCardview")
    protected void onClickTutorLessonTimeDetailsCardview(){
        // lets the user reschedule while the reschedule cut-off hasn't passed
        if(!isFromPopIn && ecAccountManager.isLevelTestEnabled(getActivity())) {
            // Rescheduling needs a loaded session, a non-null cut-off that is strictly later than
            // now, and a non-null type; LUT and OT also need the new scheduler. With a 12:00
            // cut-off and the time at 11:59, an LT session is rescheduled, but an OT session
            // without the new scheduler is not.
            Date cutOffTime = null;
            boolean isBeforeCutoffTime = false;
            Long tutorAccountId = null;
            if(ecTutorSession != null) {
                tutorAccountId = ecTutorSession.getTutorAccountId();
                cutOffTime = ecTutorSession.getDateLatestAllowedReschedule();
                Date now = new Date();
                if (cutOffTime != null) {
                    isBeforeCutoffTime = now.before(cutOffTime);
                }
                if (isBeforeCutoffTime) {
                    // This local shadows the sessionType field and compares raw strings without
                    // regard to case.
                    String sessionType = ecTutorSession.getSessionType();
                    if (sessionType != null) {
                        if ((sessionType.equalsIgnoreCase("LUT") || sessionType.equalsIgnoreCase("OT")) && !ecAccountManager.isNewSchedulerEnabled(getActivity())) {
                            isBeforeCutoffTime = false;
                        }
                    } else {
                        isBeforeCutoffTime = false;
                    }
                }
            }
            if(isBeforeCutoffTime) {
                // The event carries the tutor account id, which may be null if the session has
                // none.
                eventBus.post(new RescheduleSessionEvent(tutorAccountId));
                sendGaEvent("TutorSession","Timeslot");
            }
        }
    }

    /**
     * The label is built from the current sessionType and goLiveDialogId, so it reflects the
     * latest state.
     */
    private void sendGaEvent(String screenName, String action) {
        EcGaManager.getInstance().sendGaEvent(screenName, action, EcGaEventsUtil.getLessonDetailEvent(sessionType.getMachineName(), goLiveDialogId), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaEvent() {
        String status = "LessonDetail";
        // Calendar starts from the pop-in report "Popin"; all others report "LessonDetail".
        if(isFromPopIn){
            status = "Popin";
        }
        EcGaManager.getInstance().sendGaEvent("Calendar", "Start", EcGaEventsUtil.getLtDetailEvent(sessionType.getMachineName(),status), EcGaEventsUtil.getGaEventTimeStamp());
    }

    public void onEventMainThread(final LessonSavedOnCalendarEvent lessonSavedOnCalendarEvent) {
        // Records the session id and date as saved to the calendar and hides the button.
        trackSessionAddedToCalendar(sessionId, sessionDate);
        showAddToCalendarBtn(false);
    }

    public void onEventMainThread(ShowAddToSkypeCalendarEvent event) {
        // Repeats the tutor-Skype branch of showOrHideDefaultCtaButtons, but without checking that
        // the tutor has a Skype id.
        if(ecTutorSession != null) {
            updateAddTutorToSkypeButton(ecTutorSession, "skype");
            if (isSessionAddedToCalendar(ecTutorSession)) {
                showAddToCalendarBtn(false);
            } else {
                showAddToCalendarBtn(true);
                setCtaButtonsImage();
                updateHeaderText();
            }
        }

    }

    protected void showAddTutorSkypeProgressBar(boolean status) {
        if(status){
            UITools.show(addTutorToSkypeProgressBar);
        }else{
            UITools.hide(addTutorToSkypeProgressBar);
        }
        // The button's enabled state is always the opposite of the spinner's visibility.
        addTutorToSkypeBtn.setEnabled(!status);
    }
}
