/*
 * Asks the tutor service for time slots and for a tutor's count of available slots, using a date
 * window that spans whole days. Each public method builds a query-parameter map, calls
 * ecTutorService and either parses the JSON array into EcTimeSlot objects or returns the service's
 * Integer unchanged. The slot search starts the window at local midnight of the given date; the
 * tutor count starts it at the exact given time. Both end it at midnight numberOfDay days later
 * and format both ends with the same fixed pattern. The slot search also sends the session types
 * as a comma-joined list, the calendar's time zone id and an available-only flag.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcTimeSlotsProcessor extends EcBaseProcessor {

	public EcTimeSlotsProcessor(Context context, EcBaseManager manager) {
		super(context, manager);
	}

	/**
	 * Receive timeslot from network based on date and session type
	 */
	public List<EcTimeSlot> searchTimeSlots(EcConstants.SessionType sessionType, Date date, Long tutorId) throws EcException {
		// A single session type is wrapped as a one-element list and searched over a one-day
		// window.
		List<EcConstants.SessionType> sessionTypeList = Arrays.asList(sessionType);

		Map<QueryParamKey, String> parameters = createSearchTimeSlotsParameters(sessionTypeList, date, tutorId, 1);

		// send message and receive data
		JSONArray jsonarray = ecTutorService.getTimeSlots(context, parameters);
		return parseListOfTimeSlotFromJson(jsonarray);
	}

	/**
	 * Receive timeslot from network based on date and session type
	 */
	public List<EcTimeSlot> searchTimeSlots(List<EcConstants.SessionType> sessionType, Date date, Long tutorId) throws EcException {
		// Fixed window of one day starting at midnight of the given date.
		Map<QueryParamKey, String> parameters = createSearchTimeSlotsParameters(sessionType, date, tutorId, 1);

		// send message and receive data
		JSONArray jsonarray = ecTutorService.getTimeSlots(context, parameters);
		return parseListOfTimeSlotFromJson(jsonarray);
	}

	/**
	 * numberOfDay sets the window length; for example 7 covers the midnight of the given date up
	 * to the midnight seven days later.
	 */
	public List<EcTimeSlot> searchTimeSlots(List<EcConstants.SessionType> sessionType, Date date, int numberOfDay, Long tutorId) throws EcException {
		// create parameters get timeslot
		Map<QueryParamKey, String> parameters = createSearchTimeSlotsParameters(sessionType, date, tutorId, numberOfDay);

		// send message and receive data
		JSONArray jsonarray = ecTutorService.getTimeSlots(context, parameters);
		return parseListOfTimeSlotFromJson(jsonarray);
	}

	/**
	 * Create parameters get timeslot
	 */
	private Map<QueryParamKey, String> createSearchTimeSlotsParameters(List<EcConstants.SessionType> sessionTypes, Date date, Long tutorId,
																	   int numberOfDay) {
		Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();

		// Get startDate
		Calendar startDate = Calendar.getInstance();
		startDate.setTime(date);
		startDate.set(Calendar.HOUR_OF_DAY, 0);
		startDate.set(Calendar.MINUTE, 0);
		startDate.set(Calendar.SECOND, 0);
		startDate.set(Calendar.MILLISECOND, 0);
		Date strStartDate = startDate.getTime();

		// Get endDate
		startDate.add(Calendar.DAY_OF_YEAR, numberOfDay);
		Date endDate = startDate.getTime();

		// Get tutor id
		if (tutorId != null) {
			params.put(QueryParamKey.TUTOR_ACCOUNT_ID , tutorId.toString());
		}

		// Get session type
		StringBuilder sbSessionType = new StringBuilder();
		// Joins the types with commas and adds no comma after the last one, so [A, B] becomes
		// "A,B" and an empty list becomes an empty string.
		for (int i = 0; i < sessionTypes.size(); i++) {
			if (i == sessionTypes.size() - 1) {
				sbSessionType.append(sessionTypes.get(i).toString());
			} else {
				sbSessionType.append(sessionTypes.get(i).toString() + ",");
			}

		}

		// Set timezone
		TimeZone timeZone = startDate.getTimeZone();
		if (timeZone != null) {
			params.put(QueryParamKey.TIMESLOT_TIMEZONE, timeZone.getID());
		}

		// set has available
		params.put(QueryParamKey.HAS_AVAILABLE, Boolean.toString(true));

		// set session type
		params.put(QueryParamKey.SESSION_TYPES, sbSessionType.toString());

		// startDate string
		params.put(QueryParamKey.START_DATE_TIME, ECStringUtils.formatLongToDate(strStartDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

		// endDate string
		params.put(QueryParamKey.END_DATE_TIME, ECStringUtils.formatLongToDate(endDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

		return params;
	}

	private String getCurrentUserSiteLanguage() {
		return new Preferences(context).getSiteLanguage();
	}

	/**
	 * Method parse listOfTimeSlot from String
	 */
	private List<EcTimeSlot> parseListOfTimeSlotFromJson(JSONArray data) throws EcException {
		// The first entry that fails to parse aborts the whole list, and the error is rethrown as
		// an UNHANDLED EcException with no partial result.
		List<EcTimeSlot> listTimeSlots = new ArrayList<EcTimeSlot>();
		try {
			for (int i = 0; i < data.length(); i++) {
				listTimeSlots.add(parseTimeSlotFromJson(data.getJSONObject(i)));
			}
		} catch (JSONException e) {
			throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse timeslots from json array.", e);
		}

		return listTimeSlots;
	}

	/**
	 * Method parse timeSlot from jsonobject
	 */
	private EcTimeSlot parseTimeSlotFromJson(JSONObject data) throws JSONException, EcException {
		// Missing fields fall back to an empty date string passed to parseBsonDate, a tutorCount
		// of 0 and available false.
		EcTimeSlot timeSlot = new EcTimeSlot().setDate(parseBsonDate(JsonUtil.optString(data, "date", "")))
				.setTutorCount(JsonUtil.optInt(data, "tutorCount", 0))
				.setAvailable(JsonUtil.optBoolean(data, "available", false));
		return timeSlot;
	}

	/**
	 * The service's Integer is returned as is, with no parsing here.
	 */
	public Integer getTutorAvailableTimeSlot(EcConstants.SessionType sessionType, Date startDate, int numberOfDay, Long tutorId) throws EcException {


		// create parameters get timeslot
		Map<QueryParamKey, String> parameters = createTutorAvailableTimeSlotsParameters(sessionType, startDate, numberOfDay, tutorId);

		// send message and receive data
		return ecTutorService.getTutorAvailableTimeSlots(context, parameters);
	}

	/**
	 * Create parameters get timeslot
	 */
	private Map<QueryParamKey, String> createTutorAvailableTimeSlotsParameters(EcConstants.SessionType sessionTypes, Date date, int numberOfDay, Long tutorId) {
		Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();

		// Get startDate
		Calendar startDate = Calendar.getInstance();
		startDate.setTime(date);
		// The start time is captured before truncation, so it keeps its time of day: D at 14:30
		// with numberOfDay 2 gives a start of D 14:30 and an end of D+2 00:00.
		Date startTime = startDate.getTime();

		startDate.set(Calendar.HOUR_OF_DAY, 0);
		startDate.set(Calendar.MINUTE, 0);
		startDate.set(Calendar.SECOND, 0);
		startDate.set(Calendar.MILLISECOND, 0);

		// Get endDate
		startDate.add(Calendar.DAY_OF_YEAR, numberOfDay);
		Date endDate = startDate.getTime();

		// Get tutor id
		params.put(QueryParamKey.TUTOR_ACCOUNT_ID, tutorId.toString());

		// set session type
		params.put(QueryParamKey.SESSION_TYPE, sessionTypes.toString());

		// startDate string
		params.put(QueryParamKey.START_DATE_TIME, ECStringUtils.formatLongToDate(startTime.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

		// endDate string
		params.put(QueryParamKey.END_DATE_TIME, ECStringUtils.formatLongToDate(endDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

		return params;
	}

}
