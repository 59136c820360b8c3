/*
 * Base for tutor-session fragments. On create it reads a dialog id and a session type from the
 * fragment arguments, and while resumed it is subscribed to the default EventBus. Subclasses use
 * its helpers, which call the EcTutorManager singleton with the host activity, to record that a
 * session was put in the calendar, to record the tutor as a contact, to ask whether a session is
 * already in the calendar, and to fetch a staff-student contact status.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;

import com.galteren.android.app.fragments.BaseFragment;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionCalendar;
import com.galteren.android.core.data.db.progress.EcTutorSessionContact;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import java.util.Date;

public class TutorSessionBaseFragment extends BaseFragment {

	EventBus eventBus = EventBus.getDefault();

	// Tutor session dialog Id
	public static final String DIALOG_ID_KEY = "dialogID";
	/**
	 * Stays null when the fragment has no arguments bundle; otherwise onCreate sets it, to 0 when
	 * the key is absent.
	 */
	Long dialogId = null;

	// Type of the tutor session
	public static final String SESSION_TYPE_KEY = "sessionType";
	EcConstants.SessionType sessionType = EcConstants.SessionType.LT;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDataFromArgument();
	}

	private void getDataFromArgument() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			dialogId = arguments.getLong("tutorSessionDialogID", 0L);
			sessionType = EcConstants.SessionType.parseSessionType(arguments.getString(SESSION_TYPE_KEY, "LT"));
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means events reach this fragment only
		// while it is resumed; anything posted while paused is not received.
		eventBus.register(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		eventBus.unregister(this);
	}

	/**
	 * Empty handler that receives every EcBaseEvent. EventBus needs a subscriber to have at least
	 * one onEvent method, so this lets register succeed for subclasses that declare none.
	 */
	public void onEvent(EcBaseEvent event) {
	}

	@Override
	public String getTitle() {
		return null;
	}

	/**
	 * Add tutor session Id to Calendar
	 *
	 * @param sessionId
	 * @param schedule
	 */
	protected void trackSessionAddedToCalendar(long sessionId, Date schedule) {
		EcTutorSessionCalendar ecTutorSessionCalendar = new EcTutorSessionCalendar(); {
			ecTutorSessionCalendar.setSessionId(sessionId);
			ecTutorSessionCalendar.setSchedule(schedule);
			ecTutorSessionCalendar.setIsSessionAdded(true);
		}
		try {
			// An EcException is printed and swallowed, so the caller gets no sign that storing
			// failed.
			EcTutorManager.getInstance().addTutorSessionToCalendar(getActivity(), ecTutorSessionCalendar);
		} catch (EcException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Add tutor to Contact
	 *
	 * @param session
	 */
	protected void trackTutorAddedToContact(EcTutorSession session) {
		// Nothing is recorded when the session or its tutor account is null.
		if (session != null && session.getEcTutorAccount() != null) {
			EcTutorSessionContact ecTutorSessionContact = new EcTutorSessionContact(); {
				ecTutorSessionContact.setSessionId(session.getSessionId());
				ecTutorSessionContact.setTutorAccountID(session.getEcTutorAccount().getTutorAccountId());
			}
			try {
				EcTutorManager.getInstance().addTutorToContact(getActivity(), ecTutorSessionContact);
			} catch (EcException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Checks if the tutor session is already added to calendar
	 * @param session
	 * @return
	 */
	protected boolean isSessionAddedToCalendar(EcTutorSession session) {
		try {
			return EcTutorManager.getInstance().isTutorSessionAddedToCalendar(getActivity(), session.getSessionId(), session.getSchedule());
		} catch (EcException e) {
			e.printStackTrace();
		}
		// Reached only after an EcException, so a failed lookup looks the same as "not added".
		return false;
	}

	/**
	 * Get the staff-student contact status of the session for the given type.
	 *
	 * @param session
	 * @param type
	 * @return
	 */
	protected EcStaffStudentContactStatus getEcStaffStudentContactStatus(EcTutorSession session, String type) {
		// Unlike the other helpers, this one does not catch exceptions from the manager.
		return EcTutorManager.getInstance().getStaffStudentContactStatus(getActivity(), session, type);
	}

	protected EcConstants.SessionType getSessionType() {
		return sessionType;
	}

	protected Long getDialogId() {
		return dialogId;
	}

}
