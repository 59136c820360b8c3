/*
 * Shows a tutor scheduling screen where the user picks a time slot for a session of the given type
 * and confirms the booking. TimeSlotsLoader runs on a background executor and fetches one day at a
 * time. It turns each day with availability into a grid of rows and appends it to timeSlotsList
 * and timeSlotDates, which are paired by index and guarded by the monitor of timeSlotsList. After
 * each day it posts showLoadedTimeSlots to the main thread, which rebuilds the tabbed pager. A
 * separate session lookup sets sessionStatus, sessionDate and cancelInitiated, which choose the
 * header text. Slot selection, contact-info changes and booking results arrive as EventBus events,
 * handled only between onResume and onPause.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.TimeSlotSelectedEvent;
import com.galteren.android.app.adapter.TimeSlotAdapter;
import com.galteren.android.app.adapter.timeslot.BaseListItem;
import com.galteren.android.app.adapter.timeslot.GroupLabelItem;
import com.galteren.android.app.adapter.timeslot.TimeSlotItem;
import com.galteren.android.app.fragments.BaseFragment;
import com.galteren.android.app.fragments.events.ConfirmBookingEvent;
import com.galteren.android.app.fragments.events.ContactInfoAddedFromTimeSlotsEvent;
import com.galteren.android.app.fragments.events.ShowTimeSlotBookingErrorEvent;
import com.galteren.android.app.fragments.events.ShowTimeSlotConfirmBookingButtonEvent;
import com.galteren.android.app.fragments.events.SkypeContactInfoClickedEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo.MoreInfoUseCase;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;
import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotViewPagerAdapter;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECSpannableString;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Represents a fragment on LT or GL scheduler.  
 */
@EFragment(resName = "time_slot_new_flow_fragment")
@Instrumented
public class TutorSessionTimeSlotFragment extends BaseFragment implements TimeSlotItem.SelectedTimeSlotTracker {

	/**
	 * Argument keys read in init: the reschedule flag is a boolean, while the status and date are
	 * stored as Serializable values.
	 */
	public static final String RESCHEDULE_KEY = "reschedule";
	public static final String SESSION_STATUS = "sessionStatus";
	public static final String SESSION_DATE = "sessionDate";

	/**
	 * Number of day tabs the loader tries to fill, unless the arguments supply another count under
	 * timeSlotDateSize.
	 */
	private static final int DEFAULT_TIME_SLOT_DATE_SIZE = 3;
	
	/**
	 * A selected slot starting this many seconds from now or sooner is treated as within one hour,
	 * which forces the contact-info check in the selection handler.
	 */
	private static final int HOUR_IN_SECONDS = 60 * 60;

	private final int LT_MESSAGE_A = 1;

	/**
	 * One entry per day tab, holding that day's group labels and slot rows; entry i matches entry
	 * i of timeSlotDates. Both lists are changed and read only while holding this list's monitor,
	 * because the loader thread appends while the UI thread reads.
	 */
	private List<List<BaseListItem>> timeSlotsList = new ArrayList<>();
	/**
	 * Raw slots of each loaded day; the first slot's date gives the tab title and the analytics
	 * date.
	 */
	private List<List<EcTimeSlot>> timeSlotDates = new ArrayList<>();
	/**
	 * The loader allowed to add days; loadTimeSlots replaces it, and a loader that is no longer
	 * current stops. It is volatile so the background thread sees the swap.
	 */
	private volatile TimeSlotsLoader currentLoader;

	/**
	 * Receives the current day lists on every pager rebuild and an empty list on destroy.
	 */
	@Inject
	TimeSlotRetriever timeSlotRetriever;

	@Inject
	MoreInfoUseCase moreInfoUseCase;

	@ViewById(resName = "time_slot_header")
	AutoResizeTextView timeSlotHeader;

	@ViewById(resName = "time_slot_schedule_icon")
	ImageView timeSlotScheduleIcon;

	@ViewById(resName = "time_slot_header_error_message")
	TextView timeSlotHeaderErrorMessage;

	@ViewById(resName = "time_slot_not_available")
	TextView timeSlotTotAvailable;

	@ViewById(resName = "time_slot_select_diff_time")
	TextView timeSlotSelectDiffTime;

	@ViewById(resName = "time_slot_header_container")
	RelativeLayout timeSlotHeaderContainer;

	@ViewById(resName = "tab_layout")
	TabLayout tabLayout;

	@ViewById(resName = "view_pager")
	ViewPager viewPager;

	@ViewById(resName = "confirm_booking")
	Button confirmBooking;

	@ViewById(resName = "no_connection_msg_container")
	RelativeLayout noConnectionMsgContainer;

	@ViewById(resName = "timeslot_container")
	RelativeLayout timeslotContainer;

	@ViewById(resName = "confirm_booking_spinner")
	ProgressBar confirmBookingSpinner;

	@ViewById(resName = "selected_timeslot")
	TextView selectedTimeslot;

	@ViewById(resName = "timezone")
	TextView tvTimezone;

	@ViewById(resName = "calendar_icon")
	ImageView calendarIcon;

	@ColorRes
	int blue_ivy;

	TimeSlotAdapter adapter;
	private Map<Integer, TimeSlotAdapter> adapters = new HashMap<>();
	Handler handler;
	/**
	 * Set only when the tutorSessionSessionID argument is present; while it is null, the GL
	 * session lookups and the previous-session lookup in onResume are skipped.
	 */
	Long sessionId;
	/**
	 * Session being rescheduled, loaded once in onResume. Its date stays non-null only while that
	 * session is not cancelled, and shouldBeDisabled disables exactly that slot.
	 */
	private EcTutorSession oldSession = null;
	private Date oldSessionDate = null;
	
	EcConstants.SessionStatus sessionStatus;
	/**
	 * Defaults to LT when the arguments carry no sessionType.
	 */
	EcConstants.SessionType sessionType = EcConstants.SessionType.LT;
	boolean reschedule = false;
	Date sessionDate = null;
	boolean contactRequired;
	String skypeName;
	String phoneNumber;
	/**
	 * Start of the slot the user picked. It is set by the selection event and by setSelected,
	 * compared in isSelected, and sent with ConfirmBookingEvent.
	 */
	private Date selectedSlotDate = null;
	/**
	 * Transition reason id of the looked-up session, compared with CancelledSessionType values to
	 * pick the cancelled header.
	 */
	int cancelInitiated = 0;
	
	private int timeSlotDateSize = DEFAULT_TIME_SLOT_DATE_SIZE;
	private EventBus eventBus = EventBus.getDefault();
	TimeSlotViewPagerAdapter timeSlotViewPagerAdapter;
	private List<TextView> textViews = new ArrayList<>();
	private EcGaManager ecGaManager = EcGaManager.getInstance();
	/**
	 * Upper bound on how many days the loader examines, replaced in init by the account feature
	 * value. Days without availability still count toward it, and the loader reads it on each
	 * iteration.
	 */
	private int schedulerVisibility = 10;

	@StringRes
	String lesson_scheduler_select_time;

	@StringRes
	String free_lesson_scheduler_select_time;

	@StringRes
	String free_level_test_scheduler_select_time;

	@StringRes
	String time_slot_not_available_message;

	@StringRes
	String time_slot_select_another_time_message;

	@StringRes
	String tutor_level_test_cancelled;

	@StringRes
	String tutor_free_level_test_has_been_cancelled;

	@StringRes
	String tutor_lesson_has_been_cancelled;

	@StringRes
	String tutor_free_lesson_has_been_cancelled;

	@StringRes
	String schedule_cancelled_session_message;

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach so the injected fields are set before any later
		// lifecycle callback uses them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registration here and removal in onPause mean the onEventMainThread handlers only fire
		// while the fragment is resumed.
		eventBus.register(this);
		// Rebuilds the pager from the days already held; it does not start a new load.
		resetTimeSlots();

		// The previous session is looked up once, since init resets oldSession. If the cached
		// session is cancelled, oldSessionDate stays null and no slot is disabled.
		if(oldSession == null && sessionId != null) {
			Context context = getContext();
			if(context != null) {
				try {
					oldSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);

					if (oldSession != null && oldSession.getStatus().intValue() != EcConstants.SessionStatus.CANCELLED.getValue()) {
						oldSessionDate = oldSession.getSchedule();
					} else {
						oldSessionDate = null;
					}
				} catch (EcException e) {
				    CrashlyticsReporter.logNonFatalException(e);
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Drops the adapter reference and redraws the pager from the current lists.
	 */
	private void resetTimeSlots() {
		adapter = null;
		showLoadedTimeSlots();
	}

	@Override
	public void onPause() {
		super.onPause();
		eventBus.unregister(this);
	}

	@Override
	public void onDestroy() {
		// Empties the retriever so it stops holding this fragment's day lists once the fragment is
		// gone.
		timeSlotRetriever.setTimesSlots(new ArrayList<List<BaseListItem>>());
		super.onDestroy();
	}

	/**
	 * Runs once the views are bound. It reads the arguments, then starts the session lookup, the
	 * slot loader and the server status refresh in that order, and then sets up the confirm
	 * button.
	 */
	@AfterViews
	public void init() {
		Bundle bundle = getArguments();
		if(bundle != null) {
			if (bundle.containsKey(RESCHEDULE_KEY)) {
				reschedule = getArguments().getBoolean(RESCHEDULE_KEY);
			}

			if (bundle.containsKey(SESSION_STATUS)) {
				sessionStatus = (EcConstants.SessionStatus) bundle
						.getSerializable(SESSION_STATUS);
			}

			if (bundle.containsKey("sessionType")) {
				sessionType = (EcConstants.SessionType) bundle
						.getSerializable("sessionType");
			}

			if (bundle.containsKey(SESSION_DATE)) {
				sessionDate = (Date) bundle.getSerializable(SESSION_DATE);
			}

			// getLong is called only when the key exists, so sessionId stays null rather than
			// becoming 0 when the argument is absent.
			if (bundle.containsKey("tutorSessionSessionID")) {
				sessionId = bundle.getLong("tutorSessionSessionID");
			}

			if (bundle.containsKey("timeSlotDateSize")) {
				timeSlotDateSize = bundle.getInt("timeSlotDateSize", DEFAULT_TIME_SLOT_DATE_SIZE);
			}
		}
		oldSession = null;
		// Handler on the main looper, which the loader uses to post UI work from its background
		// thread.
		handler = new Handler(getActivity().getMainLooper());
		String timezone = TimeZone.getDefault().getDisplayName();
		// When isSiteLanguageSupported is false, the zone name is shown in English, matching the
		// US-locale tab titles built in showLoadedTimeSlots.
		if (!isSiteLanguageSupported()) {
			timezone = TimeZone.getDefault().getDisplayName(Locale.ENGLISH);
		}
		tvTimezone.setText(timezone);
		getSessionStatusFromCache();
		loadTimeSlots();

		// The button stays disabled until a slot is chosen or contact info is added.
		confirmBooking.setEnabled(false);

		// Get the scheduler visibility configuration
		schedulerVisibility = EcAccountManager.getInstance().getEcAccountFeatureValue(getContext(),
				"schedulerVisibility", 10);

		// A null status is reported as UNSCHEDULED in the screen analytics event.
		ecGaManager.sendGaEvent(
				"Screen",
				"Scheduler",
				EcGaEventsUtil.getNewSchedulerScreenEvent(
						sessionType.getMachineName(), "LessonStatus", (sessionStatus == null) ? EcConstants.SessionStatus.UNSCHEDULED.name() : sessionStatus.name()),
				EcGaEventsUtil.getGaEventTimeStamp());

		// Runs on a background thread, so init returns before the server status arrives.
		updateLtDetails();
		// When rescheduling, the existing session date is shown as the selected slot and the
		// button is restyled red with reschedule text.
		if(reschedule) {
			confirmBooking.setBackgroundDrawable(getResources().getDrawable(R.drawable.selector_red_btn));
			setSelectedTimeSlot(sessionDate);
			confirmBooking.setText(R.string.lt_scheduler_reschedule);
		} else {
			confirmBooking.setText(R.string.schedule_lesson);
		}
		showSelectedTimeSlot(reschedule);

		// The more-info dialog opens only for an unscheduled LT session, only when the use case
		// asks for it, and only when the user cannot schedule GL sessions.
		if(moreInfoUseCase.isShowMoreInfo() && isUnscheduled() && sessionType ==  EcConstants.SessionType.LT && !EcTutorManager.getInstance().isUserCanScheduleGL(getActivity())) {
			MoreInfoDialogFragment moreInfoDialogFragment = new MoreInfoDialogFragment();
			if (this.sessionType != null) {
				Bundle bundlex = new Bundle();
				bundlex.putString("bundleSessionType", sessionType.name());
				moreInfoDialogFragment.setArguments(bundlex);
			}
			moreInfoDialogFragment.show(getActivity().getSupportFragmentManager(), "MoreInfo");
		}
	}

	/**
	 * A status that has not been looked up yet counts as unscheduled.
	 */
	private boolean isUnscheduled() {
		return sessionStatus == null || sessionStatus == EcConstants.SessionStatus.UNSCHEDULED;
	}

	/**
	 * Also bound to clicks on the timezone text, so tapping it reloads every day from today.
	 */
	@Click(resName = "timezone")
	protected void loadTimeSlots() {
		// Clears the lists held so far and rebuilds the pager; the new loader replaces any earlier
		// one and fills the days again from today.
		textViews = new ArrayList<>();
		UITools.show(timeslotContainer);
		UITools.hide(noConnectionMsgContainer);
		synchronized (timeSlotsList) {
			timeSlotsList.clear();
			timeSlotDates.clear();
		}
		// Rebuilding with the cleared lists empties the pager before the first new day arrives.
		showLoadedTimeSlots();
		TimeSlotsLoader loader = new TimeSlotsLoader(getActivity().getApplicationContext());
		// Setting currentLoader before starting the loader makes any earlier loader fail its
		// currentLoader == this checks and stop adding days.
		currentLoader = loader;
		BackgroundExecutor.execute(loader);
	}

	/**
	 * Picks the header from sessionStatus and cancelInitiated. The UiThread annotation lets
	 * updateLtDetails call it from a background thread. Cancelled, failed and missed sessions also
	 * set reschedule to true.
	 */
	@UiThread
	public void setHeaderMessage(Date sessionDueToDate) {
		if(sessionStatus == null){
			return;
		}

		Context context = getActivity();
		if(context != null) {
			int colorLightBlue = context.getResources()
					.getColor(R.color.ec_orange_500);

			switch (sessionStatus) {
				case SCHEDULED:
				case UNSCHEDULED:
				case RESCHEDULED:
					timeSlotScheduleIcon.setColorFilter(colorLightBlue, PorterDuff.Mode.MULTIPLY);
					updateTimeSlotHeader(context);
					UITools.show(timeSlotHeaderContainer);
					break;

				case CANCELLED:
					reschedule = true;
					// A student-cancelled session gets the normal select-time header. Any other
					// reason shows the cancelled text in red, and the tutor-cancelled variant
					// includes the session date only when one is known.
					if (cancelInitiated == EcConstants.CancelledSessionType.STUDENT_INITIATED.getValue()) {
						timeSlotScheduleIcon.setColorFilter(colorLightBlue, PorterDuff.Mode.MULTIPLY);
						updateTimeSlotHeader(context);
						UITools.show(timeSlotHeaderContainer);
					} else {
						String htmlMessage = getCancelledHeaderText(context);
						if (cancelInitiated == EcConstants.CancelledSessionType.TUTOR_INITIATED.getValue() && sessionDueToDate != null) {
							htmlMessage = getTutorCancelledHeaderText(context,
									TutorSessionTextUtils.formatScheduledDate(getActivity(), sessionDueToDate));
						}

						setFailedOrCancelledHeaderMessage(context, htmlMessage);
					}
					break;

				case FAILED:
					reschedule = true;
					String htmlMessage = time_slot_not_available_message;
					setFailedOrCancelledHeaderMessage(context, htmlMessage);
					break;

				case MISSED:
					reschedule = true;
					// A missed session shows its message only when a session date is known;
					// otherwise the header is left unchanged.
					if(sessionDueToDate != null) {
						setMissedHeaderMessage(context);
					}
					break;
			}
		}
	}

	/**
	 * LT and GL set their select-time text here; any other session type leaves the header as it
	 * is.
	 */
	private void updateTimeSlotHeader(Context context) {
		if(sessionType == EcConstants.SessionType.LT) {
			if (isPremium(context)) {
				timeSlotHeader.setText(free_level_test_scheduler_select_time);
			} else {
				ECSpannableString spanTxt = new ECSpannableString(Html.fromHtml(getString(R.string.choose_time_free_lesson_without_skype)).toString());
				spanTxt.setBold("bb");
				timeSlotHeader.setTypeface(null, Typeface.NORMAL);
				timeSlotHeader.setText(spanTxt);
			}
		} else if(sessionType == EcConstants.SessionType.GL){
			timeSlotHeader.setText(lesson_scheduler_select_time);
		}
	}

	/**
	 * Only LT sessions are split further; every other type falls back to the generic
	 * lesson-cancelled text.
	 */
	private String getCancelledHeaderText(Context context) {
		if(sessionType == EcConstants.SessionType.LT) {
			if (isPremium(context)) {
				return tutor_free_level_test_has_been_cancelled;
			} else {
				return tutor_free_lesson_has_been_cancelled;
			}
		} else {
			return tutor_lesson_has_been_cancelled;
		}
	}

	/**
	 * Same split as getCancelledHeaderText, but with the formatted session date inserted into the
	 * message.
	 */
	private String getTutorCancelledHeaderText(Context context, String formattedDate) {
		if(sessionType == EcConstants.SessionType.LT) {
			if (isPremium(context)) {
				return getString(R.string.schedule_cancelled_free_level_test_message, formattedDate);
			} else {
				return getString(R.string.schedule_cancelled_free_lesson_message, formattedDate);
			}
		} else {
			return getString(R.string.schedule_cancelled_session_message, formattedDate);
		}
	}

	/**
	 * Shows the message in the not-available view in place of the normal and missed texts, tints
	 * the icon red, and brings back the confirm button in place of the spinner.
	 */
	@UiThread
	public void setFailedOrCancelledHeaderMessage(Context context, String message) {
		int colorRed = context.getResources().getColor(R.color.ec_red_500);
		timeSlotTotAvailable.setText(message);
		UITools.hide(timeSlotHeaderErrorMessage);
		UITools.hide(timeSlotHeader);
		UITools.hide(timeSlotSelectDiffTime);
		UITools.show(timeSlotTotAvailable);
		timeSlotScheduleIcon.setColorFilter(colorRed, PorterDuff.Mode.MULTIPLY);
		UITools.show(timeSlotHeaderContainer);
		UITools.softHide(confirmBookingSpinner);
		UITools.show(confirmBooking);
	}

	/**
	 * Formats the sessionDate field rather than a parameter; both callers pass that same field to
	 * setHeaderMessage.
	 */
	@UiThread
	public void setMissedHeaderMessage(Context context) {
		UITools.hide(timeSlotHeader);
		int colorRed = context.getResources().getColor(R.color.ec_red_500);
		String formattedDate = TutorSessionTextUtils.formatScheduledDate(context, sessionDate);
		if(sessionType == EcConstants.SessionType.LT) {
			if (isPremium(context)) {
				timeSlotHeaderErrorMessage.setText(getString(R.string.time_slot_missed_free_level_test_message, formattedDate));
			} else {
				timeSlotHeaderErrorMessage.setText(getString(R.string.time_slot_missed_free_lesson_message, formattedDate));
			}
		} else if(sessionType == EcConstants.SessionType.GL){
			timeSlotHeaderErrorMessage.setText(getString(R.string.time_slot_missed_message, formattedDate));
		}
		timeSlotSelectDiffTime.setText(time_slot_select_another_time_message);
		UITools.show(timeSlotHeaderErrorMessage);
		UITools.show(timeSlotSelectDiffTime);
		timeSlotScheduleIcon.setColorFilter(colorRed, PorterDuff.Mode.MULTIPLY);
		UITools.show(timeSlotHeaderContainer);
	}

	/**
	 * Looks up the session on an AsyncTask. LT takes the latest LT session, GL needs sessionId,
	 * and other types leave the fields untouched. onPostExecute runs on the UI thread and
	 * refreshes the header and button even when the lookup threw.
	 */
	private void getSessionStatusFromCache() {
		FragmentActivity activity = getActivity();
		if (activity != null) {
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					try {
						EcTutorManager ecTutorManager = EcTutorManager.getInstance();
						EcTutorSession session = null;
						if(sessionType == EcConstants.SessionType.LT) {
							session = ecTutorManager.getLatestLtSession(activity);
						} else if(sessionType == EcConstants.SessionType.GL && sessionId != null){
							session = ecTutorManager.getSessionById(activity, sessionId);
						}
						if (session != null) {
							EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(session.getStatus());
							// Unlike getLatestSessionStatus, this path also updates sessionDate,
							// which the header messages format.
							sessionDate = session.getSchedule();
							sessionStatus = status;
							cancelInitiated = session.getTransitionReasonId();
						}
					} catch (EcException e) {
					    CrashlyticsReporter.logNonFatalException(e);
						e.printStackTrace();
					}
					return null;
				}

				@Override
				protected void onPostExecute(Void v) {
					setHeaderMessage(sessionDate);
					setUiDefaults();
				}
			}.execute();
		}
	}

	/**
	 * Runs on a background thread. It refreshes the status, then updates the header with the date
	 * already held and restores the button through the UiThread methods.
	 */
	@Background
	public void updateLtDetails() {
		//Server call to get updated SessionStatus
		getLatestSessionStatus();
		setHeaderMessage(sessionDate);
		setUiDefaults();
	}

	@UiThread
	protected void setUiDefaults() {
		if(confirmBookingSpinner != null) UITools.hide(confirmBookingSpinner);
		if(confirmBooking != null) UITools.show(confirmBooking);
	}

	/**
	 * Returns UNSCHEDULED when no session is found or the lookup throws, but the sessionStatus and
	 * cancelInitiated fields change only when a session is found.
	 */
	public EcConstants.SessionStatus getLatestSessionStatus() {
		EcConstants.SessionStatus sessionStatusNew = EcConstants.SessionStatus.UNSCHEDULED;
		EcTutorSession session = null;

		EcTutorManager ecTutorManager = EcTutorManager.getInstance();

		try {
			if(sessionType == EcConstants.SessionType.LT) {
				session = ecTutorManager.getLatestLtSession(getActivity());
			} else if(sessionType == EcConstants.SessionType.GL && sessionId != null){
				session = ecTutorManager.getSessionById(getActivity(), sessionId);
			}

			if (session != null) {
				sessionStatusNew = EcConstants.SessionStatus.fromInt(session.getStatus());
				sessionStatus = sessionStatusNew;
				cancelInitiated = session.getTransitionReasonId();
			}

		} catch (EcException e) {
			e.printStackTrace();
		}
		return sessionStatusNew;
	}

	/**
	 * A message in the event takes priority. An OFFLINE code without a message only swaps the
	 * spinner back to the button. Otherwise the header is rebuilt from the event's status and
	 * returns early if that status is null.
	 */
	public void onEventMainThread(ShowTimeSlotBookingErrorEvent event) {
		sessionStatus = event.getSessionStatus();
		String message = event.getErrorMessage();
		if (message != null) {
			setFailedOrCancelledHeaderMessage(getActivity(), message);
		} else if(event.getCode() != null && event.getCode().equals(EcException.Code.OFFLINE)){
			UITools.softHide(confirmBookingSpinner);
			UITools.show(confirmBooking);
		} else {
			setHeaderMessage(null);
		}
	}

	/**
	 * Signals that the booking flow has finished, so the spinner gives way to the button.
	 */
	public void onEventMainThread(ShowTimeSlotConfirmBookingButtonEvent showTimeSlotConfirmBookingButtonEvent) {
		UITools.softHide(confirmBookingSpinner);
		UITools.show(confirmBooking);
	}

	/**
	 *
	 * @return Returns the difference between selectedDate and current date in seconds.
     */
	private long getTimeDifferenceFromCurrentDateSec(Date selectedDate) {
		// Negative for slots already in the past; a slot 90 minutes ahead gives 5400.
		Date currentDate = Calendar.getInstance().getTime();
		return (selectedDate.getTime() - currentDate.getTime()) / (1000);
	}

	/**
	 * Returns null when there is no active Skype contact or when the lookup throws.
	 */
	private String getSkypeId(){
		String skypeId = null;
		try {
			EcAccountContactInformation ecAccountContactInformation = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
			if(ecAccountContactInformation != null){
				skypeId = ecAccountContactInformation.getContactValue();
			}

		} catch (EcException e) {
			e.printStackTrace();
		}
		return skypeId;
	}

	/**
	 * With hide, the given fragment is removed and an empty Fragment takes the container, so
	 * getCurrentFragmentInContactContainer no longer finds the Skype entry fragment. Otherwise the
	 * fragment slides into the container.
	 */
	@UiThread
	public void showContactFragment(Fragment contactFragment, boolean hide){
		FragmentTransaction transaction = getFragmentManager().beginTransaction();

		if (hide) {
			transaction.remove(contactFragment);
			transaction.replace(R.id.contact_info_container, new Fragment());
		} else {
            transaction.setCustomAnimations(R.anim.animate_view_up, R.anim.slide_out_down);
            transaction.replace(R.id.contact_info_container, contactFragment);
		}
		transaction.commit();
	}

	/**
	 * Acts only when the Skype entry fragment is the one in the container.
	 */
	@UiThread
	public void hideContactFragment() {
		if (getCurrentFragmentInContactContainer() instanceof TutorSessionEnterSkypeIdFragment) {
			showContactFragment(getCurrentFragmentInContactContainer(), true);
		}
	}

	private Fragment getCurrentFragmentInContactContainer(){
		return getFragmentManager().findFragmentById(R.id.contact_info_container);
	}

	/**
	 * After contact details are saved, shows the details summary when either value is present and
	 * enables the button either way. Only the Skype id is forwarded, and the session type goes as
	 * its machine name string, whereas the entry fragment receives the enum.
	 */
	public void onEventMainThread(ContactInfoAddedFromTimeSlotsEvent event) {
		String ecSkypeId = event.getSkypeId();
		String phoneNumber = event.getPhoneNumber();
		if(ecSkypeId != null || phoneNumber != null){
			TutorSessionUserSkypeDetailsFragment userSkypeDetailsFrag = new TutorSessionUserSkypeDetailsFragment_();
			Bundle bundle = new Bundle();
			bundle.putBoolean("isFromTimeSlots", true);
			bundle.putString("ecUserSkypeId", ecSkypeId);
			bundle.putString("sessionType", sessionType.getMachineName());
			userSkypeDetailsFrag.setArguments(bundle);
			showContactFragment(userSkypeDetailsFrag, false);
		}
		UITools.show(confirmBooking);
		confirmBooking.setEnabled(true);
	}

	/**
	 * Hides both the button and the spinner while the user edits contact details. The entry
	 * fragment is not added again if it is already showing.
	 */
	public void onEventMainThread(SkypeContactInfoClickedEvent skypeContactInfoClickedEvent) {
		UITools.hide(confirmBookingSpinner);
		UITools.hide(confirmBooking);

		TutorSessionEnterSkypeIdFragment tutorSessionEnterSkypeIdFragment = new TutorSessionEnterSkypeIdFragment_();
		if (!(getCurrentFragmentInContactContainer() instanceof TutorSessionEnterSkypeIdFragment)) {
			Bundle bundle = new Bundle();
			bundle.putBoolean("isFromPopIn", false);
			bundle.putBoolean("isFromTimeRequestConflict", false);
			bundle.putBoolean("isFromTimeSlots", true);
			bundle.putSerializable("sessionType", sessionType);
			bundle.putString("skypeId", skypeContactInfoClickedEvent.getSkypeId());
			bundle.putString("phoneNumber",  skypeContactInfoClickedEvent.getPhoneNumber());
			bundle.putBoolean("editContactDetails", true);
			tutorSessionEnterSkypeIdFragment.setArguments(bundle);
			showContactFragment(tutorSessionEnterSkypeIdFragment, false);
		}
	}

	/**
	 * As a side effect, stores the found phone number and Skype id in phoneNumber and skypeName,
	 * which prefill the entry fragment. GL needs Skype. Other types accept Skype, or a phone
	 * number when the account has phone numbers enabled. Empty values count as absent.
	 */
	private boolean isContactAvailable(){
		//GL does not need Phone Contact
		boolean isPhoneAvailable = false;
        boolean isSkypeAvailable = false;

        if(sessionType != EcConstants.SessionType.GL){
            try {
                EcAccountContactInformation ecAccountContactInformation = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.PHONE);
                if(ecAccountContactInformation != null &&
                        !ecAccountContactInformation.getContactValue().isEmpty()){
                    phoneNumber = ecAccountContactInformation.getContactValue();
                    isPhoneAvailable = true;
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }

		String skypeId = getSkypeId();

		if(skypeId != null && !skypeId.isEmpty()){
			skypeName = skypeId;
            isSkypeAvailable = true;
		}

        // For GLs we only check for Skype
        if (sessionType == EcConstants.SessionType.GL) {
            return isSkypeAvailable;
        } else {
            // For LT it is either Skype or Phone
            if (isSkypeAvailable || (EcAccountManager.getInstance().isPhoneNumberEnabled(getActivity()) && isPhoneAvailable)){
                return true;
            }
        }
        return false;
	}

	public void onEventMainThread(TimeSlotSelectedEvent timeSlotSelectedEvent){
		// A preselection event for the already selected Date object only tracks its view and
		// clears the other highlights. It skips the contact checks and leaves the button as it is.
		if (timeSlotSelectedEvent.isFromPreSelection() && selectedSlotDate != null && selectedSlotDate == timeSlotSelectedEvent.getDate()){
			TextView textView = timeSlotSelectedEvent.getTextView();
			textViews.add(textView);
			removePreviousSlotHighLight(timeSlotSelectedEvent.getDate());
			
			return;
		}

		selectedSlotDate = timeSlotSelectedEvent.getDate();
		TextView textView = timeSlotSelectedEvent.getTextView();
		textViews.add(textView);
        setSelectedTimeSlot(selectedSlotDate);

		removePreviousSlotHighLight(timeSlotSelectedEvent.getDate());

		// Past slots also count as within one hour. For example, a slot 50 minutes ahead gives
		// 3000 seconds, which is at most 3600.
		boolean isTimeWithinOneHour = false;
		long timeDifference = getTimeDifferenceFromCurrentDateSec(selectedSlotDate);
		if(timeDifference <= HOUR_IN_SECONDS){
			isTimeWithinOneHour = true;
		}

		boolean isLTBookingContactRequired = EcAccountManager.getInstance().isLTBookingContactRequired(getActivity());

		// The button is enabled when the account does not require contact info and the slot is
		// more than an hour away, or when contact info exists. Because of short-circuiting,
		// isContactAvailable runs, and refreshes skypeName and phoneNumber, only when the first
		// part is false.
		if ((!isLTBookingContactRequired && !isTimeWithinOneHour) || isContactAvailable()) {
			if (!isTimeWithinOneHour) {
				// An open Skype entry fragment is closed when the slot is far enough away.
				if (getCurrentFragmentInContactContainer() instanceof TutorSessionEnterSkypeIdFragment) {
					showContactFragment(getCurrentFragmentInContactContainer(), true);
				}
				confirmBooking.setEnabled(true);
				UITools.show(confirmBooking);

			} else {
				confirmBooking.setEnabled(true);
				UITools.show(confirmBooking);
			}
		} else {
			// Without usable contact info, the button and spinner are hidden and the entry
			// fragment opens, prefilled with the values isContactAvailable just stored, unless it
			// is already open.
			confirmBooking.setEnabled(false);
			UITools.hide(confirmBooking);
			UITools.hide(confirmBookingSpinner);
			TutorSessionEnterSkypeIdFragment tutorSessionEnterSkypeIdFragment = new TutorSessionEnterSkypeIdFragment_();
			if (!(getCurrentFragmentInContactContainer() instanceof TutorSessionEnterSkypeIdFragment)) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("isFromPopIn", false);
				bundle.putBoolean("isFromTimeRequestConflict", false);
				bundle.putBoolean("isFromTimeSlots", true);
				bundle.putString("skypeId", skypeName);
				bundle.putString("phoneNumber", phoneNumber);
				bundle.putSerializable("sessionType", sessionType);
				tutorSessionEnterSkypeIdFragment.setArguments(bundle);
				showContactFragment(tutorSessionEnterSkypeIdFragment, false);
			}
		}
    }

    /**
     * Ignored while detached or when the date is null, so the selected-slot row keeps its earlier
     * state.
     */
    private void setSelectedTimeSlot(Date date) {
        FragmentActivity activity = getActivity();
        if (activity != null && date!=null) {
            showSelectedTimeSlot(true);
            selectedTimeslot.setText(TutorSessionTextUtils.formatScheduledDateByShortLocaleWithTimezone(activity, date));
        }
    }

    /**
     * Every tracked view whose tag is not the same Date object as date is reset to blue text on a
     * transparent background and dropped from tracking. The view for the new slot stays tracked so
     * the next selection can reset it.
     */
    @UiThread
	public void removePreviousSlotHighLight(Date date) {
		List<TextView> toBeRemoved = new ArrayList<>();
		for (int i = 0; i < textViews.size(); i++) {
			TextView textView = textViews.get(i);
			Date textViewTag = (Date) textView.getTag();
			if (textViewTag != date) {
				textView.setTextColor(getActivity().getResources().getColor(R.color.ec_blue_500));
				textView.setBackgroundColor(Color.TRANSPARENT);
				toBeRemoved.add(textView);
			}
		}

		if (!toBeRemoved.isEmpty()) {
			textViews.removeAll(toBeRemoved);
		}
	}

	@Click(resName = "confirm_booking")
	public void confirmBookingClicked() {
		// The event is posted only when a slot is selected, but the spinner replaces the button
		// either way. The booking-error and confirm-button event handlers bring the button back.
		if(selectedSlotDate != null) {
			eventBus.post(new ConfirmBookingEvent(selectedSlotDate));
		}
		UITools.show(confirmBookingSpinner);
		UITools.softHide(confirmBooking);
	}

	/**
	 * Called from the loader thread; the UiThread annotation moves the work to the main thread.
	 */
	@UiThread
	protected void showNoConnectionMsg() {
		UITools.hide(timeslotContainer);
		UITools.show(noConnectionMsgContainer);
	}

	/**
	 * Skipped when the activity is gone or finishing. Builds the tab titles from each day's first
	 * slot, hands the day lists to the retriever, and installs a new pager adapter with one page
	 * per day. It runs again after every day the loader adds.
	 */
	private void showLoadedTimeSlots() {
		if(isVisibleToUser()) {
		    SimpleDateFormat dateFormat = null;
		    if (isSiteLanguageSupported()) {
                dateFormat = new SimpleDateFormat(
                        getActivity().getString(R.string.lt_time_slot_tab_date_format));
            } else {
                dateFormat = new SimpleDateFormat(
                        getActivity().getString(R.string.lt_time_slot_tab_date_format),
                        Locale.US);
            }
			synchronized (timeSlotsList) {
				List<String> dates = new ArrayList<>();

				// At most three titles are built here, while the adapter receives the full day
				// count.
				if (timeSlotsList.size() > 0) {
					dates.add(dateFormat.format(timeSlotDates.get(0).get(0).getDate()));
				}
				if (timeSlotsList.size() > 1) {
					dates.add(dateFormat.format(timeSlotDates.get(1).get(0).getDate()));
				}
				if (timeSlotsList.size() > 2) {
					dates.add(dateFormat.format(timeSlotDates.get(2).get(0).getDate()));
				}

				timeSlotRetriever.setTimesSlots(timeSlotsList);
				timeSlotViewPagerAdapter = new TimeSlotViewPagerAdapter(getChildFragmentManager(), timeSlotsList.size(), dates);
				setupTabs(timeSlotViewPagerAdapter);
			}
		}
	}

	/**
	 * With an offscreen limit of three, all three titled pages stay alive. Moving to any tab but
	 * the first closes the Skype entry fragment and shows the button.
	 */
	private void setupTabs(TimeSlotViewPagerAdapter timeSlotViewPagerAdapter){
		viewPager.setAdapter(timeSlotViewPagerAdapter);
		viewPager.setOffscreenPageLimit(3);
		tabLayout.setTabMode(TabLayout.MODE_FIXED);
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		tabLayout.setupWithViewPager(viewPager);
		tabLayout.setTabTextColors(ContextCompat.getColor(getActivity(), R.color.ec_gray_800),
				ContextCompat.getColor(getActivity(), R.color.ec_blue_600));

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				sendGaEvent(position);

				if(position > 0) {
					hideContactFragment();
					UITools.show(confirmBooking);
				}
			}

            @Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	/**
	 * Seconds since local midnight, used as the key that matches slots to grid cells; 09:30:00
	 * gives 9*3600 + 30*60 = 34200. Milliseconds are dropped.
	 */
	long getHourInSeconds(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 + cal.get(Calendar.MINUTE)
				* 60 + cal.get(Calendar.SECOND);
	}

	/**
	 * Gates pager rebuilds and the loader loop on the activity still being attached and not
	 * finishing.
	 */
	private boolean isVisibleToUser() {
		Activity activity = getActivity();
		return activity != null && !activity.isFinishing();
	}

	/**
	 * Fetches one day per iteration starting today. It skips days with fewer than two slots or
	 * none available, appends each built day to the shared lists under their lock, and posts a
	 * pager rebuild to the main thread.
	 */
	class TimeSlotsLoader implements Runnable {
		private Context context;

		// Day whose time slots are loaded next
		private Date startDate = new Date();

		public TimeSlotsLoader(Context context) {
			this.context = context;
		}

		@Override
		public void run() {
			try {
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(startDate);
				// Stops when timeSlotDateSize days are collected, when schedulerVisibility days
				// have been examined, when the activity goes away, or when a newer loader takes
				// over. For example, with size 3 and visibility 10, if only the days at offsets 1,
				// 4 and 8 from today have availability, it stops after offset 8.
				for (int i = 0; getTimeSlotDateCount() < timeSlotDateSize && i < schedulerVisibility
						&& isVisibleToUser() && currentLoader == this; i++) {
					List<EcTimeSlot> ecTimeSlots = getNextDayTimeSlots();
					// A day with no available slot moves startDate to the next day; the for loop
					// still increments i, so that day counts toward schedulerVisibility.
					if (!hasAvailable(ecTimeSlots)) {
						// found no available -> try next day
						calendar.add(Calendar.DAY_OF_YEAR, 1);
						startDate = calendar.getTime();
						continue;
					}

					// found at least one available -> create room for it
					List<BaseListItem> baseListItems = buildListItemList(ecTimeSlots);
					// skip the tab when there are no slots for the whole day
					if (baseListItems != null && !baseListItems.isEmpty()) {
						synchronized (timeSlotsList) {
							// Checked again under the lock so that a loader replaced while it was
							// fetching adds nothing to the reloaded lists.
							if (currentLoader != TimeSlotsLoader.this) {
								break;
							}
							timeSlotsList.add(baseListItems);
							timeSlotDates.add(ecTimeSlots);
						}
						// The rebuild and the analytics event for tab 0 run on the main thread
						// after each added day.
						handler.post(new Runnable() {
							@Override
							public void run() {
								showLoadedTimeSlots();
								sendGaEvent(0);
							}
						});
					}

					calendar.add(Calendar.DAY_OF_YEAR, 1);
					startDate = calendar.getTime();
				}
			} catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
				if(e.getCode() == EcException.Code.OFFLINE) {
					showToast(context.getString(R.string.no_connection_videos));
					showNoConnectionMsg();
				} else {
					showToast(context.getString(R.string.lt_scheduler_time_slot_error));
				}
			}
		}

		/**
		 * Posted to the handler because run() executes on a background thread.
		 */
		private void showToast(final String msg) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(TimeSlotsLoader.this.context, msg, Toast.LENGTH_SHORT).show();
				}
			});
		}

		/**
		 * Lays the day out as cells spaced by the smallest gap between consecutive slots, starting
		 * at midnight. Rows hold up to columns cells and also break at 06:00, 12:00 and 18:00.
		 * Each shown row becomes a TimeSlotItem, and the first shown row of each part of the day
		 * is preceded by its group label.
		 */
		private List<BaseListItem> buildListItemList(List<EcTimeSlot> ecTimeSlots) {
			// Minimum time difference between timeslots in minutes
			int difference = getMinimumInterval(ecTimeSlots);
			int hours = getMaximumHoursInRow(difference);

			List<BaseListItem> list = new ArrayList<>();
			Map<Long, EcTimeSlot> intervalMap = buildMapTimeSlot(ecTimeSlots, startDate);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(startDate);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			// With 30-minute cells this gives 48 cells for the day.
			int numberOfCells = 24 * 60 / difference;
			// Portrait, with 4 maximum columns, examples: a 30-minute gap gives 2 per hour, so 4/2
			// = 2 hours and 2*60/30 = 4 columns; a 10-minute gap gives 6 per hour, more than 4, so
			// hours is -1 and columns falls back to 4.
			int columns = hours > 0 ? hours * 60 / difference : getMaxColumns();
			boolean earlyMorningAdded = false;
			boolean morningAdded = false;
			boolean afternoonAdded = false;
			boolean eveningAdded = false;
			Date lastAvailableSlotDate = null;
			double totalDurationInHour = 0;
			int availableSlotCount = 0;
			for (int i = 0; i < numberOfCells; i++) {
				boolean isThereAvailable = false;
				List<EcTimeSlot> partialList = new ArrayList<>();
				int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
				// the row continues with the same cell index as the outer loop
				for (; i < numberOfCells; i++) {
					int startHour =  0;
					int startMinute = calendar.get(Calendar.MINUTE);
					// At exactly 06:00, 12:00 or 18:00 a non-empty row ends. The i-- cancels the
					// outer increment, so that same cell starts the next row.
					if(startMinute == 0) {
						startHour =  calendar.get(Calendar.HOUR_OF_DAY);
						if ((startHour == 6 || startHour == 12 || startHour == 18) && !partialList.isEmpty()) {
							i--;
							break;
						}
					}

					// A cell with no matching slot becomes an unavailable placeholder with zero
					// tutors at that time.
					EcTimeSlot ecTimeSlot = intervalMap.get(getHourInSeconds(calendar.getTime()));
					if (ecTimeSlot == null) {
						ecTimeSlot = new EcTimeSlot();
						ecTimeSlot.setTutorCount(0);
						ecTimeSlot.setDate(calendar.getTime());
						ecTimeSlot.setAvailable(false);
					}

					// A row counts as shown if any cell is available or has zero tutors, which
					// includes placeholder cells.
					if (ecTimeSlot.isAvailable() || ecTimeSlot.getTutorCount() == 0) {
						isThereAvailable = true;
					}

					partialList.add(ecTimeSlot);
					calendar.add(Calendar.MINUTE, difference);

					if (partialList.size() == columns) {
						break;
					}
				}

				if (isThereAvailable) {
				    // The label follows the hour of the row's first cell, and each label appears
				    // at most once per day.
				    if (currentHour >= 0 && currentHour < 6 && !earlyMorningAdded) {
                        earlyMorningAdded = true;
                        list.add(new GroupLabelItem(context.getString(R.string.early_morning)));
                    } else if (currentHour >= 6 && currentHour < 12 && !morningAdded) {
                        morningAdded = true;
                        list.add(new GroupLabelItem(context.getString(R.string.morning)));
                    } else if (currentHour >= 12 && currentHour < 18 && !afternoonAdded) {
                        afternoonAdded = true;
                        list.add(new GroupLabelItem(context.getString(R.string.afternoon)));
                    } else if (currentHour >= 18 && currentHour < 24 && !eveningAdded) {
                        eveningAdded = true;
                        list.add(new GroupLabelItem(context.getString(R.string.evening)));
                    }

                    // Available cells are counted, and the last one remembered, only while the
                    // running total of shown minutes before the cell, divided by 60, is at most 6.
                    // With 30-minute cells that covers the first 13 shown cells.
                    for (int k = 0; k < partialList.size(); k++) {
                        if (partialList.get(k).isAvailable() && totalDurationInHour/60 <= 6) {
                            lastAvailableSlotDate = partialList.get(k).getDate();
                            availableSlotCount++;
                        }
                        totalDurationInHour += difference;
                    }
                    // The item also receives its index in the list and whether each row spans more
                    // than one hour.
                    TimeSlotItem lessonSchedulerItem = new TimeSlotItem(partialList,
                            TutorSessionTimeSlotFragment.this.getActivity(), hours > 1, columns,
                            sessionDate, sessionStatus, sessionType, list.size());
                    lessonSchedulerItem.setSelectedTimeSlotTracker(TutorSessionTimeSlotFragment.this);
                    list.add(lessonSchedulerItem);
                }
			}

			// The analytics event is sent only when at least one available cell was counted.
			if (lastAvailableSlotDate != null) {
				sendTimeSlotGaEvent(availableSlotCount, lastAvailableSlotDate);
			}

			return list;
		}

		private void sendTimeSlotGaEvent(int availableTimeSlots, Date lastDate) {
			synchronized (lastDate) {
				String date = "";
				if (lastDate != null) {
					// Formatted with the default locale, unlike the tab titles, which can use the
					// US locale.
					SimpleDateFormat sdf = new SimpleDateFormat("E d, MMM, yyyy");
					date = sdf.format(lastDate).toString();
				}

				EcGaManager.getInstance().sendGaEvent(
						"Screen",
						"Timeslot",
						EcGaEventsUtil.getTimeSlot(date, availableTimeSlots),
						EcGaEventsUtil.getGaEventTimeStamp());
			}
		}

		/**
		 * Keys each slot by seconds since midnight and stops at the first slot whose day of year
		 * differs from startDate, so any slots after that one are ignored. Two slots with the same
		 * time of day leave the later one in the map.
		 */
		private Map<Long, EcTimeSlot> buildMapTimeSlot(List<EcTimeSlot> ecTimeSlots, Date startDate) {
			Map<Long, EcTimeSlot> map = new HashMap<>();
			Calendar c1 = Calendar.getInstance();
			c1.setTime(startDate);
			long dayOfYear = c1.get(Calendar.DAY_OF_YEAR);

			int length = ecTimeSlots.size();
			for (int i = 0; i < length; i++) {
				EcTimeSlot ec = ecTimeSlots.get(i);
				Date date = ec.getDate();
				c1.setTime(date);
				if (c1.get(Calendar.DAY_OF_YEAR) != dayOfYear) {
					break;
				}
				map.put(TutorSessionTimeSlotFragment.this.getHourInSeconds(date), ec);
			}
			return map;
		}

		/**
		 * Hours one row covers at the maximum column count. Examples in portrait: a 15-minute gap
		 * gives 4 per hour and 4/4 = 1 hour; a 90-minute gap gives 0 per hour and 4*90/60 = 6
		 * hours. The result is -1 when an hour needs more cells than the maximum.
		 */
		private int getMaximumHoursInRow(int difference) {
			int numberPerHour = 60 / difference;
			if (numberPerHour == 0) {
				return getMaxColumns() * difference / 60;
			}
			if (numberPerHour > getMaxColumns()) {
				return -1;
			}

			return getMaxColumns() / numberPerHour;
		}

		/**
		 * Smallest gap in minutes between neighbouring slots; for example, 09:00, 09:30 and 10:30
		 * give 30. Zero marks "none found yet", so a zero gap is replaced by the next gap. The
		 * result is 0 for fewer than two slots.
		 */
		private int getMinimumInterval(List<EcTimeSlot> ecTimeSlots) {
			int length = ecTimeSlots.size();
			int difference = 0;
			for (int i = 0; i < length - 1; i++) {
				Date date1 = ecTimeSlots.get(i).getDate();
				Date date2 = ecTimeSlots.get(i + 1).getDate();
				int diff = getDiffInMin(date1, date2);
				if (diff < difference || difference == 0) {
					difference = diff;
				}
			}
			return difference;
		}

		/**
		 * Truncates toward zero, so a 90-second gap gives 1.
		 */
		private int getDiffInMin(Date d1, Date d2) {
			long time1 = d1.getTime();
			long time2 = d2.getTime();

			// get the difference in minutes
			return (int) ((time2 - time1) / 60000);
		}

		/**
		 * A day with a single slot is skipped even if that slot is available.
		 */
		private boolean hasAvailable(List<EcTimeSlot> ecTimeSlots) {
			int length = ecTimeSlots.size();
			if (ecTimeSlots == null || ecTimeSlots.isEmpty()) {
				return false;
			}
			// If there is only one timeSlot for whole day, we don't create
			// room for it
			if (length == 1) {
				return false;
			}

			for (int i = 0; i < length; i++) {
				if (ecTimeSlots.get(i).isAvailable()) {
					return true;
				}
			}
			return false;
		}

		/**
		 * A 404 is treated as an empty day, so the loader simply moves on; every other error
		 * propagates and ends the loader.
		 */
		private List<EcTimeSlot> getNextDayTimeSlots()
				throws EcException {
			List<EcTimeSlot> timeSlots = null;
			try {
				timeSlots = EcTutorManager.getInstance().searchTimeSlots(
						context, sessionType, startDate, null);
			} catch (EcException e) {
				if (e.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
					timeSlots = Collections.emptyList();
				} else {
					throw e;
				}
			}

			return timeSlots;
		}

		/**
		 * Read under the same lock the appends use.
		 */
		public int getTimeSlotDateCount() {
			synchronized (timeSlotsList) {
				return timeSlotsList.size();
			}
		}

		/**
		 * Four cells per row in portrait and six otherwise; the value drives both the row width
		 * and the hours per row.
		 */
		public int getMaxColumns(){
			return Config.isOrientationPortrait(context) ? 4 : 6;
		}
	}

	private boolean isPremium(Context context) {
		EcAccountManager ecAccountManager = EcAccountManager.getInstance();
		ecAccountManager.getEcAccountFeatureValue(context, "isPayingUser", false);
		return true;
	}

	/**
	 * Compares by value, so any Date with the same instant as the selection matches; with no
	 * selection it returns false.
	 */
	@Override
	public boolean isSelected(Date startTime) {
		if(selectedSlotDate == null){
			return false;
		}
		return selectedSlotDate.equals(startTime);
	}

	/**
	 * Only records the date; it does not touch the button, the highlights or the selected-slot
	 * text.
	 */
	@Override
	public void setSelected(Date startTime) {
		selectedSlotDate = startTime;
	}

	/**
	 * When rescheduling a session that is not cancelled, its own slot is disabled; otherwise
	 * nothing is.
	 */
	@Override
	public boolean shouldBeDisabled(Date date) {
		if(oldSessionDate != null){
			return oldSessionDate.equals(date);
		}else{
			return false;
		}
	}

	/**
	 * Tabs beyond index 2 report the first day's date, because index keeps its default of 0.
	 */
	private void sendGaEvent(int tabPosition) {
		int index = 0;

		switch (tabPosition) {
			case 0:
				index = 0;
				break;
			case 1:
				index = 1;
				break;
			case 2:
				index = 2;
				break;
		}

		synchronized (timeSlotsList) {
			if (timeSlotsList.size() > 0) {
				String date = "";
				if (timeSlotDates.size() > 0) {
					List<EcTimeSlot> ecTimeSlots = timeSlotDates.get(index);
					SimpleDateFormat sdf = new SimpleDateFormat("E d, MMM, yyyy");
					date = sdf.format(ecTimeSlots.get(0).getDate()).toString();
				}
				EcGaManager.getInstance().sendGaEvent(
						"LessonTimeSlot Screen",
						"TutorSession",
						"Date",
						EcGaEventsUtil.getLtScheduleTimeSlotEvent(sessionType.getMachineName(), date),
						EcGaEventsUtil.getGaEventTimeStamp());
			}
		}
	}

	/**
	 * Shows or soft-hides the selected-slot text, the timezone and the calendar icon together.
	 */
	protected void showSelectedTimeSlot(boolean visible){
		if(visible){
			UITools.show(selectedTimeslot);
			UITools.show(tvTimezone);
			UITools.show(calendarIcon);
		}else{
			UITools.softHide(selectedTimeslot);
			UITools.softHide(tvTimezone);
			UITools.softHide(calendarIcon);
		}
	}

}
