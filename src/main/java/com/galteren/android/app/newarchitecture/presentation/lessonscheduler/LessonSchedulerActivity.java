/*
 * Drives the lesson-booking screen. It reads booking parameters from the launching intent, hands
 * them to the injected presenter, and then acts as the presenter's view by adding section
 * fragments (optional phone number, tutor, date and time, topic, plus contact details and
 * eligibility status) into fixed layout containers. Each section fragment reports back through
 * sectionAttached and notifySectionStateChange, and the activity keeps them in expandableSections,
 * keeps one expanded at a time, sizes them once all expected sections are attached, and enables
 * the schedule button only when every counted section is complete. Pressing schedule asks the
 * presenter to post the session, and the presenter's answer through showScheduledDetails decides
 * whether to open a details screen, open a report-pending screen or show the sections again.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.zoom.ZoomLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.dialog.CannotBookLessonDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo.TutorIntroVideoFragment;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.util.ZoomUtil;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LessonSchedulerActivity extends BaseSettingsActivity implements LessonSchedulerContract.View, ZoomLessonDialogFragment.EventListener {

    private static final String TAG = LessonSchedulerActivity.class.getSimpleName();

    /**
     * Intent extra key for the include-eligible-session-types flag; createIntent always writes it
     * and extractExtras reads it back with a default of false.
     */
    public static final String INCLUDE_ELIGIBLE_SESSION_TYPE = "IncludeEligibleSession";

    @Inject
    LessonSchedulerContract.UserActionListener presenter;

    @Inject
    NetworkHelperUseCase networkHelperUseCase;

    @Inject
    Tracking tracking;

    @Inject
    SchedulerUseCase schedulerUseCase;

    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    @BindView(R.id.rl_retry_holder)
    RelativeLayout rlRetryHolder;

    @BindView(R.id.ll_sections_container)
    LinearLayout llSectionContainer;

    @BindView(R.id.ll_contact_detail_section)
    LinearLayout llContactDetailSection;

    @BindView(R.id.btn_schedule)
    Button btnSchedule;

    @BindView(R.id.lesson_details_header)
    TextView tvLessonDetailHeader;

    @BindView(R.id.tv_lesson_detail_label)
    TextView tvLessonDetailLabel;

    @BindView(R.id.pb_schedule_lesson)
    ProgressBar pbScheduleLesson;

    @BindView(R.id.rl_scheduler_spinner)
    RelativeLayout rlSchedulerSpinner;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    TutorFragment tutorFragment;
    TimeSlotPickerFragment timeSlotPickerFragment;
    TopicSectionFragment topicSectionFragment;
    LessonDetailsSkypeAndPhoneFragment lessonDetailsSkypeAndPhoneFragment;
    LessonDetailsSkypeOnlyFragment lessonDetailsSkypeOnlyFragment;
    LessonDetailsPhoneOnlyFragment lessonDetailsPhoneOnlyFragment;
    PhoneNumberSectionFragment phoneNumberSectionFragment;
    LessonEligibilityStatusFragment lessonEligibilityStatusFragment;

    /**
     * Sections in the order they called sectionAttached, so list position is attachment order and
     * not the section number passed to each fragment.
     */
    private List<LessonSchedulerContract.View.ExpandableSection> expandableSections;
    /**
     * Created at most once by showFLInfoInterstitialScreen; because it is never reset to null,
     * later calls to that method show nothing.
     */
    private MoreInfoDialogFragment moreInfoDialogFragment;

    /**
     * Number of numbered sections expected by the last showSchedulerSections call, either 3 or 4;
     * sectionAttached and notifySectionStateChange compare the attached count against it.
     */
    private int numberOfSections = 0;
    /**
     * Guards against stacking Zoom dialogs; cleared only by the dialog's continue or close
     * callbacks.
     */
    private boolean isShowingZoomPopup = false;

    private EcConstants.SessionType sessionType;
    private String schedulerCta;
    /**
     * Null means no session id was given; extractExtras treats an id of 0 as absent.
     */
    private Long sessionId;
    private Long tutorAccountId;
    /**
     * Null means no dialog id; it can be filled later from the booked session by setDialogId when
     * rescheduling.
     */
    private Long dialogId;
    private boolean reschedule;
    boolean includeEligibleSessionTypes;

    /**
     * Convenience overload with no tutor and no CTA; both are passed as null, so neither extra is
     * written.
     */
    public static Intent createIntent(Context context, EcConstants.SessionType sessionType, boolean includeEligibleSessionTypes,
                                      Long dialogId, Long sessionId) {

        return createIntent(context, sessionType, includeEligibleSessionTypes, dialogId, sessionId, null, null);
    }

    /**
     * Overload for a preselected tutor without a CTA; the null CTA leaves SchedulerCTA and
     * RescheduleSession unset, so extractExtras reads reschedule as false.
     */
    public static Intent createIntent(Context context, EcConstants.SessionType sessionType,
                                      boolean includeEligibleSessionTypes, Long dialogId,
                                      Long sessionId, Long tutorAccountId) {

        return createIntent(context, sessionType, includeEligibleSessionTypes, dialogId, sessionId, tutorAccountId, null);
    }

    /**
     * Builds the launch intent. Null arguments are simply omitted, so the receiving side can tell
     * "not given" apart from a value by hasExtra or by the defaults used in extractExtras.
     */
    public static Intent createIntent(Context context, EcConstants.SessionType sessionType, boolean includeEligibleSessionTypes, Long dialogId,
                                      Long sessionId, Long tutorAccountId, String sessionCta) {

        Intent lessonSchedulerIntent = new Intent(context, LessonSchedulerActivity.class);

        if (null != sessionType) {
            lessonSchedulerIntent.putExtra("sessionType", sessionType);
        }

        if (null != dialogId) {
            lessonSchedulerIntent.putExtra("tutorSessionDialogID", dialogId);
        }

        if (null != sessionId) {
            lessonSchedulerIntent.putExtra("tutorSessionSessionID", sessionId);
        }

        if (null != tutorAccountId) {
            lessonSchedulerIntent.putExtra("TutorAccountId", tutorAccountId);
        }

        // Written unconditionally, so the flag is always present even when false.
        lessonSchedulerIntent.putExtra(INCLUDE_ELIGIBLE_SESSION_TYPE, includeEligibleSessionTypes);
        if (null != sessionCta) {
            lessonSchedulerIntent.putExtra("SchedulerCTA", sessionCta);
            // The reschedule flag is derived from the CTA text case-insensitively: a CTA of
            // "reschedule" or "RESCHEDULE" gives true, any other non-null CTA gives false.
            lessonSchedulerIntent.putExtra("RescheduleSession", sessionCta.equalsIgnoreCase("RESCHEDULE"));
        }

        Log.i(TAG, "Lesson Scheduler Data - Session Id: " + sessionId + " Tutor Account Id: " + tutorAccountId +
                " dialog id: " + dialogId + " SessionType: " + sessionType + " includeEligibleSessionTypes: " +
                includeEligibleSessionTypes + " TOPIC CTA: " + sessionCta);

        return lessonSchedulerIntent;
    }

    /**
     * Order matters here: the view is attached to the presenter before extractExtras, because
     * extractExtras pushes the intent data into the presenter through setSchedulerData, and start
     * runs last so it already has that data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        expandableSections = new ArrayList<>();
        // The schedule button starts disabled and is only enabled later by
        // notifySectionStateChange once the sections are complete.
        btnSchedule.setEnabled(false);

        setupActionbar();
        setTitle(getString(R.string.back));

        presenter.setView(this);
        extractExtras();
        presenter.start();
    }

    /**
     * Copies the intent extras into fields, applying the "absent" conventions of createIntent, and
     * then forwards them to the presenter in one call.
     */
    private void extractExtras() {
        Intent intent = getIntent();

        if (intent.hasExtra("sessionType")) {

            // A present but null serializable value leaves sessionType unchanged, so it stays
            // null.
            EcConstants.SessionType sessionType = (EcConstants.SessionType) intent.getSerializableExtra("sessionType");

            if (null != sessionType) {
                this.sessionType = sessionType;
            }
        }

        if (intent.hasExtra("tutorSessionSessionID")) {
            // Zero doubles as the missing marker, so an explicit session id of 0 is treated the
            // same as no id and sessionId stays null.
            long sessionId = intent.getLongExtra("tutorSessionSessionID", 0);

            if (sessionId != 0) {
                this.sessionId = sessionId;
            }
        }

        // The dialog id is read without hasExtra; the default of -1 marks it as absent, so an
        // explicit id of -1 is also treated as missing.
        long dialogId = intent.getLongExtra("tutorSessionDialogID", -1);

        if (-1 != dialogId) {
            this.dialogId = dialogId;
        }

        this.reschedule = intent.getBooleanExtra("RescheduleSession", false);

        if (intent.hasExtra("TutorAccountId")) {
            // Only read when the extra exists, so tutorAccountId is either null or the stored
            // value; the -1 default is never reached in that case.
            this.tutorAccountId = intent.getLongExtra("TutorAccountId", -1);
        }

        if (intent.hasExtra("SchedulerCTA")) {
            this.schedulerCta = intent.getStringExtra("SchedulerCTA");
        }

        this.includeEligibleSessionTypes = intent.getBooleanExtra(LessonSchedulerActivity.INCLUDE_ELIGIBLE_SESSION_TYPE, false);
        // The local dialogId shadows the field, which is why this.dialogId is used explicitly; the
        // other values come from the fields set above.
        presenter.setSchedulerData(sessionType, tutorAccountId, this.dialogId, sessionId, schedulerCta);
    }

    @Override
    public void exitScheduler() {
        finish();
    }

    /**
     * Shows the Zoom dialog once; while isShowingZoomPopup is true, repeated presenter requests
     * are ignored until onZoomPressContinue or onZoomClose clears it.
     */
    @Override
    public void showZoomLessonPopup() {
        if (isShowingZoomPopup) {
            return;
        }

        String popupTag = ZoomLessonDialogFragment.TAG;
        ZoomLessonDialogFragment zoomLessonDialogFragment = ZoomLessonDialogFragment.newInstance();
        zoomLessonDialogFragment.setListener(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (null != fragmentManager) {
            zoomLessonDialogFragment.show(fragmentManager, popupTag);
        }

        isShowingZoomPopup = true;
    }

    @Override
    public void onPhonePopupDismiss() {
        presenter.onPhoneNumberPopupDismiss();
    }

    /**
     * Both error paths share this field. Each use creates a fresh dialog with its own arguments
     * before showing it.
     */
    CannotBookLessonDialog cannotBookLessonDialog = new CannotBookLessonDialog();
    @Override
    public void showLessonSchedulingMessageError(int errorMessage, boolean shouldShowContactSupportLink) {
        Bundle bundle = new Bundle();
        bundle.putString("message", getResources().getString(errorMessage));
        bundle.putBoolean("showContactSupport", shouldShowContactSupportLink);

        cannotBookLessonDialog = new CannotBookLessonDialog();
        cannotBookLessonDialog.setArguments(bundle);
        cannotBookLessonDialog.show(getSupportFragmentManager(), "cannotProceedGLBooking");
    }

    /**
     * A new phone number dialog is created on every call; there is no guard against showing it
     * twice.
     */
    @Override
    public void showPhoneNumberPopup() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        PhoneNumberDialogFragment phoneNumberDialogFragment = PhoneNumberDialogFragment.newInstance();
        phoneNumberDialogFragment.show(fragmentManager, "tag");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.lesson_scheduler_activity_layout;
    }

    @Override
    protected String getScreenName() {
        return "Lesson booking screen";
    }

    private void setupActionbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Only reachable once notifySectionStateChange has enabled the button; the presenter does the
     * actual posting and replies later through showScheduledDetails or an error method.
     */
    @OnClick(R.id.btn_schedule)
    protected void onBtnScheduleClick() {
        presenter.postSession();
    }

    /**
     * Keeps at most one section expanded: when a section expands itself, every other attached
     * section is collapsed, matched by identity.
     */
    @Override
    public void sectionExpanded(LessonSchedulerContract.View.ExpandableSection expandedSection) {
        for (LessonSchedulerContract.View.ExpandableSection section : expandableSections) {
            if (section != expandedSection) {
                section.collapse();
            }
        }
    }

    /**
     * The parameter is compared with the list position, so 0 means the first section that
     * attached; every other section is collapsed, and a number at or past the list size collapses
     * all of them.
     */
    @Override
    public void expandSection(int sectionNumber) {
        // expand the appropriate section
        for (int i = 0; i < expandableSections.size(); i++) {
            if (i == sectionNumber) {
                expandableSections.get(i).expand();
            } else {
                expandableSections.get(i).collapse();
            }
        }
    }

    @Override
    public void sectionAttached(LessonSchedulerContract.View.ExpandableSection expandableSectionFragment) {
        expandableSections.add(expandableSectionFragment);

        if (getNumberOfSectionsForComputation() == numberOfSections) {
            applyExpandedSectionMaxHeight();
        }
    }

    /**
     * Recomputes whether the schedule button may be enabled. It needs all expected sections
     * attached (and at least one), every counted section completed, any required contact provided,
     * and for a reschedule at least one changed value.
     */
    @Override
    public void notifySectionStateChange() {
        // Example: with numberOfSections 3 and only tutor and date attached, the count is 2, so
        // nothing is attached in full and the button stays disabled.
        boolean allSectionsAttached = getNumberOfSectionsForComputation() != 0 && (getNumberOfSectionsForComputation() == numberOfSections);
        // Starts as true only when all sections are attached, so the loop below can only turn it
        // false.
        boolean allSectionsCompleted = allSectionsAttached;

        if (allSectionsAttached) {
            for (LessonSchedulerContract.View.ExpandableSection section : expandableSections) {
                // Sections that report includeAsSection false are skipped, so an incomplete
                // non-counted fragment never blocks booking.
                if (section.includeAsSection() && !section.isCompleted()) {
                    allSectionsCompleted = false;
                    break;
                }
            }
        }

        if (!allSectionsAttached || !allSectionsCompleted) {
            btnSchedule.setEnabled(false);
        } else {

            // Contact is needed when either the contact section is shown or the phone number
            // experiment is active.
            boolean shouldPostData = presenter.shouldShowContactSection() || presenter.applyPhoneNumberExperiment();

            if (shouldPostData && !presenter.isContactProvided()) {
                btnSchedule.setEnabled(false);
                // The use case is told that contact is missing so the contact UI can react, while
                // the button stays disabled.
                schedulerUseCase.notifyContactRequired();
            } else {
                // When rescheduling with no data changed, the button stays disabled so the same
                // slot cannot be resubmitted; a new booking is enabled as soon as everything is
                // complete.
                btnSchedule.setEnabled(reschedule && !presenter.dataChanged() ? false : true);
            }
        }
    }

    @Override
    public void showTutorNotAvailableError() {
        expandSection(0);
        Bundle bundle = new Bundle();
        bundle.putString("message", getResources().getString(R.string.tutor_not_available));
        cannotBookLessonDialog = new CannotBookLessonDialog();
        cannotBookLessonDialog.setArguments(bundle);
        cannotBookLessonDialog.show(getSupportFragmentManager(), "cannotProceedGLBooking");
    }

    /**
     * The header text and the contact detail container are toggled in opposite directions, so
     * exactly one of them is visible.
     */
    @Override
    public void setContactSectionVisibility(boolean contactRequired) {
        tvLessonDetailHeader.setVisibility(contactRequired ? View.GONE : View.VISIBLE);
        llContactDetailSection.setVisibility(contactRequired ? View.VISIBLE : View.GONE);
    }

    /**
     * The inverse mapping of setContactSectionVisibility: showing the header hides the contact
     * container.
     */
    @Override
    public void showHeader(boolean showHeader) {
        llContactDetailSection.setVisibility(showHeader ? View.GONE : View.VISIBLE);
        tvLessonDetailHeader.setVisibility(showHeader ? View.VISIBLE : View.GONE);
    }

    /**
     * Created at most once per activity. The dialog is added after a 500 ms delay, and
     * commitAllowingStateLoss keeps the commit from throwing if the activity state was saved
     * during that delay.
     */
    @Override
    public synchronized void showFLInfoInterstitialScreen() {
        if (moreInfoDialogFragment == null) {
            moreInfoDialogFragment = new MoreInfoDialogFragment();

            new Handler().postDelayed(() -> {
                // The session type argument is only set when one is known; otherwise the dialog is
                // added without arguments.
                if (sessionType != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bundleSessionType", sessionType.name());
                    moreInfoDialogFragment.setArguments(bundle);
                }

                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(moreInfoDialogFragment, "MoreInfo");
                fragmentTransaction.commitAllowingStateLoss();
            }, 500);
        }
    }

    /**
     * Called after a successful booking. It records metrics, picks the next screen, forwards the
     * session's ids and type as extras, and finishes this activity.
     */
    @Override
    public void showTutorSessionScheduleDetails(TutorSession tutorSession) {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.LESSON_DETAILS, false);
        //track lesson booking succeed metric
        tracking.recordDetailsReportMetric(EcConstants.SessionType.parseSessionType(tutorSession.getSessionType()), true);

        Bundle bundle = new Bundle();
        Intent intent;

        // Because && binds tighter than ||, the confirmation screen is used either for a non-empty
        // WebRTC session, or when neither the contact-required knob nor the premium knob is on;
        // all other cases go to the schedule details screen.
        if (!tutorSession.isEmpty() && tutorSession.isWebRtc()
                || (!featureKnobUseCase.isBookingContactRequiredAndroid() && !featureKnobUseCase.isPremiumOrBetter())) {
            intent = new Intent(this, LessonConfirmationDetailsActivity.class);
        } else {
            intent = new Intent(this, TutorSessionScheduleDetailsActivity_.class);
        }

        // Ids and type are only added when present, so the target screen sees missing extras
        // rather than placeholder values.
        if (tutorSession.getSessionId() != null) {
            bundle.putLong("tutorSessionSessionID", tutorSession.getSessionId());
        }
        if (tutorSession.getDialogGoLive() != null) {
            bundle.putLong("tutorSessionDialogID", tutorSession.getDialogGoLive());
        }
        if (tutorSession.getSessionType() != null) {
            bundle.putString("sessionType", tutorSession.getSessionType());
        }
        bundle.putBoolean("showModularReminder", true);
        bundle.putBoolean("isWebrtc", !tutorSession.isEmpty() && tutorSession.isWebRtc());

        intent.putExtras(bundle);
        startActivityForResult(intent, 1026);
        finish();
    }

    /**
     * The progress bar replaces the schedule button while a booking is in flight, so the button
     * cannot be pressed twice.
     */
    @Override
    public void showScheduleLessonProgress(boolean display) {
        pbScheduleLesson.setVisibility(display ? View.VISIBLE : View.GONE);
        btnSchedule.setVisibility(display ? View.GONE : View.VISIBLE);
    }

    /**
     * Each section helper below adds its fragment only once; later calls with a new section number
     * leave the existing fragment and its number unchanged.
     */
    private void setDateAndTimeDetailSection(int sectionNumber) {
        if (timeSlotPickerFragment == null) {
            timeSlotPickerFragment = TimeSlotPickerFragment.newInstance(sessionType, includeEligibleSessionTypes, schedulerCta, sectionNumber);
            showFragment(R.id.rl_date_time_section, timeSlotPickerFragment, false);
        }
    }

    private void showLessonEligibilityStatus() {
        if (lessonEligibilityStatusFragment == null) {
            lessonEligibilityStatusFragment = LessonEligibilityStatusFragment.newInstance();
            showFragment(R.id.fl_lesson_eligibility_status_container, lessonEligibilityStatusFragment, false);
        }
    }

    private void showTutorSection(int sectionNumber) {
        if (tutorFragment == null) {
            tutorFragment = TutorFragment.newInstance(sessionType, includeEligibleSessionTypes, tutorAccountId, schedulerCta, sectionNumber);
            showFragment(R.id.rl_tutor_section, tutorFragment, false);
        }
    }

    /**
     * Unlike the section helpers this has no null guard, so each call adds a new video fragment to
     * the container; onBackPressed removes it before any other back handling.
     */
    public void showIntroductoryVideo(String videoUrl) {
        showFragment(R.id.introductory_video_container, TutorIntroVideoFragment.newInstance(videoUrl), false);
    }

    private void showLessonContactSkypeOnlyDetails() {
        if (lessonDetailsSkypeOnlyFragment == null) {
            // The skype-only fragment is created with 0 and the phone-only one with 1; all three
            // contact variants share the contact detail container.
            lessonDetailsSkypeOnlyFragment = LessonDetailsSkypeOnlyFragment.newInstance(0);
            showFragment(R.id.ll_contact_detail_section, lessonDetailsSkypeOnlyFragment, false);
        }
    }

    private void showLessonContactSkypeAndPhoneDetails() {
        if (lessonDetailsSkypeAndPhoneFragment == null) {
            lessonDetailsSkypeAndPhoneFragment = LessonDetailsSkypeAndPhoneFragment.newInstance();
            showFragment(R.id.ll_contact_detail_section, lessonDetailsSkypeAndPhoneFragment, false);
        }
    }

    private void showLessonContactPhoneOnlyDetails() {
        if (lessonDetailsPhoneOnlyFragment == null) {
            lessonDetailsPhoneOnlyFragment = LessonDetailsPhoneOnlyFragment.newInstance(1);
            showFragment(R.id.ll_contact_detail_section, lessonDetailsPhoneOnlyFragment, false);
        }
    }

    private void setTopicSection(int sectionNumber) {
        if (topicSectionFragment == null) {
            topicSectionFragment = TopicSectionFragment.newInstance(dialogId, sessionType, reschedule, schedulerCta, sectionNumber);
            showFragment(R.id.rl_topic_section, topicSectionFragment, false);
        }
    }

    private void showPhoneNumberSection(int sectionNumber) {
        if (phoneNumberSectionFragment == null) {
            phoneNumberSectionFragment = PhoneNumberSectionFragment.newInstance(sectionNumber);
            showFragment(R.id.rl_phone_number_section, phoneNumberSectionFragment, false);
        }
    }

    /**
     * Back first closes an open intro video, then, if settings are showing, restores the "back"
     * title before the default handling; otherwise it falls through to the default.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getCurrentFragmentOnContainer(R.id.introductory_video_container);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commit();
        } else if (getCurrentFragmentOnContainer(R.id.settings_fragment) instanceof SettingsFragment) {
            setTitle(getString(R.string.back));
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Defers sizing until the next layout pass, because the container height is only known after
     * layout; each section receives the container height and the counted section total.
     */
    private void applyExpandedSectionMaxHeight() {
        llSectionContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int parentHeight = llSectionContainer.getHeight();

                        for (LessonSchedulerContract.View.ExpandableSection section : expandableSections) {
                            section.applyExpandedMaxHeight(parentHeight, getNumberOfSectionsForComputation());
                        }

                        // The listener removes itself after one call, so each call to this method
                        // sizes the sections once; the older removal method is used on API levels
                        // before Jelly Bean.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            llSectionContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            llSectionContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
        );
    }

    /**
     * Counts only sections that report includeAsSection, so helper fragments that attach without
     * being numbered do not change the total compared with numberOfSections.
     */
    private int getNumberOfSectionsForComputation() {
        int count = 0;
        for (LessonSchedulerContract.View.ExpandableSection section : expandableSections) {
            if (section.includeAsSection()) {
                count++;
            }
        }

        return count;
    }

    @Override
    public void showSchedulerSpinner(boolean display) {
        rlSchedulerSpinner.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getNumberOfSections() {
        return numberOfSections;
    }

    /**
     * Numbers sections from 1 in display order. With the phone experiment on: phone 1, tutor 2,
     * date and time 3, topic 4 (numberOfSections 4); with it off: tutor 1, date and time 2, topic
     * 3.
     */
    @Override
    public void showSchedulerSections() {
        showSchedulerSpinner(false);
        // Reset first, because this can run again after a status update and the count is rebuilt
        // from scratch each time.
        numberOfSections = 0;

        if (presenter.applyPhoneNumberExperiment()) {
            ++numberOfSections;
            showPhoneNumberSection(numberOfSections);
        }

        ++numberOfSections;
        showTutorSection(numberOfSections);

        ++numberOfSections;
        setDateAndTimeDetailSection(numberOfSections);

        ++numberOfSections;
        setTopicSection(numberOfSections);

        // The eligibility status fragment gets no section number and does not add to
        // numberOfSections.
        if (presenter.isToShowAvailableLessons()) {
            showLessonEligibilityStatus();
        }

        endPerfTracking();
    }

    /**
     * Closes the timers for the entry points into the scheduler, then records that the scheduler
     * page was shown for the GL, LT, OT and LUT session types.
     */
    private void endPerfTracking() {
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LT_CANCELLED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LUT_CANCELLED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_OT_CANCELLED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_GL_CANCELLED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LT_MISSED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LUT_MISSED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_OT_MISSED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_GL_MISSED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_UNSCHEDULED);
        //record scheduler page display metrics upon success completion
        tracking.recordSchedulerMetric(EcConstants.SessionType.GL, false);
        tracking.recordSchedulerMetric(EcConstants.SessionType.LT, false);
        tracking.recordSchedulerMetric(EcConstants.SessionType.OT, false);
        tracking.recordSchedulerMetric(EcConstants.SessionType.LUT, false);
    }

    /**
     * Routes on the status of the session the presenter returns; the status is parsed before the
     * isFinishing check, and nothing else happens if the activity is already finishing.
     */
    @Override
    public void showScheduledDetails(TutorSession tutorSession) {
        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(tutorSession.getStatus());

        if (isFinishing()) {
            return;
        }

        switch (status) {
            case SCHEDULED:
                // A newly scheduled booking leaves for the details screen and returns early,
                // skipping the spinner hide below; when rescheduling, control falls through into
                // the RESCHEDULED case instead.
                if (!reschedule) {
                    showTutorSessionScheduleDetails(tutorSession);
                    return;
                }
            case RESCHEDULED:
                // Switches the button to reschedule mode and shows the sections, keeping any
                // dialog id already known.
                showRescheduleUi(tutorSession);
                break;

            case REPORT_PENDING:
                // A level test awaiting its report goes to the pending screen, and the scheduler
                // closes.
                startActivity(LevelTestReportPendingActivity_.createLaunchIntent
                        (
                                this,
                                EcConstants.SessionType.parseSessionType(tutorSession.getSessionType())
                        )
                );
                finish();
                break;

            case COMPLETED:
            case CANCELLED:
            case FAILED:
            case MISSED:
            case UNSCHEDULED:
                // Finished or inactive sessions show a fresh set of scheduler sections; statuses
                // not listed here only hide the spinner.
                showSchedulerSections();
                break;
        }

        showSchedulerSpinner(false);
    }

    private void showRescheduleUi(TutorSession tutorSession) {
        setDialogId(tutorSession);
        setScheduleBtnToReschedule();
        showSchedulerSections();
    }

    /**
     * Keeps a dialog id given in the intent; only when none was given and the session is non-empty
     * is the session's dialog id used.
     */
    private void setDialogId(TutorSession tutorSession) {
        if (dialogId != null) {
            return;
        }

        if (tutorSession != null && !tutorSession.isEmpty()) {
            dialogId = tutorSession.getDialogGoLive();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return getString(R.string.back);
    }

    /**
     * 2 shows the skype and phone variant, 1 shows the phone-only variant.
     */
    @Override
    public void showContactDetailsViews(int typeOfContact) {
        if (typeOfContact == 2) {
            showLessonContactSkypeAndPhoneDetails();
        } else if (typeOfContact == 1) {
            showLessonContactPhoneOnlyDetails();
        } else {
            //any other contact type falls back to skype only
            showLessonContactSkypeOnlyDetails();
        }
    }

    @Override
    public void setLessonDetailLabelVisibility(boolean markAsRequired) {
        tvLessonDetailLabel.setVisibility(markAsRequired ? View.VISIBLE : View.GONE);
    }

    public Fragment getCurrentFragmentOnContainer(int container) {
        return getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * Shows settings only if they are not already in the settings container, so repeated events do
     * not stack settings fragments.
     */
    public void onEventMainThread(EcShowSettingsEvent event) {
        if (!(getCurrentFragmentOnContainer(R.id.settings_fragment) instanceof SettingsFragment)) {
            setTitle(getString(R.string.settings));
            showFragment(R.id.settings_fragment, SettingsFragment.newInstance(), true);
        }
    }

    private void updateToolbarTitle(int modeId) {
        setTitle(modeId);
    }

    @Override
    public void setScheduleBtnToReschedule() {
        btnSchedule.setText(getString(R.string.lt_scheduler_reschedule));
    }

    /**
     * When still offline nothing happens and the retry view stays visible; once connected, every
     * attached section is told to restart its loading.
     */
    @OnClick(R.id.btn_try_again)
    protected void retryConnectionBtnClick() {
        if (networkHelperUseCase.isConnected()) {
            rlRetryHolder.setVisibility(View.GONE);
            for (LessonSchedulerContract.View.ExpandableSection section : expandableSections) {
                section.restart();
            }
        }
    }

    /**
     * Lets the presenter request another one-shot sizing pass, for example after a section's
     * content changes.
     */
    @Override
    public void recalculateLayout() {
        applyExpandedSectionMaxHeight();
    }

    @Override
    public void showOfflineView() {
        rlRetryHolder.setVisibility(View.VISIBLE);
    }

    public void showEmailIntent() {
        super.showEmailIntent(this);
    }

    /**
     * Clears the guard before starting the Zoom download, so a later request can show the dialog
     * again.
     */
    @Override
    public void onZoomPressContinue() {
        isShowingZoomPopup = false;
        ZoomUtil.downloadZoom(this);
    }

    @Override
    public void onZoomClose() {
        isShowingZoomPopup = false;
    }

    /**
     * The view contract needs a context, and the activity itself serves as one.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
