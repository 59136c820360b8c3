/*
 * Fetches the current student's contact status with a staff member, either from the local progress
 * database or from the tutor service. The network path builds query parameters and asks the
 * service for a JSON array. It then passes the array to ecProgressDb.callInTx, which inserts or
 * updates one cached row per array entry and then reloads the row for the requested staff id.
 * Exceptions raised while parsing or saving are logged as non-fatal and turned into a null result
 * instead of being thrown.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcStaffStudentContactStatus;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcStaffStudentContactStatusProcessor extends EcBaseProcessor {
	private Context context;

	public EcStaffStudentContactStatusProcessor(Context context, EcBaseManager manager) {
		super(context, manager);
		this.context = context;
	}

	/**
	 * Reads only the cache, keyed by the current account id, the staff id and the contact type.
	 */
	public EcStaffStudentContactStatus getStaffStudentContactStatusFromCache(long staffId, String contactType) throws EcException {
		return ecProgressDb.loadStaffStudentContactStatus(getCurrentUserAccountId(), staffId, contactType);
	}

	public EcStaffStudentContactStatus getStaffStudentContactStatusFromNetwork(long staffId, String contactType,
			String studentType) throws EcException {

		// The studentType argument fills the third parameter, so it is sent under the STAFF_TYPE
		// key.
		Map<QueryParamKey, String> parameters = createGetStaffStudentContactStatusParameters(contactType, staffId, studentType);

		// This call is outside the try block, so a service failure propagates as EcException
		// instead of returning null.
		JSONArray jsonarray = ecTutorService.getStaffStudentContactFromNetwork(context, parameters);
		// Any exception from parsing or saving, including a JSONException that escapes the
		// transaction callable, is logged and yields null.
		try {
			return parseStaffStudentContact(jsonarray, staffId, contactType);
		} catch (Exception e) {
			CrashlyticsReporter.logNonFatalException(e);
			e.printStackTrace();
		}
		return null;
	}

	private EcStaffStudentContactStatus parseStaffStudentContact(JSONArray jsonArray, long staffId, String contactType) throws Exception {
		return ecProgressDb.callInTx(new StaffStudentContactParserInTx(jsonArray, staffId, contactType));
	}

	/**
	 * Callable handed to callInTx, so all the per-entry loads, inserts and updates plus the final
	 * reload run in one call.
	 */
	class StaffStudentContactParserInTx extends EcBaseProcessor.ProgressPersistTx<EcStaffStudentContactStatus> implements Callable<EcStaffStudentContactStatus> {

		private JSONArray jsonArray;
		private long staffId;
		private String contactType;

		public StaffStudentContactParserInTx(JSONArray jsonArray, long staffId, String contactType) {
			this.jsonArray = jsonArray;
			this.staffId = staffId;
			this.contactType = contactType;
		}

		@Override
		public EcStaffStudentContactStatus call() throws Exception {
			// Only EcException is caught here; a JSONException from reading the array leaves
			// call() and is caught by the outer handler instead.
			try {
				return parseAndPersistContactStatus();
			} catch (EcException e) {
				CrashlyticsReporter.logNonFatalException(e);
				e.printStackTrace();
			}

			return null;
		}

		private EcStaffStudentContactStatus parseAndPersistContactStatus() throws EcException, JSONException {
			boolean isNewStaffStudentContactStatus;
			long currentStaffId ;
			JSONObject jsonObject;
			EcStaffStudentContactStatus staffStudentContactStatus;

			// Every array entry is saved, not only the one for staffId; the staffId field is used
			// only for the final reload.
			for (int i = 0; i < jsonArray.length(); i++) {


				// check if is exist
				jsonObject = jsonArray.getJSONObject(i);
				// An entry without "staffID" is stored under staff id 0, so several such entries
				// all update the same cached row.
				currentStaffId = JsonUtil.optLong(jsonObject, "staffID", 0l);
				// The lookup uses the contactType argument rather than the entry's own
				// contactType.
				staffStudentContactStatus = ecProgressDb.loadStaffStudentContactStatus(getCurrentUserAccountId(), currentStaffId, contactType);

				// if not found
				if (staffStudentContactStatus == null) {
					// Staff id and student account id are set only on new rows; rows that already
					// exist keep the values they were loaded with.
					staffStudentContactStatus = new EcStaffStudentContactStatus();

					// set basic field
					staffStudentContactStatus.setStaffId(currentStaffId);
					staffStudentContactStatus.setStudentAccountId(getCurrentUserAccountId());
					isNewStaffStudentContactStatus = true;
				} else {
					isNewStaffStudentContactStatus = false;
				}
				// set other field
				try {
					// Missing string fields become empty strings and a missing studentInitialized
					// becomes false; the stored contact type comes from the JSON.
					staffStudentContactStatus.setContactType(JsonUtil.optString(jsonObject, "contactType", ""));
					staffStudentContactStatus.setStaffType(JsonUtil.optString(jsonObject, "staffType", ""));
					staffStudentContactStatus.setStatus(JsonUtil.optString(jsonObject, "status", ""));
					staffStudentContactStatus.setStudentInitialized(JsonUtil.optBoolean(jsonObject, "studentInitialized", false));
				} catch (JSONException e) {
					// The row is still saved after a failure here, keeping whatever fields were
					// set before it.
					e.printStackTrace();
				}
				// save to cache
				if(isNewStaffStudentContactStatus) {
					ecProgressDb.insertStaffStudentContactStatus(staffStudentContactStatus);
				} else {
					ecProgressDb.updateStaffStudentContactStatus(staffStudentContactStatus);
				}

			}

			// Returns whatever the cache now holds for the requested staff id, so a response
			// without that staff's entry gives back the earlier cached row, if there was one.
			return ecProgressDb.loadStaffStudentContactStatus(getCurrentUserAccountId(), staffId, contactType);
		}
	}

	/**
	 * The student account id always comes from the logged-in user, not from a caller argument.
	 */
	private Map<QueryParamKey, String> createGetStaffStudentContactStatusParameters(String contactType, long staffId, String staffType)
			throws EcException {
		Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();
		params.put(QueryParamKey.CONTACT_TYPE, contactType);
		params.put(QueryParamKey.STAFF_ID, Long.toString(staffId));
		params.put(QueryParamKey.STAFF_TYPE, staffType);
		params.put(QueryParamKey.STUDENT_ACCOUNT_ID, Long.toString(getCurrentUserAccountId()));

		return params;
	}
}
