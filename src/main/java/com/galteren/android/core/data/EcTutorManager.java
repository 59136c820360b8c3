/*
 * Serves as the single entry point for tutoring data, covering time slots, lesson eligibility,
 * tutor sessions and their reports, ratings, calendar and contact records, staff contact status,
 * chat, tutor accounts and classroom access tokens. Each public method builds a fresh processor
 * for the call, passing the caller's Context and this manager, and returns that processor's
 * result, so the processors hold no state between calls. Most methods first call the inherited
 * checkConditions and then, where the current account matters, read it from the inherited
 * loadActiveLogin. The tutor lookups return RxJava Observables, so their checks and network calls
 * run only when a subscriber subscribes.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException.Code;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcTutorRatingReason;
import com.galteren.android.core.data.db.progress.EcAccountLessonEligibility;
import com.galteren.android.core.data.db.progress.EcAccountStatus;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.data.db.progress.EcTutorSessionCustomerRepAccount;
import com.galteren.android.core.data.processor.ClasssroomDataProcessor;
import com.galteren.android.core.data.processor.EcAccountLessonEligibilityProcessor;
import com.galteren.android.core.data.processor.EcAccountStatusProcessor;
import com.galteren.android.core.data.processor.EcStaffStudentContactStatusProcessor;
import com.galteren.android.core.data.processor.EcTimeSlotsProcessor;
import com.galteren.android.core.data.processor.EcTutorChatProcessor;
import com.galteren.android.core.data.processor.EcTutorChatStaffPresentProcessor;
import com.galteren.android.core.data.processor.EcTutorEventProcessor;
import com.galteren.android.core.data.processor.EcTutorProcessor;
import com.galteren.android.core.data.processor.EcTutorRatingReasonProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionCalendarProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionContactProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionCustomerRepAccountProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionProcessor.SearchSessionParameter;
import com.galteren.android.core.data.processor.EcTutorSessionRatingProcessor;
import com.galteren.android.core.data.processor.EcTutorSessionStateProcessor;
import com.galteren.android.core.data.processor.StudentRecentDialogProcessor;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.TutorAccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatMessage;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.EcConstants.SkypeStaffType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import org.json.JSONObject;

/**
 * Only the shared instance from getInstance is used, and the private constructor below blocks any
 * other; every processor gets this object as its manager.
 */
public class EcTutorManager extends EcBaseManager {

	/**
	 * Stays null until the first getInstance call creates it, and then lasts as long as the class
	 * stays loaded.
	 */
	private static EcTutorManager instance = null;

	/**
	 * Private, so getInstance is the only way to obtain a manager.
	 */
	private EcTutorManager() {
		super();
	}

	/**
	 * Adds nothing to the base setup; it hands the Context straight to EcBaseManager.init.
	 */
	@Override
	public void init(Context context) {
		super.init(context);
	}

	/**
	 * Creates the instance on first use and returns that same object on every later call.
	 */
	public static EcTutorManager getInstance() {
		if (instance == null) {
			instance = new EcTutorManager();
		}
		return instance;
	}

	// timeslots api
	public List<EcTimeSlot> searchTimeSlots(Context context, SessionType type, final Date date, Long durationDays) throws EcException {
		// Unlike most methods here it does not call checkConditions; the one session type is
		// passed to the processor as given.
		return new EcTimeSlotsProcessor(context, this).searchTimeSlots(type, date, durationDays);
	}

	/**
	 * Same search as above but over several session types at once.
	 */
	public List<EcTimeSlot> searchTimeSlots(Context context, List<SessionType> types, final Date date, Long durationDays) throws EcException {
		return new EcTimeSlotsProcessor(context, this).searchTimeSlots(types, date, durationDays);
	}

	// accounts api

	@Deprecated
	public EcAccountStatus getAccountStatus(Context context) throws EcException  {
		// Gives the processor the login's full account object rather than only its id. Unlike the
		// eligibility getters below, it does not fall back when there is no login.
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		return new EcAccountStatusProcessor(context, this).getAccountStatus(activeLogin.getEcAccount());
	}

	@Deprecated
	public EcAccountStatus getAccountStatusFromCache(Context context) throws EcException  {
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		return new EcAccountStatusProcessor(context, this).getAccountStatusFromCache(activeLogin.getEcAccount());
	}

	public EcAccountLessonEligibility getAccountLessonEligibility(Context context) throws EcException  {
		// The processor's getAccountLessonEligibility is given the active login's account object;
		// the FromCache variant below reads the stored copy instead.
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		return new EcAccountLessonEligibilityProcessor(context, this).getAccountLessonEligibility(activeLogin.getEcAccount());
	}

	public EcAccountLessonEligibility getAccountLessonEligibilityFromCache(Context context) throws EcException  {
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		return new EcAccountLessonEligibilityProcessor(context, this).getAccountLessonEligibilityFromCache(activeLogin.getEcAccount());
	}

	/**
	 * Takes the account id from the caller, so it skips both checkConditions and the active-login
	 * lookup.
	 */
	public List<EcLessonEligibility> getLessonEligibilities(Context context, long accountId) throws EcException  {
		return new EcAccountLessonEligibilityProcessor(context, this).getLessonEligibilities(accountId);
	}

	public EcLessonEligibility getLtEligibility(Context context) throws EcException {
		// The LT, GL, LUT and OT getters all share one pattern: resolve the active login, use
		// account id 0 when there is none, and read only the cached eligibility.
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}
		return new EcAccountLessonEligibilityProcessor(context, this).getLtEligibilityFromCache(accountId);
	}

	public EcLessonEligibility getGlEligibility(Context context) throws EcException {
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}
		return new EcAccountLessonEligibilityProcessor(context, this).getGlEligibilityFromCache(accountId);
	}

	public EcLessonEligibility getLutEligibility(Context context) throws EcException {
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}
		return new EcAccountLessonEligibilityProcessor(context, this).getLutEligibilityFromCache(accountId);
	}

	public EcLessonEligibility getOTEligibility(Context context) throws EcException {
		this.checkConditions(context);
		EcLogin activeLogin = this.loadActiveLogin(context);
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}
		return new EcAccountLessonEligibilityProcessor(context, this).getOTEligibilityFromCache(accountId);
	}

	/**
	 * Deducts consumed experience points from the cached GL eligibility and saves the result. If
	 * no GL eligibility is cached, nothing changes.
	 */
	public void updateExperiencePoints(Context context, int consumed) throws EcException {
		this.checkConditions(context);
		EcAccountLessonEligibilityProcessor processor = new EcAccountLessonEligibilityProcessor(context, this);
		EcLessonEligibility glEligibility = getGlEligibility(context);
		if (glEligibility != null) {
			// The number left to reach the next credit after this spend; zero or below means the
			// requirement was met.
			int required = glEligibility.getRequiredExperiencePoints() - consumed;
			// reaching the requirement earns a credit; the surplus counts toward the next threshold
			if (required <= 0) {
				glEligibility.setCredits(glEligibility.getCredits() + 1);
				// The overshoot is carried forward. With 5 required, 8 consumed and a threshold of
				// 20, required becomes -3, credits rise by one, and the new requirement is 20 - 3
				// = 17. One call adds at most one credit.
				required = glEligibility.getThresholdExperiencePoints().intValue() - Math.abs(required);

			}
			glEligibility.setRequiredExperiencePoints(required);

			// Saved with the processor created at the top of the method.
			processor.updateLessonEligibility(glEligibility);
		}
	}

	// sessions api
	public List<EcTutorSession> searchSession(Context context, SearchSessionParameter param) throws EcException {
		this.checkConditions(context);
		// The search criteria go to the processor unchanged in a single SearchSessionParameter.
		return new EcTutorSessionProcessor(context, this).searchSession(param);
	}

	public EcTutorSession getCompletedLtSession(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getCompletedLtSession();
	}

	/**
	 * Every booking argument is forwarded in the same order to the processor's postSession, which
	 * returns the created session.
	 */
	public EcTutorSession scheduleTutorSession(Context context, SessionType type, Date startDate, String serverLocation, String frequency, Long accountTimezoneId, boolean isRecurring, Long occurrence,
			boolean addONSite, Long tutorAccountId, String librarySubjectPath) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).postSession(type, startDate, serverLocation, frequency, accountTimezoneId, isRecurring, occurrence, addONSite, tutorAccountId,
				librarySubjectPath);
	}

	public Boolean cancelTutorSession(Context context, long sessionId, int cancelReason) throws EcException {
		// Calls the processor directly, with no checkConditions first; the Boolean result comes
		// straight from cancelSession.
		return new EcTutorSessionProcessor(context, this).cancelSession(sessionId, cancelReason);
	}

	public EcTutorSession getTutorSession(Context context, long tutorSessionId) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getSession(tutorSessionId);
	}


	public EcTutorSession putTutorSessionContact(Context context, long tutorId, final SessionType type, String displayName, String skypeLink) throws EcException {
		this.checkConditions(context);
		// Also passes the token from the inherited getToken, which the processor needs to update
		// the session's contact fields.
		EcTutorSession session = new EcTutorSessionProcessor(context, this).putContact(tutorId, type, displayName, skypeLink, getToken(context));
		return session;
	}

	public EcTutorSession getNextTutorSession(Context context) throws EcException {
		// The default lookup covers GL, LT and LUT, leaves out OT, and starts from the current
		// time.
		EnumSet<SessionType> collection = EnumSet.of(SessionType.GL, SessionType.LT, SessionType.LUT);
		return getNextTutorSession(context, collection, new Date());
	}

	public EcTutorSession getNextTutorSession(Context context, EnumSet<SessionType> collection) throws EcException {
		// checkConditions also runs inside the three-argument overload, so it runs twice on this
		// path.
		this.checkConditions(context);
		return getNextTutorSession(context, collection, new Date());
	}

	public EcTutorSession getNextTutorSession(Context context, EnumSet<SessionType> collection, Date date) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getNextSession(collection, date);
	}

	public boolean hasScheduledLtFromCache(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).hasScheduledLtFromCache();
	}

	public EcTutorReport getLtReport(Context context) throws EcException {
		// If there is no completed LT session, getCompletedLtSession can return null; getReport
		// then throws UNHANDLED instead of querying.
		return getReport(context, getCompletedLtSession(context));
	}

	public EcTutorReport getLtReportFromCache(Context context) throws EcException {
		return getReportFromCache(context, getCompletedLtSession(context));
	}

	public EcTutorReport getReportFromCache(Context context, EcTutorSession session) throws EcException {
		this.checkConditions(context);
		// The session's integer status is compared with COMPLETED's value. The message mentions
		// LT, but the same check applies to any session passed in.
		if (session == null || session.getStatus() != SessionStatus.COMPLETED.getValue()) {
			throw new EcException(Code.UNHANDLED, "No completed LT session.");
		}
		return new EcTutorSessionProcessor(context, this).getReportFromCache(session);
	}

	public EcTutorReport getReport(Context context, EcTutorSession session) throws EcException {
		this.checkConditions(context);
		if (session == null || session.getStatus() != SessionStatus.COMPLETED.getValue()) {
			throw new EcException(Code.UNHANDLED, "No completed LT session.");
		}
		return new EcTutorSessionProcessor(context, this).getReport(session);
	}

	public EcTutorReport getReport(Context context, long sessionId) throws EcException{
		this.checkConditions(context);
		// An id of 0 counts as "no session" and is rejected before the processor is reached.
		if (sessionId == 0) {
			throw new EcException(Code.UNHANDLED, "No Report available.");

		}
		return new EcTutorSessionProcessor(context, this).getReport(sessionId);
	}

	public EcTutorSession getLatestLtSessionFromCache(Context context) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);
		// The login is used directly, with no null check as in the eligibility getters, so callers
		// need an active login.
		long accountId = activeLogin.getAccountId();

		return new EcTutorSessionProcessor(context, this).getLatestLtSessionFromCache(accountId);
	}

	/**
	 * Never throws. A missing login, a failed check or a failed lookup all give false, and any
	 * EcException is only printed.
	 */
	public boolean hasLtFromCache(Context context) {
		EcTutorSession session = null;
		try {
			this.checkConditions(context);

			EcLogin activeLogin = this.loadActiveLogin(context);

			// Checking the login first keeps getLatestLtSessionFromCache from being reached
			// without an active login.
			if (activeLogin != null) {
				session = getLatestLtSessionFromCache(context);
				return session != null;
			}

		} catch (EcException e) {
			e.printStackTrace();
		}
		return false;
	}

	public EcTutorSession getLatestLtSession(Context context) throws EcException {
		// Asks the processor for an online lookup by default.
		return getLatestLtSession(context, true);
	}

	public EcTutorSession getLatestLtSession(Context context, boolean online) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);
		EcTutorSession session = null;

		// Without an active login the processor is skipped and null is returned.
		if (activeLogin != null) {
			long accountId = activeLogin.getAccountId();
			session = new EcTutorSessionProcessor(context, this).getLatestSession(accountId, online);
		}

		return session;
	}

	/**
	 * The login only gates the call; the network search itself is not given the account id.
	 */
	public List<EcTutorSession> getUpcomingLesson(Context context, EnumSet<SessionStatus> collection) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);

		if (activeLogin != null)  {
			return new EcTutorSessionProcessor(context, this).searchUpcomingLessonFromNetwork(collection);
		}

		// An empty mutable list is returned instead of null when nobody is logged in, so callers
		// can iterate straight away. The two cache methods below do the same.
		return new ArrayList<EcTutorSession>();
	}

	public  List<EcTutorSession>getUpcomingLessonFromCache(Context context, EnumSet<SessionStatus> collection) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);

		if (activeLogin != null) {
			long accountId = activeLogin.getAccountId();
			return new EcTutorSessionProcessor(context, this).getUpcomingLessonFromCache(accountId, collection);
		}

		return new ArrayList<EcTutorSession>();
	}

	public List<EcTutorSession> getZoomLessonsFromCache(Context context) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);

		if (activeLogin != null) {
			long accountId = activeLogin.getAccountId();
			return new EcTutorSessionProcessor(context, this).getZoomLessonsFromCache(accountId);
		}

		return new ArrayList<EcTutorSession>();
	}

public EcTutorSession getLatestLtSessionWhenCancelled(Context context) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);

		// Like getLatestLtSessionFromCache, this assumes an active login is present.
		long accountId = activeLogin.getAccountId();

		return new EcTutorSessionProcessor(context, this).getLatestLtSessionWhenCancelled(accountId);
	}

	/**
	 * Takes the account id from EcAccountManager's active account rather than from
	 * loadActiveLogin, and returns the negation of the processor's check. True means that check
	 * reported false.
	 */
	public boolean isPremiumFor3Days(Context context) throws EcException {
		this.checkConditions(context);

		long id = EcAccountManager.getInstance().getActiveAccount(context).getAccountId();

		boolean completed = new EcTutorSessionProcessor(context, this).has3DaysElapsedAfterFirstLtSchedule(id, getToken(context));

		return !completed;
	}

	public List<EcTutorSession> getLatestSessions(Context context, SessionType type, int offset, int limit) throws EcException {
		// A null type widens the query to all four types GL, LT, LUT and OT; any other value
		// narrows it to that single type.
		EnumSet<SessionType> enums = type == null ? EnumSet.of(SessionType.GL, SessionType.LT, SessionType.LUT, SessionType.OT) : EnumSet.of(type);
		return getLatestSessions(context, enums, null, offset, limit);
	}

	public List<EcTutorSession> getLatestSessionsFromCache(Context context, SessionType type, int offset, int limit) throws EcException {
		EnumSet<SessionType> enums = type == null ? EnumSet.of(SessionType.GL, SessionType.LT, SessionType.LUT, SessionType.OT) : EnumSet.of(type);
		return getLatestSessionsFromCache(context, enums, null, offset, limit);
	}

	public List<EcTutorSession> getLatestSessions(Context context, EnumSet<SessionType> types, SessionStatus status, int offset, int limit) throws EcException {
		return getLatestSessions(context, types, status, null, offset, limit);
	}

	public List<EcTutorSession> getLatestSessionsFromCache(Context context, EnumSet<SessionType> types, SessionStatus status, int offset, int limit) throws EcException {
		return getLatestSessionsFromCache(context, types, status, null, offset, limit);
	}

	public List<EcTutorSession> getEarliestSessionsFromCache(Context context, EnumSet<SessionType> types, SessionStatus status, int offset, int limit) throws EcException {
		return getEarliestSessionsFromCache(context, types, status, null, offset, limit);
	}

	public List<EcTutorSession> getLatestSessions(Context context, EnumSet<SessionType> types, SessionStatus status, Long tutorAccountId, int offset, int limit) throws EcException {
		// A null status becomes an empty EnumSet, so the processor always gets a set and never
		// null.
		EnumSet<SessionStatus> statuses = (status == null ? EnumSet.noneOf(SessionStatus.class) : EnumSet.of(status));
		return getLatestSessions(context, types, statuses, tutorAccountId, offset, limit);
	}

	public List<EcTutorSession> getLatestSessions(Context context, EnumSet<SessionType> types, EnumSet<SessionStatus> statuses, Long tutorAccountId, int offset, int limit) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getLatestSession(types, statuses, tutorAccountId, offset, limit);
	}

	public List<EcTutorSession> getLatestSessionsFromCache(Context context, EnumSet<SessionType> types, SessionStatus status, Long tutorAccountId, int offset, int limit) throws EcException {
		EnumSet<SessionStatus> statuses = (status == null ? EnumSet.noneOf(SessionStatus.class) : EnumSet.of(status));
		return getLatestSessionsFromCache(context, types, statuses, tutorAccountId, offset, limit);
	}

	public List<EcTutorSession> getLatestSessionsFromCache(Context context, EnumSet<SessionType> types, EnumSet<SessionStatus> statuses, Long tutorAccountId, int offset, int limit) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getLatestSessionsFromCache(types, statuses, tutorAccountId, offset, limit);
	}

	public List<EcTutorSession> getEarliestSessionsFromCache(Context context, EnumSet<SessionType> types, SessionStatus status, Long tutorAccountId, int offset, int limit) throws EcException {
		this.checkConditions(context);
		// Unlike its latest-sessions siblings, it passes a single status plus a trailing false to
		// the processor's getLatestSessionsFromCache. That flag is the only difference from them.
		return new EcTutorSessionProcessor(context, this).getLatestSessionsFromCache(types, status, tutorAccountId, offset, limit, false);
	}

	public EcTutorSession getSessionById(Context context, long id) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getSessionById(id);
	}

	public JSONObject getSessionJsonById(Context context, long id) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getSessionJsonById(id);
	}

	public EcTutorSession getSessionByIdFromCache(Context context, long sessionId) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).getSessionByIdFromCache(sessionId);
	}

	/**
	 * The network and cache variants take the lesson id and ask the processor whether a GL session
	 * is booked for it.
	 */
	public boolean hasScheduledGL(Context context, long lessonId) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).hasScheduledGL(lessonId);
	}

	public boolean hasScheduledGLFromCache(Context context, long lessonId) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionProcessor(context, this).hasScheduledGLFromCache(lessonId);
	}

	public void rateSession(Context context, long id, int rating, String extraText, List<Long> ids)
			throws EcException {
		this.checkConditions(context);
		// The rating, the optional text and the list of selected reason ids are forwarded
		// unchanged.
		new EcTutorSessionRatingProcessor(context, this).rateSession(id, rating, extraText, ids);
	}

	public List<EcTutorRatingReason> getRatingReasons(Context context) throws EcException {
		// Uses the site language stored in Preferences, so the reasons match the language the app
		// is showing.
		Preferences prefs = new Preferences(context);
		String language = prefs.getSiteLanguage();
		return getRatingReasons(context, language);
	}

	public List<EcTutorRatingReason> getRatingReasons(Context context, String languageCode) throws EcException {
		this.checkConditions(context);
		return new EcTutorRatingReasonProcessor(context, this).getRatingReasons(languageCode);
	}

	public List<EcTutorRatingReason> getRatingReasonsFromCache(Context context) throws EcException {
		Preferences prefs = new Preferences(context);
		String language = prefs.getSiteLanguage();
		return getRatingReasonsFromCache(context, language);
	}

	public List<EcTutorRatingReason> getRatingReasonsFromCache(Context context, String languageCode) throws EcException {
		this.checkConditions(context);
		return new EcTutorRatingReasonProcessor(context, this).getRatingReasonsFromCache(languageCode);
	}

	public void sendAddTutorToContactEvent(Context context, long accountId, String tutorName) throws EcException {
		this.checkConditions(context);
		new EcTutorEventProcessor(context, this).sendAddTutorToContactEvent(accountId, tutorName);
	}

	public boolean isTutorSessionAddedToCalendar(Context context, long tutorId, Date sessionStartDate) throws EcException {
		// The calendar and contact helpers from here down to the cached staff status skip
		// checkConditions and only read or write local records through their processors.
		return new EcTutorSessionCalendarProcessor(context, this).isTutorSessionAddedToCalender(tutorId, sessionStartDate);
	}

	public void addTutorSessionToCalendar(Context context, EcTutorSessionCalendar ecTutorSessionCalendar) throws EcException {
		new EcTutorSessionCalendarProcessor(context, this).addTutorSessionToCalendar(ecTutorSessionCalendar);
	}

	public boolean isTutorAddedToContact(Context context, long tutorAccountId, long accountId) throws EcException {
		return new EcTutorSessionContactProcessor(context, this).isTutorAddedToContact(tutorAccountId, accountId);
	}

	public void addTutorToContact(Context context, EcTutorSessionContact ecTutorSessionContact) throws EcException {
		new EcTutorSessionContactProcessor(context, this).addTutorToContact(ecTutorSessionContact);
	}

	public void deleteTutorToContact(Context context, EcTutorSessionContact ecTutorSessionContact) throws EcException {
		new EcTutorSessionContactProcessor(context, this).deleteTutorToContact(ecTutorSessionContact);
	}

	public EcTutorSessionContact getTutorSessionContact(Context context, long tutorAccountId, long accountId) throws EcException {
		return new EcTutorSessionContactProcessor(context, this).getTutorSessionContact(tutorAccountId, accountId);
	}

	/**
	 * Loads the customer service rep account for the given account id, after checkConditions.
	 */
	public EcTutorSessionCustomerRepAccount loadCsrAccount(Context context, long accountId) throws EcException {
		this.checkConditions(context);
		return new EcTutorSessionCustomerRepAccountProcessor(context, this).loadCsrAccount(accountId);

	}

	public EcStaffStudentContactStatus getStaffStudentContactStatusFromCache(Context context, long tutorAccountId, String studentSkypeId) throws EcException {
		return new EcStaffStudentContactStatusProcessor(context, this).getStaffStudentContactStatusFromCache(tutorAccountId, studentSkypeId);
	}

	public EcStaffStudentContactStatus getStaffStudentContactStatusFromNetwork(Context context, long tutorAccountId, String studentSkypeId, String type) throws EcException {
		this.checkConditions(context);
		return new EcStaffStudentContactStatusProcessor(context, this).getStaffStudentContactStatusFromNetwork(tutorAccountId, studentSkypeId, type);
	}

	/**
	 * Finds how the student stands as a contact of the session's staff member, either the tutor or
	 * the CSR. It returns null for a null session, a missing staff id or a failed lookup, and
	 * never throws.
	 */
	public EcStaffStudentContactStatus getStaffStudentContactStatus(Context context, EcTutorSession session, String studentSkypeId) {

		EcStaffStudentContactStatus status = null;
		if (session != null) {
			String type = SkypeStaffType.TUTOR.getValue();

			// The tutor's account and the tutor type are the default; the config switch below can
			// replace both.
			Long skypeAccountId = session.getEcTutorAccount().getTutorAccountId();
			// When the app config says Skype contacts are CSRs, the session's CSR account id and
			// the CSR type are used instead.
			if (Config.isSkypeContactTypeCsr(context)) {
				skypeAccountId = session.getCsrAccountId();
				type = SkypeStaffType.CSR.getValue();
			}

			// With no staff account id, no network request is made and the result stays null.
			if (skypeAccountId != null) {
				try {
					status = getStaffStudentContactStatusFromNetwork(context, skypeAccountId, studentSkypeId, type);
				} catch (EcException e) {
					// The failure is only printed, so the caller gets null.
					e.printStackTrace();
				}
			}
		}

		return status;
	}

	/**
	 * Returns true if the cached GL eligibility is marked eligible or holds at least one credit,
	 * such as a credit earned in updateExperiencePoints. Errors go to Crashlytics as non-fatal and
	 * give false.
	 */
	public boolean hasEnoughExperienceForGL(Context context) {
		try {
			EcLessonEligibility glEligibility = getGlEligibility(context);
			if (glEligibility != null) {
				return glEligibility.getIsEligible() || glEligibility.getCredits() > 0;
			}
		} catch (EcException ecException) {
			CrashlyticsReporter.logNonFatalException(ecException);
            ecException.printStackTrace();
		}
		return false;
	}

	public boolean isUserCanScheduleGL(Context context) {
		try {
			// Goes through getInstance() instead of this; both point to the same singleton once it
			// exists. Any error or missing eligibility gives false, as in the OT, LT and LUT
			// variants.
			EcLessonEligibility eligibility = getInstance().getGlEligibility(context);
			if (eligibility != null) {
				return eligibility.getIsEligible();
			}
		} catch (EcException ecException) {
			ecException.printStackTrace();
		}
		return false;
	}

	public boolean isUserCanScheduleOT(Context context) {
		try {
			EcLessonEligibility eligibility = getInstance().getOTEligibility(context);
			if (eligibility != null) {
				return eligibility.getIsEligible();
			}
		} catch (EcException ecException) {
			ecException.printStackTrace();
		}
		return false;
	}

	public boolean isUserCanScheduleLT(Context context) {
		try {
			EcLessonEligibility ltEligibility = getInstance().getLtEligibility(context);
			if (ltEligibility != null) {
				return ltEligibility.getIsEligible();
			}
		} catch (EcException ecException) {
			ecException.printStackTrace();
		}
		return false;
	}

	public boolean isUserCanScheduleLUT(Context context) {
		try {
			EcLessonEligibility lutEligibility = getInstance().getLutEligibility(context);
			if (lutEligibility != null) {
				return lutEligibility.getIsEligible();
			}
		} catch (EcException ecException) {
			ecException.printStackTrace();
		}
		return false;
	}

	public void upsertSessionState(Context context, EcTutorSession session, boolean updateStatus) throws EcException {
		this.checkConditions(context);
		// A null session is rejected here, before the processor is created. The processor's third
		// argument is always false on this path.
		if(session == null) throw new EcException(Code.UNHANDLED, "EcTutorSession is null");
		new EcTutorSessionProcessor(context, this).upsertSessionState(session, updateStatus, false);
	}

	public void updateSessionStateStatus(Context context, EcTutorSession session, int state) throws EcException {
		this.checkConditions(context);
		if (session == null) throw new EcException(Code.UNHANDLED, "EcTutorSession is null");

		// The raw state code is passed to the state processor without being checked here.
		new EcTutorSessionStateProcessor(context, this).updateStatus(session, state);
	}

	public boolean allBadgesSeen(Context context) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);
		// With no active login, account id 0 is passed on rather than failing.
		// updateAllSessionStateBadgeSeen below does the same.
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}
		return new EcTutorSessionStateProcessor(context, this).allBadgesSeen(accountId);
	}

	public void updateAllSessionStateBadgeSeen(Context context) throws EcException {
		this.checkConditions(context);

		EcLogin activeLogin = this.loadActiveLogin(context);
		long accountId = 0;
		if (activeLogin != null) {
			accountId = activeLogin.getAccountId();
		}

		new EcTutorSessionStateProcessor(context, this).updateAllSessionStateBadgeSeen(accountId);
	}

	public void badgeSeen(Context context, EcTutorSession session) throws EcException {
		this.checkConditions(context);
		if (session == null) throw new  EcException(Code.UNHANDLED, "EcTutorSession is null");

		// Marks the badge of one session as seen, in contrast to the account-wide update above.
		new EcTutorSessionStateProcessor(context, this).badgeSeen(session);
	}

	/**
	 * Chat Api
	 */

	public Integer getChatStaffPresent(Context context) throws EcException {
		this.checkConditions(context);
		// Uses the dedicated staff-present processor and always goes to the network.
		return new EcTutorChatStaffPresentProcessor(context, this).getChatPresentStaffFromNetwork();
	}

	public ChatAccount getChatAccount(Context context) throws EcException {
		this.checkConditions(context);
		 return new EcTutorChatProcessor(context, this).getChatAccount();

	}

	/**
	 * synchronized on the singleton, so concurrent account and room posts run one at a time. A
	 * room post waits while an account post is in progress.
	 */
	public synchronized ChatAccount postChatAccount(Context context) throws EcException {
		this.checkConditions(context);
		 return new EcTutorChatProcessor(context, this).postChatAccount();
	}

	public ChatRoom getChatRoom(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getChatRoom();
	}

	public synchronized ChatRoom postChatRoom(Context context, int classId, SessionType type, Long sessionId) throws EcException {
		this.checkConditions(context);
		// The class id, session type and session id are forwarded so the processor can create the
		// room for that session.
		return new EcTutorChatProcessor(context, this).postChatRoom(classId, type, sessionId);
	}

	public ChatToken getChatToken(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getChatToken();
	}

	public ChatConfiguration getChatConfiguration(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getChatConfiguration();
	}

	public ChatMessage persistChatMessage(Context context, ChatMessage message) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).persistChat(message);
	}

	public List<ChatMessage> getChatMessages(Context context, int offset, int limit) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getChatMessages(offset, limit);
	}

	/**
	 * The time token is the message key given to the processor.
	 */
	public ChatMessage getChatMessage(Context context, long timeToken) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getMessage(timeToken);
	}

	public void putStartChat(Context context, long sessionId) throws EcException {
		this.checkConditions(context);
		new EcTutorChatProcessor(context, this).putStartChat(sessionId);
	}

	public int getChatStaffPresentCount(Context context) throws EcException {
		this.checkConditions(context);
		// The FromCache variant below returns the stored count without a network call.
		return new EcTutorChatProcessor(context, this).getChatStaffPresentCount();
	}

	public int getChatStaffPresentCountFromCache(Context context) throws EcException {
		this.checkConditions(context);
		return new EcTutorChatProcessor(context, this).getChatStaffPresentCountFromCache();
	}

	/**
	 * Tutor api
	 */

	public Observable<TutorAccount> getRecommendedTutors(Context context, Date startDate, Date endDate, String activeLanguage,
	                                                     List<SessionType> types, SessionType type, int offset, int limit, boolean recommended) {
		// checkConditions runs only on subscription, and an EcException it throws reaches the
		// subscriber as onError. The emitted value only triggers the flatMap, and each tutor
		// becomes a TutorAccountEntity.
		return Observable.fromCallable(() -> {
			checkConditions(context);
			return Model.IRRELEVANT_VALUE;
		}).flatMap(rcvd ->
				new EcTutorProcessor(context, this).getRecommendedTutorsFromNetwork(startDate, endDate, activeLanguage, types,
						type, offset, limit, recommended)).map(TutorAccountEntity::new);
	}

	public Observable<TutorAccount> getTutorDetails(Context context, Long tutorId, String language) {
		// Same deferred check-then-fetch chain as the recommended tutor search, for a single tutor
		// and language.
		return Observable.fromCallable(() -> {
			checkConditions(context);
			return Model.IRRELEVANT_VALUE;
		}).flatMap(rcvd -> new EcTutorProcessor(context, this).getTutorDetailsFromNetwork(tutorId, language)
		).map(TutorAccountEntity::new);

	}

	public List<EcDialog> getRecentDialogWOutGoLive(Context context, SessionType type, int offset, int limit) throws EcException {
		// No checkConditions; the dialogs for the type and page window come straight from the
		// processor.
		return new StudentRecentDialogProcessor(context, this).getStudentRecentDialogs(type, offset, limit);
	}

	public List<EcTimeSlot> getTutorAvailableTimeSlot(Context context, Date showDate, List<SessionType> tutorEngaged, Long tutorId, int requiredSlots) throws EcException {
		// The arguments reach searchTimeSlots in a different order: the types, then the date, the
		// number of required slots, and the tutor id.
		return new EcTimeSlotsProcessor(context, this).searchTimeSlots(tutorEngaged, showDate, requiredSlots, tutorId);
	}

	public Observable<TutorAccount> getTutorAccountById(Context context, Long tutorAccountId) {
		// No checkConditions here. The stored tutor account is loaded on subscription, and a
		// failure arrives as onError.
		return Observable.fromCallable(() ->
				new EcTutorProcessor(context, this).loadTutorAccount(tutorAccountId))
				.map(TutorAccountEntity::new);
	}

	public JSONObject getTokboxAcessToken(Context context, long sessionId) throws EcException {
		// Both classroom token methods return the processor's JSON as is and skip checkConditions.
		return new ClasssroomDataProcessor(context, this).getTokboxAccessToken(sessionId);
	}

	public JSONObject getTwilioAcessToken(Context context, long sessionId) throws EcException {
		return new ClasssroomDataProcessor(context, this).getTwilioAccessToken(sessionId);
	}
}
